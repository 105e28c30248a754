/*
 * Forwards loading calls to SoapClientLoad in the same argument order. It keeps no state and
 * returns results only through callbacks.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp;
import com.tallatro.estusolucionTranscarga.soap.SoapClientLoad;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

import java.util.ArrayList;

/**
 * Thin layer over SoapClientLoad: loading guides into a load and the lists that loading uses.
 */
public class LoadRepository {
    /**
     * Sends one guide, strPedido, into the load strCodCargue for the user. The callback gets a
     * String.
     */
    public void loadGuide(String strPedido, String strCodCargue, int idUsuario, String baseUrl, final ApiResponseCallback<String> callback) {
        SoapClientLoad.loadGuide(strPedido, strCodCargue, idUsuario, baseUrl, callback);
    }

    /**
     * strCodReg carries the chosen regions as one String. Available guides come back as RotuloImp
     * rows.
     */
    public void fetchAvailableGuides(String strCodReg, int idUsuario, String baseUrl, final ApiResponseCallback<ArrayList<RotuloImp>> callback) {
        SoapClientLoad.fetchAvailableGuides(strCodReg, idUsuario, baseUrl, callback);
    }

    /**
     * The user's loads arrive as plain strings.
     */
    public void fetchLstLoads(int idUsuario, String baseUrl, final ApiResponseCallback<ArrayList<String>> callback) {
        SoapClientLoad.fetchLstLoads(idUsuario, baseUrl, callback);
    }

    /**
     * The only call here without a user id. Regions come back as CiudadesD.
     */
    public void fetchLstRegional(String baseUrl, final ApiResponseCallback<ArrayList<CiudadesD>> callback) {
        SoapClientLoad.fetchLstRegional(baseUrl, callback);
    }
}
