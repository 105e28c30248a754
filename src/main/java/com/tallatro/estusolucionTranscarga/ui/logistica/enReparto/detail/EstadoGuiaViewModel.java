/*
 * Loads one guide's details from SharedPreferences into LiveData and sends a guide state change to
 * a SOAP service. Both jobs run on a background executor and show a ProgressDialog on the main
 * thread. The constructor reads the user id, screen and service URL from the preferences file and
 * opens the local database. getLstGuias builds its LiveData once. sendGuide posts the
 * CambiarEstadoGuia request; on a response containing "true" it opens HistoricoGuia and closes the
 * current screen. The context must be an Activity, because both background paths cast it to run UI
 * work.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.db.Db;
import com.tallatro.estusolucionTranscarga.modelos.GuiasD;
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class EstadoGuiaViewModel extends EstadosViewModel {
static String TAG = "EstadoGuiaActivity";
    Db usdbh;
    private final String BASE_URL;
    private final int idUsuario;
    private final Context context;
    /**
     * Set to 0 in the constructor and never changed, so every CambiarEstadoGuia request sends
     * state 0.
     */
    private final int intEstado;
    private final int intPantalla;
    private final SharedPreferences sharedPreferences;
    private static final String METHOD_NAME_SEND = "CambiarEstadoGuia";
    private static final String NAMESPACE = "http://tempuri.org/";
    SQLiteDatabase db;
    /**
     * Stays null until the first getLstGuias call, which creates it; later calls reuse that
     * instance.
     */
    private MutableLiveData<ArrayList<GuiasD>> lstGuias;

    public EstadoGuiaViewModel(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE);
        idUsuario = sharedPreferences.getInt("idUsuario", 0);
        intPantalla = sharedPreferences.getInt("pantalla", 0);
        // With no saved URL this is empty, and sendGuide then passes the empty string to
        // HttpTransportSE.
        BASE_URL = sharedPreferences.getString("urlColegio", "");
        intEstado = 0;
        // The version is parsed from a string resource, so that resource must hold a plain integer
        // or the constructor throws NumberFormatException.
        usdbh = new Db(context, context.getString(R.string.name_bd), null, Integer.parseInt(context.getString(R.string.version_database)));
        db = usdbh.getWritableDatabase();
    }

    public String getBASE_URL() {
        return BASE_URL;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIntPantalla() {
        return intPantalla;
    }

    public LiveData<ArrayList<GuiasD>> getLstGuias(){
        // Only the first call loads data. Later calls return the same LiveData, so preference
        // changes made after that are not read again here.
        if (lstGuias == null){
            lstGuias = updateLstGuias();
        }
        return lstGuias;
    }

    /**
     * Returns at once with an empty LiveData. The one-element list is set later, when the worker's
     * post to the main thread runs.
     */
    private MutableLiveData<ArrayList<GuiasD>> updateLstGuias(){
        ArrayList<GuiasD> guiasList = new ArrayList<>();
        MutableLiveData<ArrayList<GuiasD>> guiaMutableLiveData = new MutableLiveData<>();

        final ProgressDialog dialog = new ProgressDialog(context);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // runOnUiThread called from the worker queues show() on the main looper before the later
        // handler.post, so the dialog is always shown before it is cancelled.
        executorService.execute(()->{
            ((Activity)context).runOnUiThread(()->{
                dialog.setMessage("Cargando");
                dialog.show();
            });

            try {
                String strPedido1 = sharedPreferences.getString("PEDIDO1", "");
                String strNombre = sharedPreferences.getString("DESCON","");
                String strDestinatario = sharedPreferences.getString("DESTINATARIO", "");
                String strValPago = sharedPreferences.getString("VALPAG", "");
                String strPesoPaquete = sharedPreferences.getString("PESPAQ", "");
                String strDirdes = sharedPreferences.getString("DIRDES", "");
                String strRemitente = sharedPreferences.getString("REMITENTE", "");
                String strTeldes = sharedPreferences.getString("TELDES", "");
                String strDircli = sharedPreferences.getString("DIRCLI", "");
                String strNomPrd = sharedPreferences.getString("NOMPRD", "");
                String strNomForPag = sharedPreferences.getString("NOMFORPAG", "");
                // CODEST is read as an int while the other keys are strings. A missing int gives 0
                // and a missing string gives empty text.
                Integer intCodEst = sharedPreferences.getInt("CODEST", 0);
                String strRuta = sharedPreferences.getString("IMGWEB", "");
                String strTelcli = sharedPreferences.getString("TELCLI", "");

                String strValDec = sharedPreferences.getString("VALDEC", "");

                String strObservaciones = sharedPreferences.getString("OBSERV", "");

                guiasList.add(new GuiasD(strPedido1, strNombre, strDestinatario, strValPago, strPesoPaquete, strDirdes, strRemitente, strTeldes, strDircli, strNomPrd, strNomForPag, intCodEst, strRuta, strTelcli, strValDec, strObservaciones));
            }catch (Exception e){
                // If building the GuiasD throws, nothing is added, and the empty list is still
                // posted below.
                Log.e(EstadoGuiaViewModel.TAG, e.getMessage());
            }

            handler.post(()->{
                dialog.cancel();
                guiaMutableLiveData.postValue(guiasList);
            });
        });

        return guiaMutableLiveData;
    }

    /**
     * Builds and sends one CambiarEstadoGuia call for strPedido with the stored user id and
     * intEstado, then reacts to the response on the same worker thread.
     */
    public void sendGuide(String strPedido) {
        final ProgressDialog dialog = new ProgressDialog(context);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(()->{
            ((Activity)context).runOnUiThread(()->{
                dialog.setMessage("Cargando");
                dialog.show();
            });

            try {
                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME_SEND);
                request.addProperty("IdUsuario", idUsuario);
                request.addProperty("strPedido1", strPedido);
                request.addProperty("intEstado", intEstado);
                // SOAP 1.2 envelope with .NET-style encoding and implicit types, sent under the
                // tempuri.org namespace and action.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(request);


                envelope.dotNet = true;
                // 30000 is the connection timeout in milliseconds.
                HttpTransportSE androidHttpTransport = new HttpTransportSE(BASE_URL, 30000);
                androidHttpTransport.debug = true;
                String SOAP_ACTION = "http://tempuri.org/CambiarEstadoGuia";

                try {
                    // A failed call is only logged. Execution still goes on to getResponse, which
                    // reads whatever the envelope holds.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (Exception e) {
                    Log.d(EstadoGuiaViewModel.TAG, e.getMessage());
                    e.printStackTrace();
                }

                try {
                    Object result = envelope.getResponse();
                    Log.i(EstadoGuiaViewModel.TAG, String.valueOf(result));

                    // This is a substring test on the text form. A response of "true" navigates,
                    // while "false" or "True" does not.
                    if(String.valueOf(result).contains("true")){
                        // toHistoric is called here on the executor thread, not on the main
                        // thread.
                        toHistoric();
                    }
                } catch (SoapFault e) {
                    Log.e("SOAPLOG", e.getMessage());
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e(EstadoGuiaViewModel.TAG, e.getMessage());
                // This toast is posted to the main thread, not raised from the worker thread.
                handler.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            // Cancels the dialog after success or any caught failure, on the main thread.
            handler.post(dialog::cancel);
        });
    }

    private void toHistoric(){
        // Finishing right after the start means back navigation from HistoricoGuia does not return
        // to this screen.
        context.startActivity(new Intent(context, HistoricoGuia.class));
        ((Activity)context).finish();
    }

}
