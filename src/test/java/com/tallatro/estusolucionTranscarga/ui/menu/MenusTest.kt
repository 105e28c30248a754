/*
 * Robolectric tests that drive the menu activities against the StubServerRule server and the
 * Room-backed GuiasOfflineRepository. One test opens each menu, checks its titles in order and
 * clicks each one to confirm which activity it launches. Another seeds offline senders, recipients
 * and a guide, then reads and clears the counts shown on the main menu. The last leaves a pending
 * guide whose sender exists only locally, lets the main menu start SendOfflineGuiasService, runs
 * that service by hand and checks what reached the server. Much of this work finishes
 * asynchronously, so the assertions poll with waitUntil instead of checking right away.
 */
package com.tallatro.estusolucionTranscarga.ui.menu

import android.app.Activity
import android.app.ActivityManager
import android.content.DialogInterface
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.tallatro.estusolucionTranscarga.ListaPlacasActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaGeneradaEntity
import com.tallatro.estusolucionTranscarga.modelos.ClientesR
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.servicios.SendOfflineGuiasService
import com.tallatro.estusolucionTranscarga.ui.logistica.cargueGuias.CargueActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.cumplidos.CumplidosGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.ListaGuiasActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.listBluetooth.BluetoothLlistActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.HistorialGuiaReparto
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia
import com.tallatro.estusolucionTranscarga.ui.logistica.recogidas.RecogidasActivity
import com.tallatro.estusolucionTranscarga.ui.wms.WMSActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    /**
     * The application whose shadow records the activities and services the screens start.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests read this stub server's stored rows and its list of called operations.
     */
    @get:Rule
    val stub = StubServerRule()
    private lateinit var repo: GuiasOfflineRepository

    @Before
    fun setUp() {
        // The same singleton repository that the activities and the service use, so data seeded
        // here is what they see.
        repo = GuiasOfflineRepository.getInstance()
    }

    /** Checks the titles listed and that a tap on each opens its screen. */
    private fun assertMenu(activity: Activity, expected: List<Pair<String, Class<*>>>) {
        val list = activity.findViewById<ListView>(R.id.lstMenu)
        // The adapter fills asynchronously, so the loop waits until the list holds exactly as many
        // items as expected.
        waitUntil { (list.adapter?.count ?: 0) == expected.size }
        expected.forEachIndexed { i, (title, target) ->
            assertEquals(title, list.adapter.getItem(i))
            // Clicks position i with no view and id 0; nextStartedActivity then removes that
            // launch from the queue, so each click is matched only to its own intent.
            list.performItemClick(null, i, 0)
            assertEquals(target.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun menusListTheirItemsAndOpenTheirScreens() {
        // The main menu shows two sections, each opening a submenu.
        assertMenu(Robolectric.buildActivity(MenuActivity::class.java).setup().get(),
            listOf("Logística" to MenuLogistica::class.java, "Otros" to MenuOtros::class.java))
        assertMenu(Robolectric.buildActivity(MenuLogistica::class.java).setup().get(),
            listOf("Generar guía" to GenerarGuiaActivity::class.java, "Escaneo de guías" to BluetoothLlistActivity::class.java,
                "Cargue de guías" to CargueActivity::class.java, "Guías en reparto" to ListaGuiasActivity::class.java,
                "Guías cumplidas" to CumplidosGuiaActivity::class.java, "WMS" to WMSActivity::class.java,
                "Recogidas" to RecogidasActivity::class.java, "Historial de reparto" to HistorialGuiaReparto::class.java,
                "Histórico de guías" to HistoricoGuia::class.java))
        assertMenu(Robolectric.buildActivity(MenuOtros::class.java).setup().get(),
            listOf("Preoperacional" to ListaPlacasActivity::class.java))
        // The sectioned menus are kept in Room.
        val stored = runBlocking { AppRoomDatabase.getDatabase()!!.menuPrincipalDao().getMenuItems("menu_principal") }
        // Only the main menu sections are read back, stored under the "menu_principal" key and in
        // display order.
        assertEquals(listOf("Logística", "Otros"), stored.map { it.name })
    }

    /** A guide generated offline: idGuia, its sender code and its width/length/height. */
    private fun guiaOffline(idGuia: String, codigoCliente: Int) = GuiaGeneradaEntity(
        idGuia, 1, codigoCliente, "ANA", "GOMEZ", "CL 1 # 2-3", "3001234567", "ana@acme.co", "900123456", "",
        "LUIS", "PEREZ", "", "05001", "3109876543", "1020304050", "luis.perez@correo.co", 501, "CR 50 # 10-20",
        "5", "2", "20", "30", "10", "100000", 1, "18000", "17000", "", "0", 1, 1, 1, "CREDITO", "ROPA", "",
        false, 0, "MEDELLIN", "11001", "2024-05-02", "PAQUETERIA", "")

    @Test
    fun menuShowsTheOfflineDataAndClearsIt() {
        // Seeds one sender with code 101, one recipient 501 linked to sender 101 and one guide
        // sent by 101, so every count should read 1.
        runBlocking {
            repo.insertClients(listOf(ClientesR("ANA", 101, "900123456", "2024-01-10", "CL 1", "601", "300", "11001", 1, "GOMEZ", "ACME")))
            repo.insertDestinatarios(listOf(ListaClientesDesti(501, "LUIS", "1020304050", "310", "CR 50", "2024-02-01", "PEREZ", "", "05001")), 101)
            repo.saveGuia(guiaOffline("OFF-1", 101))
        }
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val datos = menu.findViewById<TextView>(R.id.lblDatosOffline)
        // The label lists the counts on separate lines as guides, senders, then recipients.
        waitUntil { datos.text.contains("Guias: 1\nRemitentes: 1\nDestinatarios: 1") }

        // The delete button asks for confirmation first, and only the dialog's positive button
        // clears the data.
        menu.findViewById<android.view.View>(R.id.btnBorrarDatos).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, all three tables are empty.
        waitUntil { datos.text.contains("Guias: 0\nRemitentes: 0\nDestinatarios: 0") }
    }

    @Test
    fun pendingGuideIsSentByTheServiceAndRemoved() {
        // The sender was registered offline too: the service creates it first (CrearCliente).
        runBlocking {
            // The guide points to the locally created sender through its negated id. For example,
            // id 3 is stored as client code -3, and the final check shows the server's CODCLI in
            // its place.
            val id = repo.insertCreateClient(ClientesR("NUEVO", "CLIENTE", "CL 9", "123987", "3001112222", "n@c.co", "11001", "", 1, ""))
            repo.saveGuia(guiaOffline("OFF-2", -id.toInt()))
        }
        // A pending guide is enough for the main menu to start the sending service.
        Robolectric.buildActivity(MenuActivity::class.java).setup()
        // peekNextStartedService leaves the intent queued, and the next line takes it.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(SendOfflineGuiasService::class.java.name, intent.component!!.className)
        // While it runs, a second main menu does not start it again.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = intent.component }))
        // The activity manager now reports the service as running, so this second menu must not
        // start it again.
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // The ViewModel flag turning true shows this menu has finished its check, so the empty
        // queue asserted next is meaningful.
        waitUntil { ViewModelProvider(menu)[MenusViewModel::class.java].sendOfflineGuias.value == true }
        assertNull(shadowOf(app).peekNextStartedService())

        // Runs the service with the captured intent, using flags 0 and startId 1.
        Robolectric.buildService(SendOfflineGuiasService::class.java, intent).create().startCommand(0, 1)
        // The guide is removed locally only after it has been sent.
        waitUntil { runBlocking { repo.getOfflineGuiasAmount() } == 0 }
        // single requires exactly one server row per guide and per client, so a duplicate upload
        // fails here.
        val guia = stub.server.rows("guias").single { it["PEDIDO1"] == "OFF-2" }
        val cliente = stub.server.rows("clientes").single { it["IDECLI"] == "123987" }
        assertEquals(cliente["CODCLI"], guia["CODCLI"])
        // The "20", "30" and "10" from guiaOffline must arrive as width, length and height.
        assertEquals(listOf("20", "30", "10"), listOf(guia["ANCHO"], guia["LARGO"], guia["ALTO"]))
        // Both the client creation and the guide generation calls reached the server.
        assertTrue(stub.server.calls().containsAll(listOf("CrearCliente", "GeneracionDeGuia")))
    }
}
