/*
 * Makes two SOAP calls to the service at the caller-supplied endpoint: validateSection reads a
 * general parameter by id and reduces it to a boolean, and sendError logs an error text with a
 * screen name and user id. Each runs on its own single-thread executor with a SOAP 1.2 envelope in
 * .NET mode, a 30-second timeout and transport debugging on. Results reach the ApiResponseCallback
 * on that worker thread.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientUtils {
    private static final int timeout = 30000;
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * Service method read by validateSection; METHOD_ERROR is the one called by sendError.
     */
    private static final String METHOD_NAME = "TraerParametroGen";
    private static final String METHOD_ERROR = "LogError";

    /**
     * Checks bodyIn itself, not getResponse(); a SOAP fault is a SoapFault, not a SoapObject, so
     * it ends in the generic onError message.
     */
    public static void validateSection(String strID,String domain, final ApiResponseCallback<Boolean> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                String SOAP_ACTION = NAMESPACE + METHOD_NAME;
                SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                rpc.addProperty("strIdParamGen", strID);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(rpc);
                envelope.dotNet = true;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(domain, timeout);
                // With debug on, the transport keeps the raw request and response XML in its
                // requestDump and responseDump fields.
                androidHttpTransport.debug = true;
                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    if (envelope.bodyIn instanceof SoapObject) {
                        // For example a value of "TRUE" gives true, while "1" or "Si" give false.
                        Boolean responseBoolean = parseResponse((SoapObject) envelope.bodyIn);
                        callback.onSuccess(responseBoolean);
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * The first property of the SoapObject (the result value) is turned into text and compared with
     * "True", so this is true only when that text form equals "True" in any case.
     */
    private static Boolean parseResponse(SoapObject response) {
        // An empty body yields false instead of an error.
        if(response.getPropertyCount() > 0 && String.valueOf(response.getProperty(0)).equalsIgnoreCase("True")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * onSuccess(true) when the service answers "True" in any case, onSuccess(false) for any other
     * non-null answer, and onError when there is no answer or the call fails.
     */
    public static void sendError(String strError,String strPantalla, int idUsuario, String domain,final ApiResponseCallback<Boolean> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                String SOAP_ACTION = NAMESPACE + METHOD_ERROR;
                SoapObject rpc = new SoapObject(NAMESPACE, METHOD_ERROR);
                // These property names must match the service's parameter names exactly, including
                // case, as in "strpantalla".
                rpc.addProperty("IdUsuario", idUsuario);
                rpc.addProperty("strError", strError);
                rpc.addProperty("strpantalla", strPantalla);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(rpc);
                envelope.dotNet = true;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(domain, timeout);
                androidHttpTransport.debug = true;
                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    if (envelope.getResponse() != null) {
                        String responseBoolean = String.valueOf(envelope.getResponse());
                        if(responseBoolean.equalsIgnoreCase("True")){
                            callback.onSuccess(true);
                        }else {
                            callback.onSuccess(false);
                        }
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                // Catches failures while building the request; as above, the message may be null.
                callback.onError(e.getMessage());
            }
        });
    }
}
