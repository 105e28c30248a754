/*
 * Loads the logged-in user's delivery guides and the list of delivery states from a SOAP service
 * whose URL and user id come from shared preferences. Each loader returns a MutableLiveData at
 * once and makes its call on its own single-thread executor. It shows a progress dialog on the UI
 * thread and posts results through a main-looper handler. Guide rows become GuiasD objects in the
 * LiveData, while states are written into the local estados table through the SQLite helper opened
 * in the constructor. The context must be an Activity, since both loaders cast it to show the
 * dialog on the UI thread.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.db.Db;
import com.tallatro.estusolucionTranscarga.modelos.Estado;
import com.tallatro.estusolucionTranscarga.modelos.GuiasD;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ListaGuiasViewModel extends EnRepartoViewModel {

    /**
     * Service endpoint read from the "urlColegio" preference; both loaders send their requests
     * here.
     */
    private final String BASE_URL;
    /**
     * User id from preferences, 0 when the key is missing; sent as the idUsuario parameter of the
     * guide request.
     */
    private final int idUsuario;
    /**
     * Created in the constructor, so getLstGuias normally returns it without starting a new
     * request.
     */
    private MutableLiveData<ArrayList<GuiasD>> lstGuias;
    private final Context context;

    /**
     * The SOAP action sent with each call is this namespace followed by the method name.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "ListaGuiasLogistic";
    static String TAG = METHOD_NAME;

    /**
     * Writable database from usdbh; the states loader fetches it again before each insert.
     */
    SQLiteDatabase db;
    Db usdbh;

    private static final String METHOD_NAME_ESTADOS = "Estados";
    /**
     * Assigned only by getLstStates, which starts the state load the first time it is called.
     */
    private MutableLiveData<ArrayList<Estado>> lstStates;


    /**
     * Preferences are read first because the guide load started below reads idUsuario and BASE_URL
     * for its request. That load can start before the database helper exists, since it never
     * touches the database.
     */
    public ListaGuiasViewModel(Context app){
        super();

        this.context = app;
        SharedPreferences sharedPreferences =
                app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE);
        idUsuario = sharedPreferences.getInt("idUsuario", 0);
        BASE_URL  = sharedPreferences.getString("urlColegio", "");

        lstGuias = updateLstGuias();
        usdbh = new Db(app, app.getString(R.string.name_bd), null,
                Integer.parseInt(app.getString(R.string.version_database)));
        db= usdbh.getWritableDatabase();
    }

    public String getBASE_URL(){
        return BASE_URL;
    }

    public int getIdUsuario() {
        return idUsuario;
    }
    /**
     * Rebuilds the LiveData only if it is null; otherwise every caller shares the instance created
     * in the constructor.
     */
    public MutableLiveData<ArrayList<GuiasD>> getLstGuias(){
        if (lstGuias == null){
            lstGuias = updateLstGuias();
        }
        return lstGuias;
    }

    /**
     * Starts the state download and database insert once; later calls do nothing while lstStates
     * is set.
     */
    public void getLstStates(){
        if (lstStates == null){
            lstStates = updateLstStates();
        }
    }

    /**
     * Returns the LiveData before any data exists, so its value stays null until the background
     * task posts the parsed list.
     */
    private MutableLiveData<ArrayList<GuiasD>> updateLstGuias(){
        ArrayList<GuiasD> mdata = new ArrayList<>();
        MutableLiveData<ArrayList<GuiasD>> mlivedata = new MutableLiveData<>();
        ProgressDialog pDialog = new ProgressDialog(context);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // The dialog is shown through runOnUiThread because this block runs on the executor
        // thread.
        executorService.execute(()->{
            ((Activity)context).runOnUiThread(()->{
                pDialog.setMessage("Cargando");
                pDialog.show();
            });

            try {
                SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
                Request.addProperty("idUsuario", idUsuario);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(Request);
                // dotNet makes ksoap2 encode parameters the way ASP.NET services expect.
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(BASE_URL, 30000);
                transport.debug = true;
                // A failed call is only logged. bodyIn is then not a usable SoapObject, so the
                // cast or property access below throws into the outer catch and an empty list is
                // posted.
                try {
                    transport.call(NAMESPACE + METHOD_NAME, envelope);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                    e.printStackTrace();
                }

                // Expected shape: body property 0 holds a dataset, its property 1 holds the rows
                // wrapper, and that wrapper's property 0 holds one SoapObject per guide.
                SoapObject body = (SoapObject) envelope.bodyIn;
                SoapObject listaPrincipal= (SoapObject) body.getProperty(0);
                SoapObject listaTotalGuias= (SoapObject) listaPrincipal.getProperty(1);
                GuiasD guia;
                // With no rows, a single placeholder GuiasD with the text "No hay guias" is posted
                // in place of guides.
                if (listaTotalGuias.getPropertyCount()> 0){
                    SoapObject ListaGuias= (SoapObject) listaTotalGuias.getProperty(0);
                    for (int i = 0; i < ListaGuias.getPropertyCount(); i++) {
                        SoapObject solicitud = (SoapObject) ListaGuias.getProperty(i);
                        // Optional fields are empty when missing
                        String valordecl = "";
                        String obsgen = "";

                        System.out.println("DATOS QUE TRAE "+ solicitud.toString());
                        // These properties are required. A missing one throws and, through the
                        // outer catch, drops this guide and every later one, while earlier guides
                        // are still posted.
                        String GUIA = solicitud.getProperty("GUIA").toString();
                        String destinatario= solicitud.getProperty("DESTINATARIO").toString();
                        String estadoActual= solicitud.getProperty("DESCON").toString();
                        String forPago= solicitud.getProperty("VALPAG").toString();
                        String peso= solicitud.getProperty("PESPAQ").toString();
                        String dirDestinatario= solicitud.getProperty("DIRDES").toString();

                        // VALDEC may be absent; a failed read leaves it as an empty string.
                        try{
                            valordecl = solicitud.getProperty("VALDEC").toString();
                        }catch (Exception e){
                            Log.e(TAG,e.getMessage());
                        }
                        try{
                            obsgen = solicitud.getProperty("OBSGEN").toString();
                            // ksoap2 renders an empty element as "anyType{}", so that text is
                            // turned into an empty string.
                            if (obsgen.equals("anyType{}"))
                                obsgen = "";
                        }catch (Exception e){
                            Log.e(TAG,e.getMessage());
                        }
                        // CODEST must parse as an integer; otherwise NumberFormatException ends
                        // the loop the same way a missing property does.
                        guia =new GuiasD(
                                GUIA, estadoActual,destinatario,forPago,peso,dirDestinatario,
                                solicitud.getProperty("REMITENTE").toString(),
                                solicitud.getProperty("TELDES").toString(),
                                solicitud.getProperty("DIRCLI").toString(),
                                solicitud.getProperty("NOMPRD").toString(),
                                solicitud.getProperty("GUIA").toString(),
                                solicitud.getProperty("NOMFORPAG").toString(),
                                solicitud.getProperty("ESTADO").toString(),
                                Integer.parseInt(solicitud.getProperty("CODEST").toString()),
                                solicitud.getProperty("IMGWEB").toString(),
                                solicitud.getProperty("TELCLI").toString(),
                                valordecl, obsgen);

                        mdata.add(guia);
                    }
                }else {
                    mdata.add(new GuiasD("No hay guias", "", "","","","","","",""));
                }
            }  catch (Exception ex) {
                Log.e(TAG,ex.getMessage());
            }
            // Posting through the handler closes the dialog on the main thread. postValue then
            // delivers the list, holding whatever rows were parsed before any failure.
            handler.post(()->{
                pDialog.cancel();
                mlivedata.postValue(mdata);
            });
        });
        return mlivedata;

    }

    /**
     * Calls the Estados method and copies each returned state into the estados table; the returned
     * LiveData is posted after the inserts finish.
     */
    private MutableLiveData<ArrayList<Estado>> updateLstStates(){
        ArrayList<Estado> mdata = new ArrayList<>();
        MutableLiveData<ArrayList<Estado>> mlivedata = new MutableLiveData<>();
        ProgressDialog pDialog = new ProgressDialog(context);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(()->{
            ((Activity)context).runOnUiThread(()->{
                pDialog.setMessage("Cargando");
                pDialog.show();
            });

            try {
                SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME_ESTADOS);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER12);
                envelope.implicitTypes = true;
                envelope.setOutputSoapObject(Request);
                envelope.dotNet = true;

                HttpTransportSE transport = new HttpTransportSE(BASE_URL, 30000);
                transport.debug = true;
                try {
                    transport.call(NAMESPACE + METHOD_NAME_ESTADOS, envelope);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                    e.printStackTrace();
                }

                try {
                    // getResponse gives the dataset as XML text, which XmlToJson turns into a
                    // JSONObject rooted at NewDataSet.
                    Object mData = envelope.getResponse();
                    Log.i(TAG, String.valueOf(envelope.getResponse()));
                    String mDataXML = String.valueOf(mData);
                    XmlToJson xmlToJson = new XmlToJson.Builder(mDataXML).build();
                    JSONObject jsonObject = xmlToJson.toJson();

                    JSONObject newDataSet = null;
                    if (jsonObject != null) {
                        try {
                            newDataSet = jsonObject.getJSONObject("NewDataSet");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // If NewDataSet could not be read, requireNonNull throws and the outer catch
                    // logs it, so no states are inserted.
                    String json = Objects.requireNonNull(newDataSet).getString("ENV_ESTADO");

                    // ENV_ESTADO is a JSON array; a lone state converts to an object, which is
                    // wrapped in an array of one.
                    JSONArray array = json.startsWith("[") ? new JSONArray(json) : new JSONArray().put(new JSONObject(json));
                    Log.d(TAG, String.valueOf(array.length()));

                    // Each state is inserted as CODEST and NOMEST into the two positional values
                    // of estados. A failing insert is printed, and the loop continues with the
                    // next state.
                    for (int x = 0; x < array.length(); x++) {
                        JSONObject estadoJson =array.getJSONObject(x);

                        try {
                            // The writable database is fetched again for each state, and the
                            // insert is skipped if it comes back null.
                            db = usdbh.getWritableDatabase();
                            if (db != null) {
                                try {
                                    db.execSQL("Insert into estados " + " values (?,?)",
                                            new Object[]{estadoJson.getString("CODEST"), estadoJson.getString("NOMEST")});
                                } catch (SQLException e) {
                                    System.out.println("HAY UNA EXCEPTION " + e.getMessage());
                                }
                            }
                        } catch (SQLException e) {
                        }
                    }
                } catch (SoapFault e) {
                    // SOAP faults from getResponse are logged under their own tag; a JSON error
                    // stops the loop at the state that caused it.
                    Log.e("SOAPLOG", e.getMessage());
                    e.printStackTrace();
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }
            } catch (Exception ex) {
                Log.e(TAG,ex.getMessage());
            }

            handler.post(()->{
                pDialog.cancel();
                mlivedata.postValue(mdata);
            });
        });
        return mlivedata;

    }

    /**
     * Returns the current list without starting a load; it is null until the background task
     * posts.
     */
    public ArrayList<GuiasD> getListaGuias() {
        return lstGuias.getValue();
    }

}
