/*
 * Forwards two unrelated calls to SoapClientUtils. Each result is a Boolean in the callback.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.soap.SoapClientUtils;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;

/**
 * Thin layer over SoapClientUtils: the general parameter lookup and the remote error log.
 */
public class UtilsRepository {
    /**
     * strID is forwarded unchanged.
     */
    public void validateSection(String strID, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientUtils.validateSection(strID, baseUrl, callback);
    }

    /**
     * Carries the error text, the screen name strPantalla and the user id.
     */
    public void sendError(String strError, String strPantalla, int idUsuario, String baseUrl, final ApiResponseCallback<Boolean> callback) {
        SoapClientUtils.sendError(strError, strPantalla, idUsuario, baseUrl, callback);
    }
}
