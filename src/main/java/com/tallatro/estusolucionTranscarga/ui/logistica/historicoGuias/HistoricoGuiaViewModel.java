package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.historicoGuias;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionAlianzaLogistica.modelos.RotulosGuia;
import com.tallatro.estusolucionAlianzaLogistica.repositories.Repository;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ApiResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class HistoricoGuiaViewModel extends ViewModel {
    static String TAG="HistoricoGuiaView";
    private final MutableLiveData<ArrayList<RotulosGuia>> lstGuias = new MutableLiveData<>();
    private final MutableLiveData<String> result = new MutableLiveData<>();
    /**
     * Dates are sent as year-month-day, for example 2024-03-07, with no time part.
     */
    private final SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
    private final Repository mRepository;
    public HistoricoGuiaViewModel() {
        mRepository=Repository.getInstance();
        // Loads today's guides as soon as the ViewModel is created, so observers get a first list
        // without calling fetchHistoric.
        fetchHistoric(dateFormat.format(new Date()));
    }

    public LiveData<ArrayList<RotulosGuia>> getLstGuias() { return  lstGuias;}
    public void fetchHistoric(String date){
        mRepository.fetchHistoric(date, new ApiResponseCallback<ArrayList<RotulosGuia>>() {
            @Override
            public void onSuccess(ArrayList<RotulosGuia> data) {
                lstGuias.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // On failure an empty list is posted instead of null, so observers and
                // guiasDisponibles still see a non-null value.
                lstGuias.postValue(new ArrayList<>());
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
        mRepository.sendClosed(guiasDisponibles(), new ApiResponseCallback<String>() {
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
    // Comma-separated list of the guides' order numbers
    private String guiasDisponibles(){
        String guias="";
        for (RotulosGuia guia:Objects.requireNonNull(lstGuias.getValue())) {
            guias=guias.concat(guia.getStrPedido1()+",");
        }
        if (guias.isEmpty()) return guias;
        // Drops the trailing comma, for example "A,B," becomes "A,B".
        return  guias.substring(0,guias.length()-1);
    }

}
