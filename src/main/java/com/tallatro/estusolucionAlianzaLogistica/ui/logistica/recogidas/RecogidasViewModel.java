/*
 * Holds the pickups list fetched from the Repository singleton and exposes it read-only as
 * LiveData. A fetch starts when the view model is built, and fetchRecogidas can be called again to
 * reload.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.recogidas;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionAlianzaLogistica.modelos.Recogida;
import com.tallatro.estusolucionAlianzaLogistica.repositories.Repository;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ApiResponseCallback;

import java.util.ArrayList;

public class RecogidasViewModel extends ViewModel {
    static String TAG="ListaGuiasLogistic";
    /**
     * The value is null until the first answer arrives and again after any failure.
     */
    private final MutableLiveData<ArrayList<Recogida>> lstGuias=new MutableLiveData<>();
    private final Repository mRepository;
    public RecogidasViewModel() {
        mRepository=Repository.getInstance();
        fetchRecogidas();
    }

    public LiveData<ArrayList<Recogida>> getLstGuias() {
        return lstGuias;
    }
    public void fetchRecogidas(){
        mRepository.fetchRecogidas(new ApiResponseCallback<ArrayList<Recogida>>() {
            @Override
            public void onSuccess(ArrayList<Recogida> data) {
                // postValue can be called from any thread and delivers the list on the main
                // thread.
                lstGuias.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // Posting null on error makes the activity's observer skip the update and its
                // route button do nothing.
                lstGuias.postValue(null);
                Log.d(TAG,errorMessage);
            }
        });
    }
}
