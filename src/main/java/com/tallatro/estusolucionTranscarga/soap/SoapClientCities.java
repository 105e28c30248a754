/*
 * Looks up destination cities matching a name for a given user through a SOAP 1.2 call, off the
 * caller's thread. fetchCities builds the request and sends it on a new single-thread executor. It
 * hands the parsed list or an error message to the callback, which runs on that background thread.
 * parseCitiesResponse walks the nested result rows into CiudadesD entries and substitutes a single
 * message entry when no rows come back.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientCities {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "ListaCiudadesDestinoBusqueda";
    /**
     * Timeout in milliseconds given to HttpTransportSE: 30 * 1000 = 30000, thirty seconds.
     */
    private static final int timeout=30*1000;

    /**
     * Returns at once; the result arrives later through callback on the worker thread, and each
     * call creates its own executor, so concurrent lookups do not queue behind one another.
     */
    public static void fetchCities(String nomCiu, int idUsuario, String url, final ApiResponseCallback<List<CiudadesD>> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                request.addProperty("strNomciu", nomCiu);
                request.addProperty("intIdUsuario", idUsuario);

                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                // implicitTypes leaves xsi:type attributes off the parameters, and dotNet switches
                // ksoap2 to the element encoding a .NET service expects.
                soapEnvelope.implicitTypes = true;

                soapEnvelope.setOutputSoapObject(request);
                soapEnvelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                try {
                    // The SOAP action is the namespace literal joined to the method name, the same
                    // text NAMESPACE + METHOD_NAME would give.
                    httpTransport.call("http://tempuri.org/" + METHOD_NAME, soapEnvelope);
                    Object response = soapEnvelope.getResponse();
                    // The response is only checked for being structured; parsing then starts from
                    // bodyIn, the whole response element, because the parser expects that outer
                    // wrapper as its root.
                    if (response instanceof SoapObject) {
                        SoapObject obj = (SoapObject) soapEnvelope.bodyIn;
                        callback.onSuccess(parseCitiesResponse(obj));
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // Transport failures, timeouts and any exception thrown while parsing, such as
                    // a failed cast, land here; getMessage may be null, so onError can receive
                    // null.
                    callback.onError(e.getMessage());
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    private static ArrayList<CiudadesD> parseCitiesResponse(SoapObject soapObject) {
        ArrayList<CiudadesD> ciudadesRegistradas = new ArrayList<>();

        // Rows sit two levels down: the second child of the first child of the body holds the
        // container whose first child is the row set.
        SoapObject cityResultList = (SoapObject) ((SoapObject) soapObject.getProperty(0)).getProperty(1);
        if (cityResultList.getPropertyCount() > 0) {
            SoapObject datosConsultas = (SoapObject) cityResultList.getProperty(0);
            for (int i = 0; i < datosConsultas.getPropertyCount(); i++) {
                SoapObject resultado = (SoapObject) datosConsultas.getProperty(i);
                ciudadesRegistradas.add(new CiudadesD(
                        resultado.getProperty("CODCIU").toString(),
                        resultado.getProperty("NOMCIU").toString(),
                        resultado.getProperty("CODOFIORI").toString()
                ));
            }
        } else {
            // An empty result yields a one-element list whose entry carries a message in the name
            // slot and empty codes, so callers get a non-empty list either way.
            ciudadesRegistradas.add(new CiudadesD("", "No hay ciudades disponibles o tarifas registradas.", ""));
        }
        return ciudadesRegistradas;
    }

}
