/*
 * Shared base ViewModel for guide-generation screens that loads payment forms and stores guides on
 * the device when there is no connection. fetchPayForms checks connectivity on the IO dispatcher.
 * When online it asks the remote repository, publishes the result and caches it in the offline
 * repository. When offline it publishes the cached list instead. saveOfflineGuia writes any images
 * to internal storage, builds a GuiaGeneradaEntity with the session user id, saves it and posts a
 * pending-send message to guiaResult. existOfflineGuia reports whether a guide id is already
 * stored. All work runs in viewModelScope, and results reach observers only through postValue.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.repositories.Repository
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager
import com.tallatro.estusolucionTranscarga.utilidades.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Declared open with protected members, so subclasses can call the offline helpers and post to
 * _guiaResult and _payForms directly.
 */
open class GenerarGuiaBaseViewModel : ViewModel() {
    protected val mRepository: Repository = Repository.getInstance()
    protected val _guiaResult = MutableLiveData<String>()
    val guiaResult: LiveData<String> = _guiaResult
    protected val _payForms = MutableLiveData<List<FormaDePagoList>>()
    val payForms: LiveData<List<FormaDePagoList>> = _payForms
    /**
     * Starts as an empty string, so observers receive "" before any fetch; onError replaces it
     * with the message from the repository.
     */
    private val payFormsError = MutableLiveData("")
    val fetchPayFormsError: LiveData<String> = payFormsError
    private val guiasOfflineRepository = GuiasOfflineRepository.getInstance()
    private val sessionManager = SessionManager.getInstance()

    private val _existGuia = MutableLiveData<Boolean>()
    val existGuia: LiveData<Boolean> = _existGuia

    fun fetchPayForms(
        strCiudadDes: String?,
        cliCorp: Boolean,
        cliCon: Boolean,
        context: Context,
    ) {
        // Runs on the IO dispatcher, so every LiveData update in this path must use postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            if (isInternetAvailable(context)) {
                mRepository.fetchPayForms(
                    strCiudadDes,
                    cliCorp,
                    cliCon,
                    object : ApiResponseCallback<ArrayList<FormaDePagoList>> {
                        override fun onSuccess(data: ArrayList<FormaDePagoList>?) {
                            // A null list is posted as well, so observers must handle null; only a
                            // non-null list is cached.
                            _payForms.postValue(data)
                            if(data != null) {
                                saveFormasPagoOffline(data)
                            }
                        }

                        override fun onError(errorMessage: String) {
                            payFormsError.postValue(errorMessage)
                        }
                    },
                )
            } else {
                // strCiudadDes, cliCorp and cliCon are not used here, so the cached list is not
                // filtered by destination or client type, and nothing is posted to
                // fetchPayFormsError.
                getFormasPagoOffline()
            }

        }
    }

    /**
     * Launches its own coroutine, so when it is called from fetchPayForms it starts a second IO
     * job instead of running inline.
     */
    protected fun getFormasPagoOffline() {
        viewModelScope.launch(Dispatchers.IO) {
            _payForms.postValue(guiasOfflineRepository.getFormasPago())
        }
    }

    /**
     * The cache write is not awaited; observers may already have the list before the insert
     * finishes.
     */
    protected fun saveFormasPagoOffline(formasPago: List<FormaDePagoList>) {
        viewModelScope.launch(Dispatchers.IO) {
            guiasOfflineRepository.insertFormasPago(formasPago)
        }
    }

    protected fun saveOfflineGuia(
        idGuia: String,
        codigoCliente: Int,
        nombreCliente: String,
        apellidoCliente: String,
        direccionClient: String?,
        telefonoCliente: String?,
        emailCliente: String?,
        identificacionCliente: String?,
        companiaCliente: String?,
        nombreDestinatario: String,
        apellidoDestinatario: String,
        companiaDestinatario: String?,
        codigoCiudadDestino: String,
        telefonoDestinatario: String?,
        identificacionDestinatario: String?,
        emailDestinatario: String?,
        codigoDestinatario: Int,
        direccionDestinatario: String,
        peso: String,
        pesoVolumetrico: String,
        pesoAncho: String,
        pesoLargo: String,
        pesoAlto: String,
        valorDeclarado: String,
        cantidadPiezas: Int,
        valorTotal: String,
        valorFlete: String,
        bono: String,
        descuentoPorcentual: String,
        codigoTipoEnvio: Int,
        codigoProducto: Int,
        codigoFormaPago: Int,
        nombreFormaPago: String,
        contenido: String,
        observaciones: String,
        facturaElectronica: Boolean,
        recogida: Int,
        imagenes: List<Bitmap>,
        ciudadDestino: String,
        ciudadOrigen: String,
        fechaGenerada: String,
        nombreProducto: String,
        context: Context,
    ) {
        // Images are saved before the entity is built, so the joined path string is complete when
        // saveGuia runs.
        viewModelScope.launch(Dispatchers.IO) {
            // Stored image paths, joined with commas
            var imagesList = ""
            if (imagenes.isNotEmpty()) {
                for (img in imagenes) {
                    // Each file name is the guide id followed by the current milliseconds, e.g. id
                    // "G1" at 123 ms gives "G1123.jpeg".
                    val respImagen = guiasOfflineRepository.saveImageToInternalStorage(
                        context,
                        img,
                        "${idGuia}${System.currentTimeMillis()}" + ".jpeg",
                    )
                    imagesList += "${respImagen},"
                }
                // Drops the trailing comma, e.g. paths a and b build "a,b," and become "a,b". With
                // no images the string stays empty.
                imagesList = imagesList.dropLast(1)
            }

            // Null optional client and recipient fields are stored as empty strings.
            val newGuia = GuiaGeneradaEntity(
                idGuia,
                sessionManager.getUserId(),
                codigoCliente,
                nombreCliente,
                apellidoCliente,
                direccionClient ?: "",
                telefonoCliente ?: "",
                emailCliente ?: "",
                identificacionCliente ?: "",
                companiaCliente ?: "",
                nombreDestinatario,
                apellidoDestinatario,
                companiaDestinatario ?: "",
                codigoCiudadDestino,
                telefonoDestinatario ?: "",
                identificacionDestinatario ?: "",
                emailDestinatario ?: "",
                codigoDestinatario,
                direccionDestinatario,
                peso,
                pesoVolumetrico,
                pesoAncho,
                pesoLargo,
                pesoAlto,
                valorDeclarado,
                cantidadPiezas,
                valorTotal,
                valorFlete,
                bono,
                descuentoPorcentual,
                codigoTipoEnvio,
                codigoProducto,
                codigoFormaPago,
                nombreFormaPago,
                contenido,
                observaciones,
                facturaElectronica,
                recogida,
                ciudadDestino,
                ciudadOrigen,
                fechaGenerada,
                nombreProducto,
                imagesList,
            )
            guiasOfflineRepository.saveGuia(newGuia)
            // Posted only after saveGuia returns, so the message confirms local storage, not
            // delivery to the server.
            val msg = "Guia ${idGuia} generada, cuando tenga conexion a internet se enviara"
            _guiaResult.postValue(msg)
        }
    }

    fun existOfflineGuia(idGuia: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The answer arrives asynchronously through existGuia rather than as a return value,
            // so callers must observe that LiveData to read it.
            _existGuia.postValue(guiasOfflineRepository.existGuia(idGuia))
        }
    }
}
