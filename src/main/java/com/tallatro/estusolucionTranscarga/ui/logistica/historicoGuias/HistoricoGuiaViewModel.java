package com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The Java half of the guide history view model: the list of another day (dates "yyyy-MM-dd")
 * and the dispatch of the guides listed. Today's list, online or offline, is the base's
 * getListaGuias.
 */
public class HistoricoGuiaViewModel extends HistoricoGuiasBaseViewModel {
    static String TAG="HistoricoGuiaView";
    /** The guide number of the one row the service answers for a day without guides. */
    static final String SIN_GUIAS = "No hay guias";
    private final MutableLiveData<String> result = new MutableLiveData<>();

    public void fetchHistoric(String date){
        getRepository().fetchHistoric(date, new ApiResponseCallback<ArrayList<RotulosGuia>>() {
            @Override
            public void onSuccess(ArrayList<RotulosGuia> data) {
                get_lstGuias().postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // On failure an empty list is posted instead of null, so observers and
                // guiasDisponibles still see a non-null value.
                get_lstGuias().postValue(new ArrayList<>());
                Log.d(TAG,errorMessage);
            }
        });
    }
    public MutableLiveData<String> getDespacho() {
        return result;
    }
    /**
     * Sends the order numbers of the currently loaded guides; if none are loaded yet,
     * guiasDisponibles throws on the null value.
     */
    public void sendClosed(){
        getRepository().sendClosed(guiasDisponibles(), new ApiResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                result.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG,errorMessage);
            }
        });
    }
    // Comma-separated list of the guides' order numbers; the "No hay guias" row is no guide
    private String guiasDisponibles(){
        String guias="";
        for (RotulosGuia guia:Objects.requireNonNull(getLstGuias().getValue())) {
            if (SIN_GUIAS.equals(guia.getStrPedido1())) continue;
            guias=guias.concat(guia.getStrPedido1()+",");
        }
        if (guias.isEmpty()) return guias;
        // Drops the trailing comma, for example "A,B," becomes "A,B".
        return  guias.substring(0,guias.length()-1);
    }

}
