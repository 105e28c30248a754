/*
 * Shows a long toast with the connectivity status text from NetworkUtil each time this receiver
 * gets a broadcast, whatever the intent's action.
 */
package com.tallatro.estusolucionTranscarga.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;

public class Network extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        /* Get network type name */
        String status = NetworkUtil.getConnectivityStatusString(context);
        Toast.makeText(context,status, Toast.LENGTH_LONG).show();
    }
}
