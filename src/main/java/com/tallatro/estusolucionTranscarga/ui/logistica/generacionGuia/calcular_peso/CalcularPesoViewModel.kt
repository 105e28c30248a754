/*
 * Fetches a volumetric divisor from a SOAP service and divides piece volumes by it.
 * getFactorVolumetrico overwrites factorVolumetrico from an IO coroutine, and
 * calcularFactorVolumetrico reads whatever value is current at that moment. Any result computed
 * before the response arrives uses the default 6000, and failures surface only through
 * factorVolumetricoError.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE

class CalcularPesoViewModel(
    private val sessionManager: SessionManager = SessionManager.getInstance()
): ViewModel() {
    private val namespace = "http://tempuri.org/"
    private val methodName: String = "TasaVolumetricaEnvio"
    private val _factorVolumetricoError = MutableLiveData<String>("")
    val factorVolumetricoError: LiveData<String> = _factorVolumetricoError

    lateinit var datosTotalesPiezas: DatosTotalesPiezas

    /**
     * Overwritten by any parsed response, zero included, and kept as it was when the call or the
     * parse throws.
     */
    private var factorVolumetrico:Int = 6000

    fun getFactorVolumetrico(tipoEnvio: Int, codigoProducto: Int){
        viewModelScope.launch(Dispatchers.IO) {
            val soap = SoapObject(namespace, methodName)
            soap.addProperty("intCodTienv", tipoEnvio)
            soap.addProperty("intCodProd", codigoProducto)

            val envelope = SoapSerializationEnvelope(SoapEnvelope.VER12)
            envelope.implicitTypes = true

            envelope.setOutputSoapObject(soap)
            envelope.dotNet = true


            // The timeout is in milliseconds, so 30 seconds.
            val httpTransportSE = HttpTransportSE(sessionManager.baseUrl, 30000);


            try {
                httpTransportSE.call(namespace+ methodName, envelope)

                // A non-numeric response throws here and ends in the generic error message below.
                factorVolumetrico = envelope.response.toString().toInt()
                // Zero is still stored as the factor, and the error is posted from the IO thread.
                if (factorVolumetrico == 0) _factorVolumetricoError.postValue("No hay configurado un factor volumetrico")
            }catch (e: Exception){
                when(e){
                    else-> _factorVolumetricoError.postValue("Ocurrio un error obteniendo el factor volumetrico. Intente de nuevo")
                }
            }
        }
    }

    /**
     * With the default 6000, 30 × 40 × 50 gives 60000 / 6000 = 10.0, and 25 × 25 × 25 gives
     * 2.604…, which is returned as 2.6.
     */
    fun calcularFactorVolumetrico(ancho:Double, largo:Double, alto:Double):Double{
        val resultado = ((ancho * largo *alto) / factorVolumetrico)
        // Redondea a dos decimales con punto como separador
        val resultadoFormatted = "%.2f".format(Locale.US,resultado)
        // Locale.US already produces a dot, so the replace changes nothing before the text is
        // parsed back.
        return resultadoFormatted.replace(",",".").toDouble()
    }

}
