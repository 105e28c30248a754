// Stand-in for the Places SDK's com.google.android.libraries.places.api.Places (no registry
// serves it), written from the app's only caller: it keeps the key it is initialised with and
// hands out a client, which the app never calls. It contacts nothing.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * The context is ignored here, unlike the Places SDK, which uses it; only the key is kept.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
        };
    }
}
