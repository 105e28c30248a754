package com.tallatro.estusolucionTranscarga.soap

import org.ksoap2.SoapEnvelope
import org.ksoap2.SoapFault
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpResponseException
import org.ksoap2.transport.HttpTransportSE

/**
 * One transport is shared by every request, so each call resets its URL before sending.
 */
object SoapClient {
    private const val TIME_OUT = 30000
    private val httpTransport: HttpTransportSE

    init {
        httpTransport = HttpTransportSE("", TIME_OUT)
        httpTransport.debug = true
    }

    @Throws(SoapFault::class, HttpResponseException::class)
    fun sendRequest(
        request: SoapObject,
        soapAction: String,
        baseUrl: String,
        returnBody: Boolean = false
    ): Any? {
        val envelope = SoapSerializationEnvelope(SoapEnvelope.VER12)
        envelope.implicitTypes = true
        // Uses .NET-style serialization for the request.
        envelope.dotNet = true
        envelope.setOutputSoapObject(request)

        httpTransport.apply {
            this.setUrl(baseUrl)
            call(soapAction, envelope)
        }


        // If returnBody is true, the whole body is returned; otherwise only the response value is
        // returned, null for the empty reply of a method that returns nothing.
        return when {
            returnBody -> envelope.bodyIn
            else -> envelope.getResponse()
        }


    }

}
