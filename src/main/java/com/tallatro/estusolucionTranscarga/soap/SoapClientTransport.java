/*
 * Fetches a vehicle's pre-operational questions from a SOAP service at the caller-supplied
 * endpoint and submits the answers back, doing each on a worker thread so the caller's thread is
 * not blocked. Both public methods build a SOAP 1.2 envelope in .NET mode, call it with a
 * 30-second timeout and report only through the ApiResponseCallback, which runs on the worker
 * thread. fetchQuestions turns the result rows into unanswered PreguntaPreoperacional objects, and
 * sendQuestions posts one request per answer, all stamped with the same time.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientTransport {
    /**
     * Timeout in milliseconds, given to every HttpTransportSE created here.
     */
    private static final int timeout = 30000;

    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String ACTION_ADICIONAR_CHECK_LIST = "AdicionarCheckListPESV";
    private static final String ACTION_LISTADO_PREGUNTAS = "ListadoPreguntasPESV";

    /**
     * Returns at once; the question list, possibly empty, or an error message reaches the callback
     * later on the worker thread.
     */
    public static void fetchQuestions(int idPlaca,String domain, final ApiResponseCallback<ArrayList<PreguntaPreoperacional>> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                String SOAP_ACTION = NAMESPACE + ACTION_LISTADO_PREGUNTAS;
                SoapObject rpc = new SoapObject(NAMESPACE, ACTION_LISTADO_PREGUNTAS);
                rpc.addProperty("idVehiculo", idPlaca);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                // implicitTypes leaves out xsi:type attributes, and dotNet formats the request the
                // way .NET services expect.
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(rpc);
                envelope.dotNet = true;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(domain, timeout);
                try {
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                    // getResponse() is the first property of bodyIn, so a plain value instead of a
                    // structure goes to onError, and a SOAP fault thrown here lands in the catch
                    // below.
                    if (envelope.getResponse() instanceof SoapObject) {
                        // The whole body is passed on, and parsing starts again from its first
                        // property.
                        ArrayList<PreguntaPreoperacional> preguntas = parseQuestionsResponse((SoapObject) envelope.bodyIn);
                        callback.onSuccess(preguntas);
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // getMessage() can be null, so onError may receive null.
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * The callback can fire more than once: onSuccess(false) or onError for each failing item,
     * then onSuccess(true) after the loop only if every item was accepted.
     */
    public static void sendQuestions(int idPlaca,
                                     ArrayList<PreguntaPreoperacional> lstAnswers,
                                     int idUsuario,
                                     String domain,
                                     final ApiResponseCallback<Boolean> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                // One timestamp in local time without a zone is shared by every answer in this
                // batch.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                String strFecha = sdf.format(new Date());
                // Set on any failure so that the final onSuccess(true) is skipped.
                boolean fallo = false;
                // Failures do not stop the loop, so every answer is still sent; an empty list
                // sends nothing and goes straight to onSuccess(true).
                for (PreguntaPreoperacional item : lstAnswers) {
                    String SOAP_ACTION = NAMESPACE + ACTION_ADICIONAR_CHECK_LIST;
                    SoapObject rpc = new SoapObject(NAMESPACE, ACTION_ADICIONAR_CHECK_LIST);
                    rpc.addProperty("intCodusu", idUsuario);
                    rpc.addProperty("intIdpreguta", item.getId());
                    // parseBoolean gives true only for "true" in any case, so null or any other
                    // text is sent as not met.
                    rpc.addProperty("blCumple", Boolean.parseBoolean(item.getRespuesta()));
                    rpc.addProperty("dtFechaReg", strFecha);
                    rpc.addProperty("idVehiculo", idPlaca);
                    rpc.addProperty("strObs", item.getObservacion());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                    envelope.implicitTypes = true;
                    envelope.setOutputSoapObject(rpc);
                    envelope.dotNet = true;

                    HttpTransportSE androidHttpTransport = new HttpTransportSE(domain, timeout);
                    try {
                        androidHttpTransport.call(SOAP_ACTION, envelope);
                        if (envelope.getResponse() != null) {
                            // Compared as text, so a Boolean true and the string "true" both count
                            // as accepted.
                            if(!String.valueOf(envelope.getResponse()).equalsIgnoreCase("True")){
                                fallo = true;
                                callback.onSuccess(false);
                            }
                        } else {
                            fallo = true;
                            callback.onError("Error de respuesta del servidor");
                        }
                    } catch (Exception e) {
                        fallo = true;
                        callback.onError(e.getMessage());
                    }
                }
                if (!fallo) {
                    callback.onSuccess(true);
                }

            } catch (Exception e) {
                // Catches errors outside the per-item calls, such as a null list, and can follow
                // callbacks already made for earlier items.
                callback.onError(e.getMessage());
            }
        });
    }

    // The question rows sit in the first table of the second element of the result
    private static ArrayList<PreguntaPreoperacional> parseQuestionsResponse(SoapObject responseBody) {
        ArrayList<PreguntaPreoperacional> preguntas = new ArrayList<>();
        // Each cast throws ClassCastException if the response has a different shape; it reaches
        // the caller's catch and becomes onError.
        SoapObject innerObject = (SoapObject) responseBody.getProperty(0);
        SoapObject answerList = (SoapObject) innerObject.getProperty(1);
        // With no table, an empty list is returned and reported as success.
        if (answerList.getPropertyCount() > 0) {
            SoapObject answerData = (SoapObject) answerList.getProperty(0);
            for (int i = 0; i < answerData.getPropertyCount(); i++) {
                SoapObject item = (SoapObject) answerData.getProperty(i);
                // A non-numeric ID throws NumberFormatException; each question starts with answer
                // "false" and an empty observation, so an unanswered one is sent as not met.
                preguntas.add(new PreguntaPreoperacional(
                        Integer.parseInt(item.getProperty("ID").toString()),
                        item.getProperty("DESCRIPCION").toString(),
                        "false",
                        ""
                ));
            }
        }
        return preguntas;
    }
}
