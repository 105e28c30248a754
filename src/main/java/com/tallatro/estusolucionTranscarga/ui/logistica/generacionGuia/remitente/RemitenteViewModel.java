/*
 * Holds sender client search results for the UI. fetchClients passes the filter to the shared
 * Repository singleton, and the callback posts the returned list into a LiveData that getClients
 * exposes read-only.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

public class RemitenteViewModel extends ViewModel {

    static String TAG = "LstRemitentesSearch";
    private final  MutableLiveData<ArrayList<ClientesR>> clients = new MutableLiveData<>();
    private final Repository mRepository;

    public RemitenteViewModel(){
        mRepository = Repository.getInstance();

    }

    public LiveData<ArrayList<ClientesR>> getClients (){return  clients;}

    public void fetchClients(String strFiltro){

        // postValue lets the callback run on any thread; only the latest posted result is kept.
        mRepository.fetchClients(strFiltro, new ApiResponseCallback<ArrayList<ClientesR>>() {
            @Override
            public void onSuccess(ArrayList<ClientesR> data) {
                clients.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // On error the value becomes null, so observers must treat null as a failed search
                // rather than an empty result.
                clients.postValue(null);
                Log.d(TAG,errorMessage);
            }
        });


    }
}
