/*
 * One eagerly built instance keeps only the application Context passed to init, so no Activity is
 * held past its life. Each getter turns that Context into the SPREF preferences and reads one key,
 * idUsuario or urlColegio.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallatro.estusolucionTranscarga.R;

/**
 * The signed-in user and the service URL, read from the SPREF preferences on every call, so a new
 * sign-in applies to the next request. init must be called once with a Context before use.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private Context context;

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public static SessionManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE);
    }

    public int getUserId() {
        // Gives 0 when no user id is stored, just as getBaseUrl gives an empty string when no URL
        // is stored.
        return preferences().getInt("idUsuario", 0);
    }

    public String getBaseUrl() {
        return preferences().getString("urlColegio", "");
    }
}
