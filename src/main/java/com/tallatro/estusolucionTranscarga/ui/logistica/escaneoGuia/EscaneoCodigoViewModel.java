package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.modelos.Estado;
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * ViewModel para implementar la lógica que maneja el escaneo de código de la guía.
 * Se encarga de manejar los eventos provocados en la interfaz y de comunicarse con el repositorio
 * para obtener y actualizar los datos requeridos en las guías.
 */
public class EscaneoCodigoViewModel extends EscaneoViewModel {

    /**
     * Método de SOAP para consultar los estados.
     */
    private static final String METHOD_NAME_ESTADOS = "EstadosEscaneo";
    /**
     * Método de SOAP para actualizar los estados de las guías.
     */
    private static final String METHOD_NAME_ESTADOS_GUIA = "ActualizarEstado";
    /**
     * Namespace establecido en el SOAP para todos los métodos.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * Tag utilizado para mostrar los errores de esta clase en el Logcat.
     */
    private static final String TAG = "EscanearQRActivity";

    /**
     * {@link Context} del que se utiliza la clase.
     */
    private final Context context;
    /**
     * Identificador del usuario
     */
    private final int idUsuario;
    /**
     * Direccion base del SOAP.
     */
    private final String BASE_URL;
    /**
     * Lista de estados proveniente del SOAP.
     */
    private MutableLiveData<ArrayList<Estado>> lstEstados;
    /**
     * Guides the server reports as available, empty until the first answer. The object is replaced on
     * every fetchGuiasDisponibles call, so observers attached earlier keep watching the old instance.
     */
    private MutableLiveData<ArrayList<RotuloImp>> _guiasDisponibles;
    /**
     * Stays "" until the first successful fetch fills it with the formatted guides. Later fetches
     * leave it unchanged.
     */
    public MutableLiveData<String> guiasDisponiblesTraidas = new MutableLiveData<>("");
    public MutableLiveData<Boolean> envioGuiaError = new MutableLiveData<>(false);

    /**
     * Constructor principal.
     *
     * @param context {@link Context} actual para utilizar en los métodos.
     */
    public EscaneoCodigoViewModel(Context context) {
        this.context = context;
        // With no stored user the id is 0, and that 0 is sent as IdUsuario in every update.
        idUsuario = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getInt("idUsuario", 0);
        BASE_URL = context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).getString("urlColegio", "");
        // The states load starts here on a background thread, so callers get the LiveData before
        // any value is posted.
        this.lstEstados = updateLstEstados();

        initListaGuias();
        initGuiasDisponibles();

        // This must run after initGuiasDisponibles, because the callbacks post into
        // _guiasDisponibles, which is created inside this call.
        fetchGuiasDisponibles();

    }

    /**
     * Devuelve la lista de estados, consultándola al SOAP si aún no se ha cargado.
     *
     * @return retorno la lista de estados.
     */
    public MutableLiveData<ArrayList<Estado>> getLstEstados() {
        if (lstEstados == null) {
            lstEstados = updateLstEstados();
        }
        return lstEstados;
    }

    public void fetchGuiasDisponibles() {
        _guiasDisponibles = new MutableLiveData<>(new ArrayList<>());
        Repository.getInstance().fetchAvailableGuides(null, new ApiResponseCallback<ArrayList<RotuloImp>>() {
            @Override
            public void onSuccess(ArrayList<RotuloImp> data) {
                _guiasDisponibles.postValue(data);

                // Only the first successful result is formatted. A later refresh updates
                // _guiasDisponibles but not this text.
                if (Objects.equals(guiasDisponiblesTraidas.getValue(), ""))
                    guiasDisponiblesTraidas.postValue(formatString(data));
            }

            @Override
            public void onError(String errorMessage) {
                // On error an empty list is posted instead of leaving the value null, so
                // getInfoGuia iterates nothing rather than failing.
                _guiasDisponibles.postValue(new ArrayList<>());
            }
        });
    }

    private MutableLiveData<ArrayList<Estado>> updateLstEstados() {
        ArrayList<Estado> lst = new ArrayList<Estado>();
        MutableLiveData<ArrayList<Estado>> lstResult = new MutableLiveData<ArrayList<Estado>>();
        // The context must be an Activity, both for the dialog and for the runOnUiThread cast
        // below.
        ProgressDialog progressDialog = new ProgressDialog(context);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> {
            ((Activity) context).runOnUiThread(() -> {
                progressDialog.setMessage("Cargando");
                progressDialog.show();
            });
            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME_ESTADOS);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER12);
            envelope.implicitTypes = true;
            envelope.setOutputSoapObject(soapObject);
            envelope.dotNet = true;

            HttpTransportSE httpTransportSE = new HttpTransportSE(BASE_URL, 30000);
            httpTransportSE.debug = true;

            try {
                httpTransportSE.call(NAMESPACE + METHOD_NAME_ESTADOS, envelope);
            } catch (Exception e) {
                // A failed call is only logged. getResponse below then reports the failure as a
                // SoapFault, or a missing body falls through to the JSON handling.
                Log.d(TAG, e.getMessage());
                e.printStackTrace();
            }

            try {
                Object response = envelope.getResponse();
                Log.i(TAG, String.valueOf(envelope.getResponse()));
                String myresponse = String.valueOf(response);
                JSONObject json = new XmlToJson.Builder(myresponse).build().toJson();
                JSONObject envEstado = null;
                try {
                    envEstado = json.getJSONObject("NewDataSet");
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw e;
                }
                // ENV_ESTADO holds an array when there are several states and a single object when
                // there is one. That is why the parse below falls back to JSONObject.
                String stringjson = envEstado.getString("ENV_ESTADO");
                try {
                    JSONArray jsonEstado = new JSONArray(stringjson);

                    for (int i = 0; i < jsonEstado.length(); i++) {
                        JSONObject jsonObject = jsonEstado.getJSONObject(i);
                        String codEstado = jsonObject.getString("CODEST");
                        String nomEstado = jsonObject.getString("NOMEST");
                        Estado estado = new Estado(codEstado, nomEstado);
                        lst.add(estado);
                    }
                } catch (JSONException e) {
                    // Con un solo estado la respuesta llega como objeto y no como arreglo
                    Log.e(TAG, e.getMessage());
                    JSONObject jsonEstado = new JSONObject(stringjson);
                    String codEstado = jsonEstado.getString("CODEST");
                    String nomEstado = jsonEstado.getString("NOMEST");
                    Estado estado = new Estado(codEstado, nomEstado);
                    lst.add(estado);
                }

            } catch (SoapFault soapFault) {
                Log.e("SOAPLOG", soapFault.getMessage());
                soapFault.printStackTrace();
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }

            // An empty list is still posted when the call or the parse fails, so observers always
            // get a value and the dialog always closes.
            handler.post(() -> {
                progressDialog.cancel();
                lstResult.postValue(lst);
            });
        });
        return lstResult;
    }

    /**
     * Envía la lista de guías a actualizar de SOAP.
     */
    public void sendList(String idestado) {

        // Guides listed in getLstIncompletas are skipped here. Each remaining guide becomes its
        // own request with latitude and longitude "1" and no pieces.
        for (String guia : Objects.requireNonNull(getListaGuias().getValue()).keySet()) {
            if (!Objects.requireNonNull(getLstIncompletas().getValue()).contains(guia)) {
                // The date is sent as yyyy-MM-dd in the device locale, for example 2024-03-05.
                SimpleDateFormat sdfDia = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // idestado must parse as an integer, or NumberFormatException stops the loop
                // before the rest are sent.
                sendLstGuias(guia, sdfDia.format(new Date()), Integer.parseInt(idestado), "1", "1", "", "", "", "");
            }
        }
    }

    /**
     * Envía todas las guías de la lista junto con el contenido y la cantidad de piezas de cada una.
     */
    public void sendIncomplete(String idestado) {
        for (String guia : Objects.requireNonNull(getListaGuias().getValue()).keySet()) {
            SimpleDateFormat sdfDia = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The pieces value is content + "/" + quantity, for example "CAJA/3". Because it is
            // never empty, strPieces is always added to the request.
            sendLstGuias(guia, sdfDia.format(new Date()), Integer.parseInt(idestado), "1", "1", "", "", "", Objects.requireNonNull(getListaGuias().getValue()).get(guia).getStrContenido() + "/" + Objects.requireNonNull(getListaGuias().getValue()).get(guia).getIntCantidad());
        }
    }

    /**
     * Envia una guía en específico al SOAP.
     *
     * @param strPedido Identificador de la guía a enviar.
     * @param strFecha  Fecha del dispositivo.
     * @param intEstado Identificador del estado.
     * @param strLatitud Latitud enviada con la guía.
     * @param strLongitud Longitud enviada con la guía.
     * @param strRecibido Indica si la guía fue recibida o no.
     * @param strImagen Imagen asociada a la guía.
     * @param strImagenGuia Imagen de la guía.
     * @param strPieces Contenido y cantidad de piezas asociada a la guía.
     */
    private void sendLstGuias(String strPedido, String strFecha, Integer intEstado, String strLatitud, String strLongitud, String strRecibido, String strImagen, String strImagenGuia, String strPieces) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            ((Activity) context).runOnUiThread(() -> {
                progressDialog.setMessage("Cargando");
                progressDialog.show();
            });

            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME_ESTADOS_GUIA);
            soapObject.addProperty("IdUsuario", idUsuario);
            soapObject.addProperty("DocumentoReferencia", strPedido);
            soapObject.addProperty("Fecha", strFecha);
            soapObject.addProperty("Estado", intEstado);
            soapObject.addProperty("Latitud", strLatitud);
            soapObject.addProperty("Longitud", strLongitud);
            soapObject.addProperty("Imagen", strImagen);
            // strPieces is left out of the request entirely when it is empty, as sendList always
            // passes it.
            if (!strPieces.isEmpty())
                soapObject.addProperty("strPieces", strPieces);
            soapObject.addProperty("ImgenGuia", strImagenGuia);
            soapObject.addProperty("srtRecibido", strRecibido);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER12);
            envelope.implicitTypes = true;
            envelope.setOutputSoapObject(soapObject);
            envelope.dotNet = true;

            HttpTransportSE httpTransportSE = new HttpTransportSE(BASE_URL, 30000);
            httpTransportSE.debug = true;

            try {
                httpTransportSE.call(NAMESPACE + METHOD_NAME_ESTADOS_GUIA, envelope);
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
                e.printStackTrace();
            }

            try {
                Object response = envelope.getResponse();
                Log.i(TAG, String.valueOf(response));
                String myresponse = String.valueOf(response);
                // Only the exact text "true" counts as success and removes the guide from the
                // list. Any other reply sets envioGuiaError.
                if(myresponse.equals("true")) {
                    deleteGuia(strPedido);
                    envioGuiaError.postValue(false);
                }
                else envioGuiaError.postValue(true);
            } catch (SoapFault soapFault) {
                // A SoapFault leaves envioGuiaError unchanged, so the previous value remains.
                Log.e("SOAPLOG", soapFault.getMessage());
                soapFault.printStackTrace();
            }

            handler.post(progressDialog::cancel);
        });
    }

    /**
     * nuevoRotulo[0] is the guide id and nuevoRotulo[1] the piece number. A non-numeric piece
     * throws NumberFormatException.
     */
    public boolean verificarSiPiezaHaSidoLeida(String[] nuevoRotulo) {
        if (Objects.requireNonNull(getListaGuias().getValue()).containsKey(nuevoRotulo[0])) {
            return Objects.requireNonNull(getListaGuias().getValue().get(nuevoRotulo[0])).getPiezas().contains(Integer.parseInt(nuevoRotulo[1]));
        } else
            return false;
    }

    public RotuloImp getInfoGuia(String idGuia) {
        for (RotuloImp rotulo : _guiasDisponibles.getValue()) {
            if (rotulo.getStrPedido1().equals(idGuia)) {
                return rotulo;
            }
        }
        // When nothing matches, a placeholder with id -1 and empty strings is returned instead of
        // null.
        return new RotuloImp(-1, "", "", "", "");
    }
}
