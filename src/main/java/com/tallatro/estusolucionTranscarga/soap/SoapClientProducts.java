/*
 * Fetches products matching a text filter from the SOAP service and delivers either a list of
 * Producto or an error message through the callback. The call runs on a new single-thread
 * executor, so the callback fires on that worker thread. The reply body is parsed the nested way:
 * child 0, then its child 1, then that node's first child, whose rows each give a code and a name.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientProducts {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "ListaProductos";
    private static final int timeout = 30000;

    public static void fetchProducts(String strFiltro, String URL_SOAP, final ApiResponseCallback<List<Producto>> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

                request.addProperty("strFiltro", strFiltro);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(URL_SOAP, timeout); // Establecer un tiempo de espera
                // debug makes the transport keep the raw request and response XML as strings
                // (requestDump and responseDump) after the call.
                transport.debug = true;

                try {
                    transport.call(NAMESPACE + METHOD_NAME, envelope);

                    // Only an object response is parsed; a primitive or null result reports the
                    // fixed message.
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject response = (SoapObject) envelope.bodyIn;
                        ArrayList<Producto> productosList = parseProductsResponse(response);
                        callback.onSuccess(productosList); // Retornar lista de productos
                    } else {
                        callback.onError("Error de respuesta del servidor");
                    }
                } catch (Exception e) {
                    // Transport failures, timeouts, SOAP faults and parse errors land here with
                    // the exception's message, which may be null.
                    callback.onError(e.getMessage()); // Notificar error
                }
            } catch (Exception e) {
                callback.onError(e.getMessage()); // Notificar error
            }
        });
    }

    /**
     * Builds each Producto from CODPRD parsed as an int and NOMPRD as text. With no rows it
     * returns one placeholder with code 0 and a message as its name, so callers always get a
     * non-empty list even when nothing matched. A non-numeric CODPRD throws NumberFormatException,
     * which fetchProducts catches and sends to onError.
     */
    private static ArrayList<Producto> parseProductsResponse(SoapObject response) {
        ArrayList<Producto> productList = new ArrayList<>();

        SoapObject ds = (SoapObject) response.getProperty(0);
        SoapObject myTable = (SoapObject) ds.getProperty(1);

        // A data node with no children means the filter matched nothing, which leads to the
        // placeholder branch.
        if (myTable.getPropertyCount() > 0) {
            SoapObject table = (SoapObject) myTable.getProperty(0);

            for (int i = 0; i < table.getPropertyCount(); i++) {
                SoapObject item = (SoapObject) table.getProperty(i);

                productList.add(new Producto(
                        Integer.parseInt(item.getProperty("CODPRD").toString()),
                        item.getProperty("NOMPRD").toString()
                ));
            }

        }else {
            // No hay productos, agregar un mensaje por defecto
            productList.add(new Producto(
                    0,
                    "No hay productos disponibles."));
        }

        return productList;
    }
}
