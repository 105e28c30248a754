/*
 * Forwards discount-code requests to SoapClientDiscount. Results come only through callbacks.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.Bono;
import com.tallatro.estusolucionTranscarga.soap.SoapClientDiscount;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

/**
 * Thin layer over SoapClientDiscount: whether a discount code applies, and its data.
 */
public class DiscountRepository {
    public void fetchDiscount(String strBono, String baseUrl, final ApiResponseCallback<Bono> callback) {
        SoapClientDiscount.fetchDiscount(strBono, baseUrl, callback);
    }

    /**
     * blCorp is an int flag here, not a boolean. The product, shipping type and piece count travel
     * with the code, and the callback gets a String.
     */
    public void fetchExistence(String strBono, int intCodPro, int intCodTien, int blCorp, int intPiezas, String baseUrl, final ApiResponseCallback<String> callback) {
        SoapClientDiscount.fetchExistence(strBono, intCodPro, intCodTien, blCorp, intPiezas, baseUrl, callback);
    }
}
