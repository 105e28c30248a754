/*
 * Asks the SOAP tariff client for a price, passing the caller's origin, destination, product,
 * weight, declared and insured values, bonus and quantity. It hands back the ValorTarifa or error
 * message through the given callback unchanged.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.soap.SoapClientTariff;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

public class TariffRepository {
    public void fetchTariff(CiudadesD city, String strCiudadOri, String strPaisOri, String strPaisDes, int intCodProd, int intCodTienv, String strPeso,
                            String strValorDec, String strValorAse, String strBono, String strCantidad, int intCodCli, String strValuePrimary, String base_url, final ApiResponseCallback<ValorTarifa> callback){
        // Arguments keep their order, except base_url, which moves from after strValuePrimary in
        // this signature to the same place in the SOAP call. The anonymous callback only forwards,
        // so both outcomes reach the caller exactly once per SOAP result.
        SoapClientTariff.fetchTariff(  city,
                strCiudadOri, strPaisOri, strPaisDes,
                intCodProd, intCodTienv, strPeso,
                strValorDec, strValorAse, strBono,strCantidad,
                intCodCli, strValuePrimary,base_url, new ApiResponseCallback<ValorTarifa>() {
                    @Override
                    public void onSuccess(ValorTarifa data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                } );
    }
}
