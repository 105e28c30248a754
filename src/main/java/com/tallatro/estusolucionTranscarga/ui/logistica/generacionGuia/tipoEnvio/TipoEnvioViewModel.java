/*
 * Loads the shipping types for an office, city, country, product and name filter into the list
 * LiveData inherited from TipoEnvioBaseViewModel. It uses the repository when a connection is
 * available, and the inherited offline lookup when there is none or the request fails. A
 * successful response is published first, then handed to updateTipoEnvios with the same city,
 * product and office that the offline lookup takes.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.tipoEnvio;

import android.content.Context;
import android.util.Log;

import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.List;

public class TipoEnvioViewModel extends TipoEnvioBaseViewModel {

    static String TAG = "LstEnviosProductSearch";

    private final Repository mRepository;

    public TipoEnvioViewModel() {
        super();
        mRepository = Repository.getInstance();
    }


    public void fetchShippingTypes(
            String strOficina,
            String strCodCiud,
            String strCodPai,
            String strCodProd,
            String strNomTien,
            Context context
    ) {
        // Offline, only city, product and office are used; the country code and the name filter
        // are dropped.
        if (!NetworkUtilsKt.isInternetConnectionAvailable(context)) {
            getOfflineTipoEnvios(strCodCiud, strCodProd, strOficina);
            return;
        }
        mRepository.fetchShippingTypes(
                strOficina,
                strCodCiud,
                strCodPai,
                strCodProd,
                strNomTien,
                new ApiResponseCallback<List<EnviosProd>>() {
                    @Override
                    public void onSuccess(List<EnviosProd> data) {
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        get_tipoEnvios().postValue(data);
                        updateTipoEnvios(data, strCodCiud, strCodProd, strOficina);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Errors are logged and the cached list is used instead.
                        Log.d(TAG, errorMessage);
                        getOfflineTipoEnvios(strCodCiud, strCodProd, strOficina);
                    }
                }
        );
    }
}
