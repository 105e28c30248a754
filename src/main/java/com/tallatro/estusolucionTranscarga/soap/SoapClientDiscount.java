/*
 * Queries a SOAP 1.2 service about discount vouchers. fetchExistence sends a voucher code with
 * product, shipment-type, corporate and piece-count values and hands back the reply text.
 * fetchDiscount fetches one voucher's details and parses them into a Bono. Both run the call on a
 * new single-thread executor, report through the callback on that thread and route any exception
 * message to onError.
 */
package com.tallatro.estusolucionTranscarga.soap;

import com.tallatro.estusolucionTranscarga.modelos.Bono;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClientDiscount {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String ACTION_EXIST_BONO = "ExisteBono";
    private static final String ACTION_DATOS_BONO = "DatosBono";

    /**
     * Timeout in milliseconds for both transports: 30 * 1000 = 30000, thirty seconds.
     */
    private static final int timeout=30*1000;



    /**
     * Parameter names differ from property names: intCodPro is sent as intCodProd, intCodTien as
     * intCodTipEnv and blCorp, an int, as intCorp.
     */
    public static void fetchExistence(String strBono, int intCodPro, int intCodTien, int blCorp, int intPiezas, String url, final ApiResponseCallback<String> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_EXIST_BONO );
                request.addProperty("strBono",strBono);
                request.addProperty("intCodProd",intCodPro);
                request.addProperty("intCodTipEnv",intCodTien);
                request.addProperty("intCorp",blCorp);
                request.addProperty("intPiezas",intPiezas);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_EXIST_BONO, envelope);
                    // Any non-null reply, whatever its content, goes to onSuccess as its string
                    // form, so the caller must interpret the text itself.
                    if (envelope.getResponse() != null) {
                        Object result=envelope.getResponse();
                        callback.onSuccess(String.valueOf(result));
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
     * Returns the voucher parsed from the first row; onSuccess receives null when the reply holds
     * no row, and a non-structured reply is reported as a server error.
     */
    public static void fetchDiscount(String strBono, String url, final ApiResponseCallback<Bono> callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                SoapObject request = new SoapObject(NAMESPACE, ACTION_DATOS_BONO);
                request.addProperty("strBono",strBono);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);
                envelope.dotNet = true;

                HttpTransportSE httpTransport = new HttpTransportSE(url,timeout);
                httpTransport.debug = true;

                try {
                    httpTransport.call(NAMESPACE + ACTION_DATOS_BONO, envelope);
                    if (envelope.getResponse() instanceof SoapObject) {
                        SoapObject responseData = (SoapObject) envelope.bodyIn;
                        callback.onSuccess(parseDiscountResponse(responseData));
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
     * Reads only the first row of the first row set. Both flags are true only for the text true in
     * any case, so True gives true and 1 or an empty value gives false.
     */
    private static Bono parseDiscountResponse(SoapObject soapObject) {
        Bono bono = null;
        SoapObject result = (SoapObject) soapObject.getProperty(0);
        SoapObject data = (SoapObject) result.getProperty(1);
        if(data.getPropertyCount()>0) {
            SoapObject resultSet = (SoapObject) data.getProperty(0);
            if (resultSet.getPropertyCount() > 0) {
                SoapObject resultado = (SoapObject) resultSet.getProperty(0);
                bono = new Bono(
                        resultado.getProperty("BONO").toString(),
                        Boolean.parseBoolean(resultado.getProperty("UTILIZADO").toString()),
                        Boolean.parseBoolean(resultado.getProperty("REUTILIZABLE").toString())
                );
            }
        }
        return  bono;
    }
}
