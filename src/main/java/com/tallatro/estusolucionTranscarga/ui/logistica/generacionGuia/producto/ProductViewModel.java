/*
 * Fetches the products matching a filter string and publishes them through the base class's
 * product LiveData. With a connection it queries the shared Repository singleton; without one it
 * falls back to the base class's offline products.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.producto;

import android.content.Context;
import android.util.Log;

import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.repositories.Repository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.List;

public class ProductViewModel  extends ProductsBaseViewModel {
    static String TAG="LstProductsSearch";

    private final Repository mRepository;

    public ProductViewModel() {
        this.mRepository = Repository.getInstance();
    }

    public void fetchProducts(String strFiltrate, Context context) {
        if (NetworkUtilsKt.isInternetConnectionAvailable(context)) {
            mRepository.fetchProducts(strFiltrate, new ApiResponseCallback<List<Producto>>() {
                @Override
                public void onSuccess(List<Producto> data) {
                    // postValue may be called from any thread, so it does not matter which thread
                    // the repository runs this callback on; updateProducts then gets the same
                    // list.
                    get_productos().postValue(data);
                    updateProducts(data);
                }

                @Override
                public void onError(String errorMessage) {
                    // The error is only logged, so observers get no new value and nothing on
                    // screen shows that the request failed.
                    Log.d(TAG, errorMessage);
                }

            });
        } else {
            getOfflineProducts();
        }
    }

}
