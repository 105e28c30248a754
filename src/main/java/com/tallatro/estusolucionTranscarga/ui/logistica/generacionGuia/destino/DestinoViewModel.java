/*
 * ViewModel that loads destination cities into the LiveData provided by DestinoBaseViewModel. When
 * a connection is available it asks the Repository. On success it publishes the list and passes it
 * to updateCities. If there is no connection, or the request fails, it falls back to
 * getOfflineCities from the base class.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destino;

import android.content.Context;
import android.util.Log;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.List;

public class DestinoViewModel extends DestinoBaseViewModel {


    static String TAG = "LstCitySearch";

    private final Repository mRepository;

    public DestinoViewModel() {
        mRepository = Repository.getInstance();
    }


    public void fetchCities(String nomCiu, Context context) {

        // The connection check happens before any request. Without a connection the Repository is
        // never called.
        if (NetworkUtilsKt.isInternetConnectionAvailable(context)) {

            mRepository.fetchCities(nomCiu, new ApiResponseCallback<List<CiudadesD>>() {
                @Override
                public void onSuccess(List<CiudadesD> data) {
                    // Posts to the observed LiveData and also hands the list to updateCities; on
                    // error the cached cities are posted instead.
                    get_ciudades().postValue(data);
                    DestinoViewModel.this.updateCities(data);
                }

                @Override
                public void onError(String errorMessage) {
                    Log.d(TAG, errorMessage);
                    // A failed request ends up in the same offline path as having no connection,
                    // so the screen still receives a list.
                    getOfflineCities();
                }
            });

        } else {
            getOfflineCities();
        }

    }

}
