package com.tallatro.estusolucionTranscarga.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class GPSReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) == 0) {
				// Starting an activity from a receiver Context has no task; the resulting
				// exception is caught below and the broadcast is ignored.
				Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
				context.startActivity(settingsIntent);
			}
		} catch (Exception e) {
			;
		}
	}
}
