/*
 * Loads the list of destination cities for DestinoFragment and exposes it as LiveData. The first
 * request, with an empty name, starts as soon as the ViewModel is created. Both success and
 * failure post a list, so the observer always gets a value.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.destino;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallatro.estusolucionAlianzaLogistica.modelos.CiudadesD;
import com.tallatro.estusolucionAlianzaLogistica.repositories.Repository;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ApiResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class DestinoViewModel extends ViewModel {
    static String TAG = "LstCitySearch";
    private final MutableLiveData<ArrayList<CiudadesD>> ciudades = new MutableLiveData<>();
    private final Repository mRepository;

    public DestinoViewModel() {
        this.mRepository = Repository.getInstance();
        // Runs once for each ViewModel instance, so a screen rotation reuses the loaded list
        // rather than sending the request again.
        fetchCities("");
    }

    public void fetchCities(String nomCiu) {
        mRepository.fetchCities(nomCiu, new ApiResponseCallback<List<CiudadesD>>() {
            @Override
            public void onSuccess(List<CiudadesD> data) {
                // The cast requires the repository to return an ArrayList, because the LiveData is
                // typed as ArrayList.
                ciudades.postValue((ArrayList<CiudadesD>) data);
            }

            @Override
            public void onError(String errorMessage) {
                Log.d(TAG, errorMessage);
                // Posting an empty list, rather than nothing, still reaches the fragment's
                // observer, which hides its loading indicator.
                ciudades.postValue(new ArrayList<>());
            }
        });
    }

    public LiveData<ArrayList<CiudadesD>> getCiudades() {
        return ciudades;
    }
}
