/*
 * Each test opens a screen the way a user would. fromMenu builds MenuLogistica, waits for its
 * list, taps the item with the given title and builds the activity from the intent that tap
 * started. With user 1 the server has three guides for today and with user 2 none, so the
 * assertions depend on the current date and the signed-in user. waitUntil covers the screens'
 * asynchronous loads.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Descuentos.DescuentosFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.HistorialGuiaReparto
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.Ingresos.IngresosFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.ListaGuias.GuiasHistorialActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Delivery history and guide history, from the logistics menu against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HistorialTest {
    @get:Rule
    val stub = StubServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val hoy = Date()

    @Before
    fun setUp() {
        StubServerRule.wifi()
    }

    /** Opens the screen the logistics menu item starts. */
    private fun <T : Activity> fromMenu(title: String, type: Class<T>): T {
        val list = Robolectric.buildActivity(MenuLogistica::class.java).setup().get().findViewById<ListView>(R.id.lstMenu)
        // The menu list may fill after setup, so wait until an item with the title exists.
        waitUntil { (0 until (list.adapter?.count ?: 0)).any { list.adapter.getItem(it) == title } }
        // No row view is passed; the position is that of the first item equal to the title.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == title }, 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Every item is cast to RotulosGuia, including a placeholder row, whose strPedido1 carries its
     * message.
     */
    private fun guias(list: ListView): List<String> = (0 until list.adapter.count).map { (list.adapter.getItem(it) as RotulosGuia).strPedido1 }

    private fun historico(): ListView = fromMenu("Histórico de guías", HistoricoGuia::class.java).findViewById<ListView>(R.id.lstGuias).also {
        waitUntil { it.adapter != null }
    }

    @Test
    fun deliveryHistoryIncomeCardOpensItsGuides() {
        val activity = fromMenu("Historial de reparto", HistorialGuiaReparto::class.java) as FragmentActivity
        val ingresos = activity.findViewById<TextView>(R.id.ValorIngreso)
        // This is today's income for user 1. The label is filled after a server answer, so it is
        // polled rather than read once.
        waitUntil { ingresos.text.toString() == "$ 175900.0" }
        val cards = activity.supportFragmentManager.fragments.filterIsInstance<IngresosFragment>().single()
            .requireView().findViewById<ListView>(R.id.lstGuiasHistorico)
        assertEquals(1, cards.adapter.count)
        // getView builds a fresh row for the first card, and clicking it runs the row's own
        // listener.
        cards.adapter.getView(0, null, cards).performClick()

        val prefs = app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE)
        // The tap stores today's date under "fecha" as dd-MM-yyyy before starting
        // GuiasHistorialActivity.
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(hoy), prefs.getString("fecha", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GuiasHistorialActivity::class.java.name, intent.component!!.className)
        val lista = Robolectric.buildActivity(GuiasHistorialActivity::class.java, intent).setup().get()
        assertEquals(listOf("700000104", "700000105", "700000106"), guias(lista.findViewById(R.id.lstGuias)))

        // Selecting the second tab moves the ViewPager2 to page 1, where the discounts fragment is
        // shown.
        activity.findViewById<TabLayout>(R.id.tabHistorial).getTabAt(1)!!.select()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.pagesTab).currentItem)
        waitUntil {
            // When the fragment or its view is not there yet, the safe-call chain gives null and
            // toString turns it into "null", so the wait goes on instead of failing.
            activity.supportFragmentManager.fragments.filterIsInstance<DescuentosFragment>().singleOrNull()?.view
                ?.findViewById<TextView>(R.id.ValorDescuento)?.text.toString() == "$ 0.0"
        }
    }

    @Test
    fun incomeOfADayWithoutGuidesIsZeroWithNoCard() {
        val activity = fromMenu("Historial de reparto", HistorialGuiaReparto::class.java)
        val ingresos = activity.findViewById<TextView>(R.id.ValorIngreso)
        waitUntil { ingresos.text.toString() == "$ 175900.0" }
        activity.findViewById<View>(R.id.dateIngresos).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0, so this is 15 January 2024, a day with no guides on the server.
        picker.updateDate(2024, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ingresos.text.toString() == "$ 0.0" }
        assertEquals("15-01-2024", activity.findViewById<TextView>(R.id.datePick).text.toString())
        // No card is shown: the adapter is empty rather than holding a placeholder row.
        assertEquals(0, activity.findViewById<ListView>(R.id.lstGuiasHistorico).adapter.count)
    }

    @Test
    fun guideHistoryListsTodaysGuidesAndDispatchesThem() {
        val list = historico()
        assertEquals(listOf("700000104", "700000105", "700000106"), guias(list))
        (list.parent as View).findViewById<View>(R.id.btnDespacho).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        // Only the guide that was not dispatched is named, with its state in parentheses.
        assertEquals("No se despacharon las guias: 700000106 (EN BODEGA)",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Reads the stored states in server-row order: two guides now hold 380 and one keeps 200,
        // matching the single failure named in the message.
        assertEquals(listOf("380", "380", "200"),
            stub.server.rows("guias").filter { it["PEDIDO1"] in guias(list) }.map { it["CODEST"] })
    }

    @Test
    fun guideHistoryOfADayWithoutGuidesNeitherOpensNorDispatchesItsMessageRow() {
        StubServerRule.login(2, stub.server.url())
        val list = historico()
        // A day without guides shows one placeholder row whose strPedido1 is the message.
        assertEquals(listOf("No hay guias"), guias(list))
        list.performItemClick(null, 0, 0)
        assertNull(shadowOf(app).nextStartedActivity)
        (list.parent as View).findViewById<View>(R.id.btnDespacho).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        // Not "No hay guias (no existe)": no guide number was sent.
        assertEquals("Guías despachadas.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun offlineHistoryIsTheCopyOfTheLastOnlineList() {
        historico()
        val repo = GuiasOfflineRepository.getInstance()
        // The offline copy is written in the background, so runBlocking calls the suspend getter
        // until it holds the three guides.
        waitUntil { runBlocking { repo.getGuiasHistorico() }.size == 3 }
        // Pointing the reachability check at a closed port makes the app see no internet even with
        // Wi-Fi up.
        System.setProperty("estusolucion.reachability", "127.0.0.1:" + StubServerRule.closedPort())
        // Stopping the server leaves nothing online to answer, so the second list must come from
        // the stored copy.
        stub.server.stop()
        assertEquals(listOf("700000104", "700000105", "700000106"), guias(historico()))
    }
}
