/*
 * Holds the pickup list for RecogidasActivity and loads it from the repository when the ViewModel
 * is created. Both callback outcomes go into the LiveData: the fetched list on success, and null
 * on error.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.recogidas;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

public class RecogidasViewModel extends ViewModel {

    private final MutableLiveData<ArrayList<Recogida>> lstGuias = new MutableLiveData<>();
    private final Repository mRepository;
    static String TAG = "ListaGuiasLogistic";

    public RecogidasViewModel() {
        this.mRepository = Repository.getInstance();
        // Fetching in the constructor ties the load to ViewModel creation. It therefore runs once
        // per screen scope, not on each activity recreation.
        fetchRecogidas();
    }

    public LiveData<ArrayList<Recogida>> getLstGuias() {
        return lstGuias;
    }

    public void fetchRecogidas(){
        mRepository.fetchRecogidas(new ApiResponseCallback<ArrayList<Recogida>>() {
            @Override
            public void onSuccess(ArrayList<Recogida> data) {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                lstGuias.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                lstGuias.postValue(null);
                Log.d(TAG, errorMessage);
            }
        });
    }
}
