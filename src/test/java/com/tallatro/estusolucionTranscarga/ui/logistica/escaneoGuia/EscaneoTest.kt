/*
 * Robolectric tests of the label-scanning screen and its Bluetooth device picker against the stub
 * server. abrirEscaneo opens EscaneoCodigoActivity with the scanner marked connected and waits
 * until its view model holds the states, the stored labels and the available guides. Labels then
 * arrive through escanear and are counted per guide. subir sends the chosen state for the complete
 * guides, and for the incomplete ones too when the dialog is accepted. Sent guides are recorded in
 * the guiaEscaneada table in Room and are refused for a time window afterwards.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scanner.scannersdk.MainScannerSdk
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaEscaneadaEntity
import com.tallatro.estusolucionTranscarga.modelos.Estado
import com.tallatro.estusolucionTranscarga.ui.logistica.escanear
import com.tallatro.estusolucionTranscarga.ui.logistica.filas
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.listBluetooth.BluetoothLlistActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EscaneoTest {
    @get:Rule
    val rule = StubServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every screen a test opens is added here so that tearDown destroys them all, including the
     * second one the reopening test creates.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private val dao get() = AppRoomDatabase.getDatabase()!!.guiaEscaneadaDao()

    /** The screens subscribe to the process-wide EventBus: each is destroyed after its test. */
    @After
    fun tearDown() = controllers.forEach { it.destroy() }

    private fun waitUntil(condition: () -> Boolean) = StubServerRule.waitUntil(15, condition)

    /** Opens the scan screen with the scanner connected and waits for the states, the stored labels and the available guides. */
    private fun abrirEscaneo(): EscaneoCodigoActivity {
        MainScannerSdk.getInstence().connected = true
        val controller = Robolectric.buildActivity(EscaneoCodigoActivity::class.java).setup()
        controllers += controller
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[EscaneoCodigoViewModel::class.java]
        waitUntil {
            // Together these mean the spinner, the stored label list and the available guides have
            // all loaded.
            activity.findViewById<Spinner>(R.id.sprEstadosQr).adapter?.count == 2 &&
                vm.listaGuias.value != null && vm.guiasDisponiblesTraidas.value!!.isNotEmpty()
        }
        return activity
    }

    /** Chooses state 300 (EN REPARTO), presses "Subir" and answers the incomplete-guides dialog. */
    private fun subir(activity: Activity, button: Int) {
        val spinner = activity.findViewById<Spinner>(R.id.sprEstadosQr)
        // Picks the state by its id rather than its position, so the order the server returns does
        // not matter.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as Estado).idEstado == "300" })
        // The dialog that follows asks about incomplete guides: BUTTON_POSITIVE sends them too,
        // BUTTON_NEGATIVE only the complete ones, as the tests show.
        activity.findViewById<android.view.View>(R.id.btnSubir).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /**
     * The latest state-300 event for the guide, or null when none was sent.
     */
    private fun evento(guia: String) = rule.server.rows("eventos").lastOrNull { it["PEDIDO1"] == guia && it["CODEST"] == "300" }

    @Test
    fun scannerIsConnectedFromItsPairedDevicesThenScanningOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // One enabled adapter with one paired device, so the picker lists exactly one row.
        shadowOf(adapter).setEnabled(true)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("Lector")
        shadowOf(adapter).setBondedDevices(setOf(device))
        MainScannerSdk.getInstence().connected = false

        val controller = Robolectric.buildActivity(BluetoothLlistActivity::class.java).setup().visible()
        controllers += controller
        val list = controller.get().findViewById<RecyclerView>(R.id.bluelist_recycler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Lector", list.getChildAt(0).findViewById<TextView>(R.id.bluelistitem_name).text.toString())
        // Tapping the paired device opens the scan screen and finishes the picker.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(EscaneoCodigoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun scannedLabelsAreCountedAndCompleteGuidesGetTheChosenState() {
        val activity = abrirEscaneo()
        // The user's guides awaiting scanning, one "guide/pieces" line each, in a dialog that stays until closed.
        val porEscanear = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("700000104/2\n700000105/1\n700000106/4\n", porEscanear.findViewById<TextView>(android.R.id.message)!!.text.toString())
        porEscanear.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(porEscanear.isShowing)
        escanear("700000104/1", "700000104/2", "700000106/1")
        // Rows are grouped per guide as read/total: two labels complete the 2-piece guide, and one
        // label of the 4-piece guide gives 1/4.
        assertEquals(mapOf("700000104" to "2/2", "700000106" to "1/4"), filas(activity))
        assertEquals("Rótulos leídos: 3", activity.findViewById<TextView>(R.id.lblCantRotulos).text.toString())

        subir(activity, DialogInterface.BUTTON_NEGATIVE)
        waitUntil { filas(activity).size == 1 }
        assertEquals(mapOf("700000106" to "1/4"), filas(activity))
        // Without accepting incomplete guides, only 700000104 is sent, with no PIEZAS field;
        // 700000106 gets no event and stays on screen.
        assertEquals(null, evento("700000104")!!["PIEZAS"])
        assertEquals(null, evento("700000106"))
        // The sent guide is recorded in Room, and that record is what refuses it on a later scan.
        assertEquals(listOf("700000104"), runBlocking { dao.getAll("escaneo_section") }.map { it.guia })

        // A guide already sent and a code of no available guide are refused.
        escanear("700000104/1")
        assertEquals("La guía 700000104 ya fue enviada", ShadowToast.getTextOfLatestToast())
        escanear("999/1")
        assertEquals("La guía 999 no está disponible", ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("700000106" to "1/4"), filas(activity))
    }

    @Test
    fun eachPieceCountsOnceAndTheCountSurvivesReopening() {
        val activity = abrirEscaneo()
        // The repeated piece 1 is refused with a toast; pieces 1 and 3 count, giving 2/4, and the
        // guide stays incomplete.
        escanear("700000106/1", "700000106/1", "700000106/3")
        assertEquals("La pieza 700000106/1 ya fue leída", ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("700000106" to "2/4"), filas(activity))
        val vm = ViewModelProvider(activity)[EscaneoCodigoViewModel::class.java]
        assertEquals(listOf("700000106"), vm.lstIncompletas.value)
        // The read piece numbers are stored per guide in Room, here as the text [1,3].
        waitUntil { runBlocking { AppRoomDatabase.getDatabase()!!.rotuloGuiaDao().getAll("escaneo_section") }.singleOrNull()?.piezas == "[1,3]" }

        // The labels are kept in Room; a new screen reads them back with their count.
        val reopened = abrirEscaneo()
        waitUntil { filas(reopened).isNotEmpty() }
        assertEquals(mapOf("700000106" to "2/4"), filas(reopened))
    }

    @Test
    fun incompleteGuidesAreSentWithTheirPiecesWhenTheUserSaysSo() {
        val activity = abrirEscaneo()
        escanear("700000104/1", "700000104/2", "700000106/2")
        subir(activity, DialogInterface.BUTTON_POSITIVE)
        waitUntil { filas(activity).isEmpty() }
        // Accepting sends every guide with its pieces: 2/2 for the complete one, 1/4 for the
        // single label of the other.
        assertEquals("2/2", evento("700000104")!!["PIEZAS"])
        assertEquals("1/4", evento("700000106")!!["PIEZAS"])
    }

    @Test
    fun sentGuidesAreRefusedForThreeHours() {
        val now = System.currentTimeMillis()
        runBlocking {
            // One guide sent 4 hours ago, outside the 3-hour window, and one sent 3,500,000 ms
            // (about 58 minutes) ago, still inside it.
            dao.insert(GuiaEscaneadaEntity("700000105", "escaneo_section", now - 4 * 3_600_000))
            dao.insert(GuiaEscaneadaEntity("700000104", "escaneo_section", now - 3_500_000))
        }
        val activity = abrirEscaneo()
        val vm = ViewModelProvider(activity)[EscaneoCodigoViewModel::class.java]
        // Opening drops the expired record from Room and keeps the recent one, which the view
        // model reports as scanned.
        waitUntil { vm.guiaHaSidoEscaneada("700000104") && runBlocking { dao.getAll("escaneo_section") }.size == 1 }

        escanear("700000104/1")
        assertEquals("La guía 700000104 ya fue enviada", ShadowToast.getTextOfLatestToast())
        escanear("700000105/1")
        assertEquals(mapOf("700000105" to "1/1"), filas(activity))
    }
}
