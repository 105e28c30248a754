/*
 * Robolectric tests of the pickups screen opened from the logistics menu, run against the stub
 * server. They cover the list of pickups, the driving route handed to another app as an
 * ACTION_VIEW intent built from geocoded pickup addresses, and the guide wizard started from one
 * pickup. GeocoderPorOrden replaces Geocoder for the whole class, so addresses resolve to
 * predictable points. Its recorded names and its offline switch are static, and recogidas() resets
 * them before each test. Each screen is built from the intent the previous one recorded, so the
 * tests follow the same handoff the app uses.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica

import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.modelos.Recogida
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.recogidas.RecogidasActivity
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica
import java.io.IOException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Pickups from the logistics menu against the stub server: the list, the route handed to the host, a guide from a pickup. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecogidasTest.GeocoderPorOrden::class])
class RecogidasTest {
    @get:Rule
    val stub = StubServerRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts each address asked at a point of its own, (1,-74), (2,-74)..., and keeps the names asked;
     * a lookup on the main thread fails, and every lookup fails as offline while [offline] is set.
     */
    @Implements(Geocoder::class)
    class GeocoderPorOrden {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> {
            // A lookup on the main thread fails with IllegalStateException, so the screen must
            // geocode in the background to pass.
            check(!Looper.getMainLooper().isCurrentThread) { "geocoding on the main thread" }
            // While offline is set, every lookup throws before anything is recorded, which the
            // route test uses to simulate a failed lookup.
            if (offline) throw IOException("offline")
            asked += name
            // asked.size is read after the name is added, so the first lookup lands at latitude
            // 1.0 and the second at 2.0. The route assertions depend on that order.
            return listOf(Address(Locale.ROOT).apply { latitude = asked.size.toDouble(); longitude = -74.0 })
        }

        // The names and the switch live in the companion object, so the test can read them and
        // they persist from one test to the next; that is why they are reset before each test.
        companion object {
            val asked = mutableListOf<String>()
            var offline = false
        }
    }

    /** RecogidasActivity as the logistics menu opens it, once its list is shown. */
    private fun recogidas(): Pair<RecogidasActivity, RecyclerView> {
        GeocoderPorOrden.asked.clear()
        GeocoderPorOrden.offline = false
        val menu = Robolectric.buildActivity(MenuLogistica::class.java).setup().get().findViewById<ListView>(R.id.lstMenu)
        // The menu items load asynchronously. The adapter may be null or lack the item at first,
        // so the test polls until "Recogidas" appears.
        waitUntil { (0 until (menu.adapter?.count ?: 0)).any { menu.adapter.getItem(it) == "Recogidas" } }
        menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it) == "Recogidas" }, 0)
        // nextStartedActivity removes the intent from the queue, so the list screen is built from
        // exactly what the menu started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RecogidasActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RecogidasActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lstGuiasL)
        // The pickups arrive from the stub asynchronously, so the test waits until the list is
        // visible and has at least one row.
        waitUntil { list.isShown && list.childCount > 0 }
        return activity to list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun pickupsRouteAndGuideFromAPickup() {
        val (activity, list) = recogidas()
        // The stub serves two pickups to the default user; the first row shows pickup 77 and its
        // address.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("77", "CL 80 # 20-10"), listOf(text(list.getChildAt(0), R.id.lblRecogida), text(list.getChildAt(0), R.id.lblAddress)))

        activity.findViewById<View>(R.id.ftbHistorial).performClick()
        // peekNextStartedActivity leaves the intent queued, so the same route intent can be taken
        // at 274.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The addresses are geocoded in list order, each with ", Colombia" appended.
        assertEquals(listOf("CL 80 # 20-10, Colombia", "KR 7 # 45-10, Colombia"), GeocoderPorOrden.asked)
        val route = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The last pickup, geocoded second at latitude 2.0, becomes the destination, and the
        // earlier pickup becomes the waypoint.
        assertEquals("2.0,-74.0", route.data!!.getQueryParameter("destination"))
        assertEquals("1.0,-74.0", route.data!!.getQueryParameter("waypoints"))

        // The second row is pickup 78. Confirming its dialog starts the wizard with that pickup
        // attached.
        list.getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the activity start that the dialog's button posted.
        shadowOf(Looper.getMainLooper()).idle()
        val wizard = shadowOf(app).nextStartedActivity
        assertEquals(GenerarGuiaActivity::class.java.name, wizard.component!!.className)
        assertEquals(78, (wizard.getSerializableExtra("Recogida") as Recogida).id)
    }

    @Test
    fun noPickupsShowsOneRowThatOpensNothing() {
        // The test logs in as user 3, for whom the stub serves no pickups.
        StubServerRule.login(3, stub.server.url())
        val list = recogidas().second
        assertEquals("Recogida no disponible.", text(list.getChildAt(0), R.id.lblRecogida))
        list.getChildAt(0).performClick()
        // A tap on the placeholder row shows no dialog and starts no activity.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun routeWithoutAListOpensNothingAndAFailedLookupIsTold() {
        val fallos = mutableListOf<Throwable>()
        val previo = Thread.getDefaultUncaughtExceptionHandler()
        // Any exception thrown on a background thread is collected here instead of ending the run,
        // so a crash in the route code shows up as a failed assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> fallos += e }
        try {
            // A failed pickup fetch leaves no list.
            StubServerRule.login(StubServerRule.USER, "http://127.0.0.1:${StubServerRule.closedPort()}/ws.asmx")
            // The pickup fetch goes to a closed port and fails, so the route button is pressed
            // with no list loaded.
            Robolectric.buildActivity(RecogidasActivity::class.java).setup().get().findViewById<View>(R.id.ftbHistorial).performClick()
            // The pause gives any background work time to finish or throw before the collected
            // exceptions are checked.
            Thread.sleep(500)
            assertEquals(listOf<Throwable>(), fallos)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests are
            // not affected.
            Thread.setDefaultUncaughtExceptionHandler(previo)
        }

        // The test logs back in against the stub because the login above pointed at the closed
        // port.
        StubServerRule.login(StubServerRule.USER, stub.server.url())
        val activity = recogidas().first
        // With the shadow offline, every address lookup throws IOException; the screen reports it
        // with a toast and opens nothing.
        GeocoderPorOrden.offline = true
        activity.findViewById<View>(R.id.ftbHistorial).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "No fue posible obtener la ruta de las recogidas" }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
