/*
 * Holds guide data read once from shared preferences and performs the SOAP ActualizarEstado call
 * on a worker thread, publishing the reply text through result LiveData for the activity to
 * observe. It also sends error reports to the LogError operation, appending the last request text
 * that sendGuide stored in requestData. It is built directly with an Activity as context and casts
 * it to Activity to run the progress dialog and toasts on the UI thread.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.enReparto.detail.firma;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionAlianzaLogistica.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class FirmaImagenViewModel extends ViewModel {
    static String TAG = "firmaImagen"; // etiqueta para los logs
    private static final String NAMESPACE = "http://tempuri.org/";
    // -------------------firma nombre-------------------
    private static final String METHOD_NAME_ESTADOS_GUIA = "ActualizarEstado";
    private final String BASE_URL;
    private final String strNroGuia;
    private final String strFechaEstado;
    private final String strUsuarioRecibe;
    private final String strObs;
    private final int intEstados;
    private final int idUsuario;
    /**
     * Starts as "" so an observer's first delivery is empty, which the activity ignores.
     */
    private final MutableLiveData<String> result = new MutableLiveData<>(""); // Handle the result
    private final Context context;

    //variable para cuando error
    private String requestData = "";


    public String getBASE_URL() {
        return BASE_URL;
    }

    public LiveData<String> getResult() {
        return result;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIntEstados() {
        return intEstados;
    }

    public String getStrNroGuia() {
        return strNroGuia;
    }

    /**
     * Each value is read once here; missing keys give 0 or "", and an intEstados of 0 is what the
     * activity treats as an invalid state.
     */
    public FirmaImagenViewModel(Context context) {
        this.context = context;
        this.idUsuario = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getInt("idUsuario", 0);
        this.BASE_URL = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("urlColegio", "");
        this.strNroGuia = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("NroGuia", "");
        this.strFechaEstado = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("strFechaEstado", "");
        this.strUsuarioRecibe = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("strRecibe", "");
        this.strObs = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("strObs", "");
        this.intEstados = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getInt("intEstado", 0);
    }

    //Envia el estado de la guia al servicio ActualizarEstado
    public void sendGuide(String strLatitud, String strLongitud, String strFirmaEnviar, String strImagenGuia,String strListaImgs) {
        // Carries the reply from the worker to the main-thread post; it stays null if nothing is
        // set, e.g. when getResponse throws a SoapFault.
        AtomicReference<String> resultType = new AtomicReference<>();

        final ProgressDialog progressoDialogo = new ProgressDialog(context);
        // Lanza tread para envio de datos
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //  main thread
            ((Activity) context).runOnUiThread(() -> {
                progressoDialogo.setMessage("Procesando, no salga de la pantalla hasta que termine.");
                progressoDialogo.setCancelable(false); //No permite cancelar el run
                progressoDialogo.show();
            });

            try {

                //llamar el metodo
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_ESTADOS_GUIA);
                request.addProperty("IdUsuario", idUsuario);
                request.addProperty("DocumentoReferencia", strNroGuia);
                request.addProperty("Fecha", strFechaEstado);
                request.addProperty("Estado", intEstados);
                request.addProperty("Latitud", strLatitud);
                request.addProperty("Longitud", strLongitud);
                request.addProperty("Imagen", strFirmaEnviar);
                request.addProperty("ImgenGuia", strImagenGuia);
                request.addProperty("srtRecibido", strUsuarioRecibe);
                // lstImagenes and strObs are added only when non-empty, so the service gets them
                // absent rather than blank.
                if (!strListaImgs.isEmpty())
                {
                    request.addProperty("lstImagenes", strListaImgs);
                }
                if (!strObs.isEmpty())
                {
                    request.addProperty("strObs", strObs);
                }

                // SOAP 1.2 envelope; dotNet formats it the way .NET services expect, and
                // implicitTypes leaves out explicit xsi:type attributes.
                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);

                soapEnvelope.implicitTypes = true;
                soapEnvelope.setOutputSoapObject(request);
                soapEnvelope.dotNet = true;
                // Timeout is in milliseconds, so 30000 is 30 seconds.
                HttpTransportSE androidHttpTransport = new HttpTransportSE(this.BASE_URL, 30000); // 30 segundos de timeout
                androidHttpTransport.debug = true;
                try {

                    // Stored before the call so the request can still be included in an error
                    // report if the call fails.
                    requestData = request.toString();
                    // A transport failure is logged here and passed on to the outer catch, which
                    // reports it as the result.
                    androidHttpTransport.call(NAMESPACE + METHOD_NAME_ESTADOS_GUIA, soapEnvelope);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                    e.printStackTrace();
                    throw e;
                }
                try {
                    // A SoapFault is only logged, which leaves resultType null and leads to the
                    // activity's "Server Timeout" report.
                    Object response = soapEnvelope.getResponse();
                    resultType.set(String.valueOf(response));
                    Log.i(TAG, String.valueOf(response));
                } catch (SoapFault e) {
                    Log.e("SOAPLOG", e.getMessage());
                    e.printStackTrace();
                }

            } catch (Exception e) {
                // Any other failure's message becomes the result text, which the activity shows as
                // a toast and sends to the log service.
                resultType.set(e.getMessage());
                Log.e(TAG, e.getMessage());
            }
            // Posted to the main looper because setValue must run on the main thread; the dialog
            // is closed together with publishing the result.
            handler.post(() -> {
                // Publica el resultado en el LiveData y cierra el dialogo
                result.setValue(resultType.get());
                progressoDialogo.cancel();
            });
        });
    }


    /**
     * Sends the given text plus requestData to LogError without returning anything; the screen
     * name sent is this view model's class name, not the activity's.
     */
    public void sendRequestToLogs(int idUsuario, Context context,String Error) {


        // Lanza tread para envio de datos
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            //llamar el metodo
            String METHOD_NAME = "LogError";
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            ((Activity) context).runOnUiThread(
                    () -> Toast.makeText(context, "Enviando request al server", Toast.LENGTH_SHORT).show());
            request.addProperty("IdUsuario", idUsuario);
            request.addProperty("strError", Error +"\n"+ requestData);
            request.addProperty("strpantalla", this.getClass().getCanonicalName());


            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setOutputSoapObject(request);
            soapEnvelope.dotNet = true;
            HttpTransportSE androidHttpTransport = new HttpTransportSE(this.BASE_URL, 20000); // 20 segundos de timeout
            androidHttpTransport.debug = true;
            try {

                // A failed call is only logged here, and the response check below still runs.
                androidHttpTransport.call(NAMESPACE + METHOD_NAME, soapEnvelope);
            } catch (Exception e) {
                Log.d("LOGERROR", e.getMessage());
                e.printStackTrace();
            }
            try {
                Object response = soapEnvelope.getResponse();
                Log.i("LOGERROR", String.valueOf(response));
                // A reply other than "true", or a fault or runtime error while reading it, shows
                // an error toast on the UI thread.
                if (!String.valueOf(response).equalsIgnoreCase("true")) {
                    ((Activity) context).runOnUiThread(
                            () -> Toast.makeText(context, "Error, no fue posible enviar el request al server", Toast.LENGTH_LONG).show());
                }
            } catch (SoapFault | RuntimeException e) {
                ((Activity) context).runOnUiThread(
                        () -> Toast.makeText(context, "Error, no fue posible enviar el request al server", Toast.LENGTH_LONG).show());
            }

        });

    }
}
