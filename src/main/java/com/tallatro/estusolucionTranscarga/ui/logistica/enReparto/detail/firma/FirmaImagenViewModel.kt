/*
 * Sends a waybill status update (signature, waybill photo, extra photos, GPS position, recipient
 * and notes) to a SOAP service, or stores it locally when there is no connection, and reports
 * progress through LiveData. On creation a background call fetches the image quality used to
 * encode every bitmap. actualizarEstadoGuia reads the waybill data from shared preferences and
 * posts Loading, then SuccessInServer or Error. Offline it hands off to saveActualizacionGuia,
 * which posts SuccessInDatabase. Failed sends are reported through the LogError operation together
 * with the last request text kept in requestData.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.firma

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.soap.SoapClient
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.tallatro.estusolucionTranscarga.utilidades.convertBitmapToBase64
import com.tallatro.estusolucionTranscarga.utilidades.getCurrentFormatDateAndTimeToSendToServer
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.ksoap2.serialization.SoapObject

/**
 * Open, with protected and internal members, so subclasses can reuse the namespace, the operation
 * name and the result LiveData.
 */
open class FirmaImagenViewModel : ViewModel() {

    protected val namespace = "http://tempuri.org/"
    internal val methodActualizarEstado = "ActualizarEstado"
    private val methodLogError = "LogError"

    private val estadoGuiasRepository = EstadoGuiasRepository.getInstance()
    internal val sessionManager = SessionManager.getInstance()

    /**
     * Text of the last ActualizarEstado request. It stays empty until the first send and is
     * appended to every error log.
     */
    internal var requestData = ""
    /**
     * Stays 80 until the server parameter arrives, so an update sent before the init call finishes
     * encodes at 80.
     */
    internal var qualityImage = 80

    /**
     * Written only with postValue, because every writer runs on Dispatchers.IO.
     */
    protected val _actualizarEstadoGuiaResult = MutableLiveData<EnviarGuiaState>()
    val actualizarEstadoGuiaResult: LiveData<EnviarGuiaState> = _actualizarEstadoGuiaResult

    init {
        // Obtiene el parametro de calidad de imagen
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val method = "TraerParametroGen"
                val request = SoapObject(namespace, method).apply {
                    addProperty("strIdParamGen", "15")
                }
                // The reply must parse as an integer. A non-numeric reply throws in toInt and
                // lands in the catch below.
                qualityImage = SoapClient.sendRequest(
                    request,
                    namespace + method,
                    sessionManager.baseUrl
                ).toString().toInt()
            }
            catch (error: Exception) {
                qualityImage = 80
                Log.e("Error", error.message.toString())
            }
        }
    }

    /**
     * Funcion para consumir el WS para actualizar el Estado de la Guia
     */
    fun actualizarEstadoGuia(
        latitud: String,
        longitud: String,
        firmaBitmap: Bitmap?,
        imagenGuiaBitmap: Bitmap,
        listaImg:List<Bitmap>,
        context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Preferences are read on the IO thread. Missing keys yield an empty string, or 0 for
            // the status.
            val sharedPref: SharedPreferences =
                context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE)
            val nroGuia: String = sharedPref.getString("NroGuia", "") ?: ""
            val estado: Int = sharedPref.getInt("intEstado", 0)
            val recibe: String = sharedPref.getString("strRecibe", "") ?: ""
            val observacion: String = sharedPref.getString("strObs", "") ?: ""

            val fechaEstado = getCurrentFormatDateAndTimeToSendToServer()

            // Without a connection nothing is sent and Loading is never posted.
            if (isInternetAvailable(context)) {
                try {
                    _actualizarEstadoGuiaResult.postValue(EnviarGuiaState.Loading)

                    var lstImagenes = ""
                    // Joins the encoded images with commas: three images give "a,b,c," and then
                    // "a,b,c" after dropLast. An empty list leaves an empty string, so lstImagenes
                    // is not added.
                    listaImg.forEach { img ->
                        lstImagenes += convertBitmapToBase64(img, qualityImage) + ","
                    }
                    // Elimina la ultima coma añadida
                    lstImagenes = lstImagenes.dropLast(1)

                    val request = SoapObject(namespace, methodActualizarEstado).apply {
                        // A non-numeric userId throws here, and the catch turns that into an Error
                        // state.
                        addProperty("IdUsuario", sessionManager.userId.toInt())
                        addProperty("DocumentoReferencia", nroGuia)
                        addProperty("Fecha", fechaEstado)
                        addProperty("Estado", estado)
                        addProperty("Latitud", latitud)
                        addProperty("Longitud", longitud)
                        // With no signature bitmap, an empty string is sent.
                        addProperty(
                            "Imagen", firmaBitmap?.let {
                                convertBitmapToBase64(it, qualityImage)
                            }?:""
                        )
                        addProperty("ImgenGuia", convertBitmapToBase64(imagenGuiaBitmap, qualityImage))
                        addProperty("srtRecibido", recibe)
                        // Optional properties are left out of the request entirely when they are
                        // empty.
                        if (lstImagenes.isNotEmpty()) {
                            addProperty("lstImagenes", lstImagenes)
                        }
                        if (observacion.isNotEmpty()) {
                            addProperty("strObs", observacion)
                        }
                    }
                    // Stored before sending, so the log includes the request even when sendRequest
                    // throws.
                    requestData = request.toString()
                    val result = SoapClient.sendRequest(
                        request,
                        namespace + methodActualizarEstado,
                        sessionManager.baseUrl
                    ).toString()

                    // Only "true", in any letter case, counts as success. Any other reply text
                    // becomes the error message shown.
                    if (result.equals("true", true)) {
                        _actualizarEstadoGuiaResult.postValue(EnviarGuiaState.SuccessInServer)
                    } else {
                        sendRequestToLogs(result)
                        _actualizarEstadoGuiaResult.postValue(
                            EnviarGuiaState.Error(result)
                        )
                    }
                } catch (error: Exception) {
                    // The log gets the full exception text, while observers get its message or a
                    // default text.
                    sendRequestToLogs(error.toString())
                    _actualizarEstadoGuiaResult.postValue(EnviarGuiaState.Error(error.message?: "Ocurrio un error, intente nuevamente"))
                }
            } else {
                saveActualizacionGuia(
                    nroGuia,
                    fechaEstado,
                    estado,
                    latitud,
                    longitud,
                    firmaBitmap,
                    imagenGuiaBitmap,
                    listaImg,
                    recibe,
                    observacion,
                    context
                )
            }
        }
    }

    /**
     * Guarda la actualización de la guia en la app local
     */
    internal suspend fun saveActualizacionGuia(
        nroGuia: String,
        fechaEstado: String,
        estado: Int,
        latitud: String,
        longitud: String,
        firmaBitmap: Bitmap?,
        imagenGuiaBitmap: Bitmap,
        listaImg:List<Bitmap>,
        usuarioRecibe: String,
        observacion: String,
        context: Context
    ) {
        // The local status changes first, then the full update is stored for later sending.
        estadoGuiasRepository.updateEstadoGuia(nroGuia, estado)
        estadoGuiasRepository.saveActualizacionEstadoGuia(
            nroGuia,
            fechaEstado,
            estado,
            latitud,
            longitud,
            firmaBitmap,
            imagenGuiaBitmap,
            listaImg,
            usuarioRecibe,
            observacion,
            context
        )
        // Exceptions from the repository are not caught here, so no state is posted when they
        // occur.
        _actualizarEstadoGuiaResult.postValue(EnviarGuiaState.SuccessInDatabase)
    }

    /**
     * Runs in its own coroutine and does not wait for the result. Failures only reach Logcat,
     * never the LiveData.
     */
    private fun sendRequestToLogs(error: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val request = SoapObject(namespace, methodLogError).apply {
                    addProperty("IdUsuario", sessionManager.userId.toInt())
                    // Sends the error text followed by a newline and the stored request.
                    addProperty("strError", "$error:\n$requestData")
                    // For a subclass instance this is the subclass's name.
                    addProperty("strpantalla", this@FirmaImagenViewModel::class.java.canonicalName)
                }

                val result = SoapClient.sendRequest(
                    request,
                    namespace + methodLogError,
                    sessionManager.baseUrl
                ).toString()

                if (!result.equals("true", true))
                    Log.e("SoapError", "Error enviando el request al WS, $result:\n$requestData")

            }
            catch (error: Exception) {
                Log.e("SoapError", "Error enviando el request al WS, $error:\n$requestData")
            }
        }
    }
}
