/*
 * Checks the app's two broadcast receivers under Robolectric. A location-providers change opens
 * the location settings only once location mode is off, and a connectivity change shows the
 * connection type as a toast. broadcast sends the intent and idles the main looper, so the
 * receivers run before the assertions.
 */
package com.tallatro.estusolucionTranscarga.receiver

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tallatro.estusolucionTranscarga.StubServerRule

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locationTurnedOffOpensTheLocationSettings() {
        // The app registers it: the manifest declares no receiver for this implicit broadcast.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is GPSReceiver })
        // With location on, the broadcast must start nothing, so the later assertion can only be
        // met by the mode turning off.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        broadcast(LocationManager.PROVIDERS_CHANGED_ACTION)
        assertNull(shadowOf(app).nextStartedActivity)

        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        broadcast(LocationManager.PROVIDERS_CHANGED_ACTION)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aConnectivityChangeShowsTheConnectionType() {
        StubServerRule.wifi()
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION)
        // This is the same text that NetworkUtil.getConnectivityStatusString gives for a Wi-Fi
        // transport.
        assertEquals("Conectado por Wifi", ShadowToast.getTextOfLatestToast())
    }
}
