/*
 * Holds the state of the sender registration form and loads its data through the Repository
 * singleton. Each request posts its callback result into a LiveData with postValue, which can be
 * called off the main thread; failures are only logged, and no value changes. The city list is
 * requested once at construction, so it is already loading before the fragment observes it.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.register;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.TiposIdentificacios;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class RegisterRemitenteViewModel extends RegisterRemitenteBaseViewModel {
    static String TAG = "ListaClientesCorporativos";

    private final MutableLiveData<TiposIdentificacios> mIdentification = new MutableLiveData<>();
    private final MutableLiveData<Boolean> validDoc = new MutableLiveData<>();
    /**
     * Holds either the client fetched for editing or the one the fragment builds for creation;
     * updateClient and createClient both read it.
     */
    private final MutableLiveData<ClientesR> client = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<CiudadesD>> ciudades = new MutableLiveData<>();

    private final Repository mRepository;

    public RegisterRemitenteViewModel() {
        mRepository = Repository.getInstance();
        // Runs once for each ViewModel instance, so the city list is not requested again when the
        // fragment view is recreated.
        fetchCities("");
    }

    public void setClient(ClientesR client) {
        this.client.setValue(client);
    }

    public MutableLiveData<ClientesR> getClient() {
        return client;
    }

    public LiveData<Boolean> getValidDoc() { return validDoc; }

    public LiveData<TiposIdentificacios> getIdentification() {
        return mIdentification;
    }

    public void setIdentification(TiposIdentificacios identification) {
        mIdentification.setValue(identification);
    }

    public LiveData<ArrayList<CiudadesD>> getCities() {
        return ciudades;
    }

    private void fetchCities(String nomCiu) {
        mRepository.fetchCities(nomCiu, new ApiResponseCallback<List<CiudadesD>>() {
            @Override
            public void onSuccess(List<CiudadesD> response) {
                // The cast needs the repository to return an ArrayList; any other List type would
                // throw ClassCastException.
                ciudades.postValue((ArrayList<CiudadesD>) response);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG, errorMessage);
            }
        });
    }

    public void fetchClient(String document) {
        mRepository.fetchClient(document, new ApiResponseCallback<ClientesR>() {
            @Override
            public void onSuccess(ClientesR response) {
                // Replacing the value triggers the fragment's setupFields observer, which fills
                // the form.
                client.postValue(response);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG, errorMessage);
            }
        });
    }

    public void validateDocument(String document) {
        mRepository.validateDocument(document, new ApiResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                // The fragment reads false as an already registered document.
                validDoc.postValue(response);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG, errorMessage);
            }
        });
    }
}
