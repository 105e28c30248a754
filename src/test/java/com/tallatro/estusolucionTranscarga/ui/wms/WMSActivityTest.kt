/*
 * Drives the WMS screen against the server held by StubServerRule. openWms walks from the
 * logistics menu to WMS, waits for the four states, picks one and marks the scanner connected.
 * Serials then arrive through deliverScan or by typing behind the keyboard button. The tests check
 * the on-screen count, the rows and calls the server recorded, the recent-serials list, and how a
 * non-digit or unknown serial is refused. tearDown clears the EventBus registration and scanner
 * flag, which live beyond a single test.
 */
package com.tallatro.estusolucionTranscarga.ui.wms

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.scanner.scannersdk.MainScannerSdk
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WMSActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val stub = StubServerRule()
    /**
     * Set only by openWms. tearDown reads it, so a test that never calls openWms fails in tearDown
     * with UninitializedPropertyAccessException.
     */
    private lateinit var wms: WMSActivity
    /**
     * Read at each use, for example "Seriales leídos: 2" after two accepted serials.
     */
    private val count get() = wms.findViewById<TextView>(R.id.lblCantRotulos).text.toString()

    @After
    fun tearDown() {
        // EventBus and the scanner are process-wide: the next test starts with neither subscriber nor connection.
        EventBus.getDefault().unregister(wms)
        MainScannerSdk.getInstence().connected = false
    }

    /** Opens WMS from the logistics menu, waits for the service's states and picks [estado]. */
    private fun openWms(estado: String) {
        val menu = Robolectric.buildActivity(MenuLogistica::class.java).setup().get()
        val items = menu.findViewById<ListView>(R.id.lstMenu)
        // The menu has no entries yet when setup returns, so this waits for them before searching.
        waitUntil { (items.adapter?.count ?: 0) > 0 }
        // first throws NoSuchElementException if no entry equals "WMS".
        items.performItemClick(null, (0 until items.adapter.count).first { items.adapter.getItem(it) == "WMS" }, 0)
        // The click only records the started intent, so the test builds the WMS activity itself
        // from that intent.
        wms = Robolectric.buildActivity(WMSActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val spinner = wms.findViewById<Spinner>(R.id.sprEstadosQr)
        waitUntil { spinner.adapter?.count == 4 }
        // Matches on each item's toString, and a state that isn't offered fails with
        // NoSuchElementException.
        spinner.setSelection((0 until 4).first { spinner.adapter.getItem(it).toString() == estado })
        // Idling runs the work the selection posted before any serial arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // Set last, because deliverScan throws IllegalStateException while this is false.
        MainScannerSdk.getInstence().connected = true
    }

    /** Types [serial] with the keyboard button: one tap opens the keyboard, the next sends. */
    private fun type(serial: String) {
        wms.findViewById<View>(R.id.btnKeyBoard).performClick()
        wms.findViewById<EditText>(R.id.lblContent).setText(serial)
        wms.findViewById<View>(R.id.btnKeyBoard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun serialsReadOrTypedChangeTheirStateAndTheLastFiveAreListed() {
        openWms("ALMACENADO")
        // The payload keeps a trailing "\r\n", and the count still reaches 1, so that ending
        // doesn't stop the serial being accepted.
        MainScannerSdk.getInstence().deliverScan("100200301\r\n")
        waitUntil { count == "Seriales leídos: 1" }
        type("100200302")
        waitUntil { count == "Seriales leídos: 2" }
        // Both serials now carry IDEST "2" in the server's inventario rows.
        assertEquals(listOf("2", "2"), stub.server.rows("inventario")
            .filter { it["SERIAL"] in setOf("100200301", "100200302") }.map { it["IDEST"] })
        assertEquals("1", stub.server.rows("movimientos").last()["CODUSU"])

        // The same serial is read four more times, for n = 3 to 6, and every repeat raises the
        // count.
        for (n in 3..6) {
            MainScannerSdk.getInstence().deliverScan("100200300")
            waitUntil { count == "Seriales leídos: $n" }
        }
        // The newest five, newest first: the first serial read has left the list.
        val list = wms.findViewById<ListView>(R.id.lstGuias).adapter
        // Items read as "serial/state". After six reads the list holds four 100200300 entries,
        // then 100200302.
        assertEquals(List(4) { "100200300/ALMACENADO" } + "100200302/ALMACENADO", (0 until list.count).map { list.getItem(it) })
    }

    @Test
    fun aSerialWithNonDigitsOrUnknownToTheServiceIsRefused() {
        openWms("ALMACENADO")
        // A letter in the serial gets a toast, and no state update reaches the server.
        type("12A45")
        assertEquals("Serial Invalido", ShadowToast.getTextOfLatestToast())
        assertFalse(stub.server.calls().contains("ActualizarEstadoInventario"))

        MainScannerSdk.getInstence().deliverScan("999")
        // The dialog only appears after the scan has been handled asynchronously, so this polls
        // for its message.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Numero de serie 999 no existe" }
        // The title is found by AppCompat's alertTitle id because the dialog is an androidx
        // AlertDialog.
        assertEquals("Información", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("Seriales leídos: 0", count)
    }
}
