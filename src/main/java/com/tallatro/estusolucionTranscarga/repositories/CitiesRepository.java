/*
 * Forwards city lookups to SoapClientCities without caching or changing them. Callers get results
 * only through the callback.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.soap.SoapClientCities;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.List;

/**
 * Thin layer over SoapClientCities; the result reaches the callback as the client reports it.
 */
public class CitiesRepository {
    /**
     * The order changes here: nomCiu goes first for the client, and idUsuario before baseUrl.
     */
    public void fetchCities(int idUsuario, String baseUrl, String nomCiu, final ApiResponseCallback<List<CiudadesD>> callback) {
        SoapClientCities.fetchCities(nomCiu, idUsuario, baseUrl, callback);
    }
}
