/*
 * Runs the app's sign-in in Robolectric. A first splash must hand on to the login screen. A login
 * as user 1 must open the menu and leave idUsuario and urlColegio in shared preferences. A second
 * splash, with those preferences still in place, must then go straight to the menu. nextStarted
 * joins the steps by idling the main looper until the next activity start shows up.
 */
package com.tallatro.estusolucionTranscarga.ui.sesion

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SesionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read looks the preferences up again, in the file named by the SPREF string
     * resource.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE)

    /** Idles the main looper until the app starts an activity (the splash waits two seconds). */
    private fun nextStarted(): Intent {
        // The limit is ten seconds of wall time, and the 50 ms sleep spaces out the idling passes.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each call sees only a start
            // made after the previous call.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun startSignsInThenOpensTheMenuForTheStoredUser() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val toLogin = nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        // The login is built from the splash's own intent, so it gets whatever extras the splash
        // put there.
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<EditText>(R.id.txtUsuario).setText("1")
        login.findViewById<android.view.View>(R.id.btnIngresar).performClick()
        assertEquals(MenuActivity::class.java.name, nextStarted().component!!.className)
        // With the 0 default, a missing key fails here just as a wrong id does.
        assertEquals(1, prefs.getInt("idUsuario", 0))
        assertEquals(app.getString(R.string.url_servicio), prefs.getString("urlColegio", null))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MenuActivity::class.java.name, nextStarted().component!!.className)
    }
}
