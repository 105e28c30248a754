/*
 * Forwards shipping-type queries to the SOAP client and relays each success or error unchanged to
 * the caller's callback.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.soap.SoapClientShippingTypes;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.List;

public class ShippingTypesRepository {
    public void fetchShippingTypes(String base_url, String strOficina, String strCodCiud, String strCodPai, String strCodProd, String strNomTien,  final ApiResponseCallback<List<EnviosProd>> callback){
        // base_url is the first parameter here but goes last, just before the callback, in the
        // SOAP call. The anonymous wrapper adds no handling of its own.
        SoapClientShippingTypes.fetchShippingTypes(strOficina,  strCodCiud,  strCodPai,  strCodProd,  strNomTien, base_url, new ApiResponseCallback<List<EnviosProd>>() {
            @Override
            public void onSuccess(List<EnviosProd> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        } );
    }
}
