/*
 * Passes the error text, screen name, user id and service URL to SoapClientUtils.sendError, and
 * sends the answer only to logcat. The caller gets nothing back, and a failed report ends as an
 * error log line.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

import android.content.Context;
import android.util.Log;

import com.tallatro.estusolucionTranscarga.soap.SoapClientUtils;

/**
 * Reports an error text to the web service (SOAP LogError) on a background thread.
 */
public class LogErrorDB {

    public static void LogError(int idUsuario, String strError, String strPantalla, String baseUrl, Context context) {
        SoapClientUtils.sendError(strError, strPantalla, idUsuario, baseUrl, new ApiResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.i("LogErrorDB", "LogError: " + result);
            }

            @Override
            public void onError(String errorMessage) {
                Log.e("LogErrorDB", "LogError: " + errorMessage);
            }
        });
    }
}
