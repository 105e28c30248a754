/*
 * Three static helpers that share no state. hayInternet delegates to the Kotlin NetworkUtilsKt
 * check, getConnectivityStatusString maps the active network's transports to a Spanish status
 * text, and validarAnytype turns ksoap2's empty-element marker into an empty string while passing
 * every other value, null included, through unchanged.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Connectivity helpers for the Java screens, and the cleaning of empty SOAP values.
 */
public class NetworkUtil {

    /**
     * Same check as isInternetConnectionAvailable: an active network and a reachable address.
     */
    public static boolean hayInternet(Context context) {
        return NetworkUtilsKt.isInternetConnectionAvailable(context);
    }

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Null capabilities mean no connection. Wi-Fi is tested before cellular, so a network with
        // both reports Wi-Fi, and any other transport gets the plain text.
        if (capabilities == null) return "Sin conexion a internet";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "Conectado por Wifi";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "Conectado por datos moviles";
        return "Conectado";
    }

    /**
     * ksoap2 reads an empty element as "anyType{}"; that becomes an empty string.
     */
    public static String validarAnytype(String value) {
        return "anyType{}".equals(value) ? "" : value;
    }
}
