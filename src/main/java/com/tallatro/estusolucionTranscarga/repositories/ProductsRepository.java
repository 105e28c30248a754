/*
 * One forwarding method to SoapClientProducts.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.soap.SoapClientProducts;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.List;

/**
 * Thin layer over SoapClientProducts; the result reaches the callback as the client reports it.
 */
public class ProductsRepository {
    /**
     * baseUrl comes before strFiltro here, but the client receives strFiltro first. Keep this swap
     * when editing either side.
     */
    public void fetchProducts(String baseUrl, String strFiltro, final ApiResponseCallback<List<Producto>> callback) {
        SoapClientProducts.fetchProducts(strFiltro, baseUrl, callback);
    }
}
