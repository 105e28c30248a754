/*
 * Robolectric tests of the loading screen against the stub server. Each test opens CargueActivity
 * with the scanner marked connected, picks regions, searches, and then scans or types labels and
 * loads them. The helpers must run in that order: searching uses the chosen regions, and scans are
 * checked against the guides the last search returned. Loaded labels are checked on screen, in the
 * server's guide row and in the Room table of the cargue section.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.cargueGuias

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.scanner.scannersdk.MainScannerSdk
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.ui.logistica.escanear
import com.tallatro.estusolucionTranscarga.ui.logistica.filas
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CargueTest {
    @get:Rule
    val rule = StubServerRule()
    private lateinit var controller: ActivityController<CargueActivity>
    /**
     * A getter that blocks the test thread on each read, so waitUntil can poll the stored labels
     * of the cargue section until they are gone.
     */
    private val rotulos get() = runBlocking { AppRoomDatabase.getDatabase()!!.rotuloGuiaDao().getAll("cargue_section") }

    @After
    fun tearDown() {
        // controller is set only by abrirCargue, so every test must open the screen through it, or
        // this lateinit read throws.
        controller.destroy()
    }

    private fun waitUntil(condition: () -> Boolean) = StubServerRule.waitUntil(15, condition)

    /** Opens the screen and waits for the regions (with the prompt) and the open shipments of user 1. */
    private fun abrirCargue(): Activity {
        MainScannerSdk.getInstence().connected = true
        controller = Robolectric.buildActivity(CargueActivity::class.java).setup().visible()
        val activity = controller.get()
        waitUntil {
            // Both spinners are filled from the server asynchronously; once their counts match the
            // stub data, both loads have finished.
            activity.findViewById<Spinner>(R.id.sprDestinos).adapter?.count == 5 &&
                activity.findViewById<Spinner>(R.id.sprCargue).adapter?.count == 2
        }
        return activity
    }

    private fun elegirRegional(activity: Activity, nombre: String) {
        val spinner = activity.findViewById<Spinner>(R.id.sprDestinos)
        // first throws NoSuchElementException when no item equals the name, so a wrong region name
        // fails the test at the selection.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == nombre })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buscar(activity: Activity, disponibles: Int) {
        activity.findViewById<android.view.View>(R.id.btnBuscar).performClick()
        // The toast carries the number of available guides, so waiting for the exact text both
        // waits for the search and checks its count.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Guías disponibles: $disponibles" }
    }

    /** Opens the pieces dialog of the first row and presses "Cargar". */
    private fun cargar(activity: Activity) {
        val list = activity.findViewById<ListView>(R.id.lstGuias)
        // The row is rendered fresh with a null convertView; clicking its infoView opens the
        // pieces dialog, which is then the latest dialog.
        list.adapter.getView(0, null, list).findViewById<android.view.View>(R.id.infoView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun guidesOfTheChosenRegionAreScannedAndLoadedIntoTheShipment() {
        val activity = abrirCargue()
        elegirRegional(activity, "ANTIOQUIA Y EJE CAFETERO")
        buscar(activity, 2)

        // One label typed through the keyboard button, the other from the scanner.
        val codigo = activity.findViewById<EditText>(R.id.lblContent)
        activity.findViewById<android.view.View>(R.id.btnKeyBoard).performClick()
        codigo.setText("700000104/1")
        // Pressing the keyboard button again after typing is what makes the typed code count, as
        // the 2/2 row below shows.
        activity.findViewById<android.view.View>(R.id.btnKeyBoard).performClick()
        escanear("700000104/2")
        assertEquals(mapOf("700000104" to "2/2"), filas(activity))
        assertEquals("Rótulos leídos: 2", activity.findViewById<TextView>(R.id.lblCantRotulos).text.toString())

        cargar(activity)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Guía cargada" }
        // Loading writes the shipment code into the server's row for that guide.
        assertEquals("CAR-0001", rule.server.rows("guias").single { it["PEDIDO1"] == "700000104" }["CODCARGUE"])
        waitUntil { rotulos.isEmpty() }
        // The loaded guide leaves the screen's list too: nothing is left to load again.
        waitUntil { filas(activity).isEmpty() }
        assertEquals("Rótulos leídos: 0", activity.findViewById<TextView>(R.id.lblCantRotulos).text.toString())
    }

    @Test
    fun chosenRegionsMakeTheCodeListOfTheAvailableGuides() {
        val activity = abrirCargue()
        elegirRegional(activity, "CENTRO")
        elegirRegional(activity, "ANTIOQUIA Y EJE CAFETERO")
        elegirRegional(activity, "COSTA")
        val chips = activity.findViewById<FlexboxLayout>(R.id.destinosFlexbox)
        // Each chosen region adds one chip; after the first chip is removed, the two regions left
        // give 3 available guides.
        assertEquals(3, chips.childCount)
        (chips.getChildAt(0) as Chip).performCloseIconClick()
        buscar(activity, 3)

        (chips.getChildAt(1) as Chip).performCloseIconClick()
        // With one region left the search gives 2 guides, so 700000106 is now refused while
        // 700000105 is accepted.
        buscar(activity, 2)
        escanear("700000106/1")
        assertEquals("La guía 700000106 no está disponible", ShadowToast.getTextOfLatestToast())
        escanear("700000105/1")
        assertEquals(mapOf("700000105" to "1/1"), filas(activity))
    }
}
