/*
 * Robolectric tests that drive GenerarGuiaActivity's wizard fragment by fragment: destination,
 * product, shipping type, quote, tariff and discount, sender, receiver and final step. Afterwards
 * they check the rows the stub server recorded. Every helper acts on the latest activity in a and
 * its controller c, both replaced by abrir, and waits by polling while the main looper advances
 * and background requests finish. Offline runs point the reachability system property at a closed
 * port. Guides, new senders and new receivers then wait in Room until SendOfflineGuiasService
 * sends them once the property points back at the stub.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.modelos.Recogida
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository
import com.tallatro.estusolucionTranscarga.servicios.SendOfflineGuiasService
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso.CalcularPesoFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso.CalcularPesoViewModel
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.cotizacion.CotizacionFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.cotizacion.DiscountFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.DestinatariosFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.register.RegisterDestinatarioFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destino.DestinoFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.generarGuia.GenerarGuiaFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.producto.ProductFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.RemitenteFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.register.RegisterRemitenteFragment
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.tipoEnvio.TipoEnvioFragment
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The guide wizard against the stub server: one test a job, then the rules they rest on.
 * Route used throughout: user 1 (office BOG) to MEDELLIN, PAQUETERIA, NORMAL, 5 kg, 2 pieces,
 * 100000 declared, which the server quotes as freight 17000 + insurance 1000 = 18000.
 */
@RunWith(RobolectricTestRunner::class)
class GenerarGuiaTest {
    @get:Rule
    val stub = StubServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = stub.server
    /**
     * These always hold the latest wizard and its controller; abrir replaces both, so view lookups
     * and lifecycle calls reach the newest screen.
     */
    private lateinit var a: GenerarGuiaActivity
    private lateinit var c: ActivityController<GenerarGuiaActivity>

    @Before
    fun setUp() {
        StubServerRule.wifi()
    }

    // ------------------------------------------------------------------ helpers

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Polls against a 20-second deadline. Each pass runs 50 ms of queued main-looper work,
        // delayed posts included, then sleeps 10 ms so background threads can deliver their
        // results.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * With no extras this opens a plain wizard; the pickup test passes a Recogida extra so the
     * wizard starts prefilled.
     */
    private fun abrir(intent: Intent = Intent(app, GenerarGuiaActivity::class.java)) {
        c = Robolectric.buildActivity(GenerarGuiaActivity::class.java, intent).setup()
        a = c.get()
    }

    private inline fun <reified T : Fragment> step(): T {
        var f: Fragment? = null
        // Fragment swaps in R.id.container commit asynchronously, so the helper waits until the
        // container holds a T whose view exists. T is reified so its name can go in the timeout
        // message.
        waitUntil(T::class.java.simpleName) { f = a.supportFragmentManager.findFragmentById(R.id.container); f is T && f!!.view != null }
        return f as T
    }

    private fun <V : View> v(id: Int): V = a.findViewById(id)
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * performClick returns true only when a click listener ran, so tapping a view without one
     * fails at once.
     */
    private fun click(id: Int) = assertTrue(v<View>(id).performClick())

    /** Fills a sender's or receiver's form with a person's data; the mail is made from the name. */
    private fun persona(nombre: String, apellido: String, documento: String, telefono: String, direccion: String) {
        type(R.id.editName, nombre); type(R.id.editApellido, apellido); type(R.id.editDocument, documento)
        // The mail is the lower-cased first name followed by @correo.co, so each person gets a
        // different mail.
        type(R.id.editPhone, telefono); type(R.id.editMail, "${nombre.lowercase()}@correo.co"); type(R.id.editDirection, direccion)
    }

    /**
     * Collects, depth first, the text of every TextView under the view, EditTexts and Buttons
     * included since they extend TextView; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Taps the row of the list that shows the text. */
    private fun clickRow(listId: Int, text: String) {
        var row: View? = null
        waitUntil("row $text") {
            val list = v<RecyclerView>(listId)
            // A RecyclerView only creates row views during layout, so each poll measures and lays
            // the list out at 1080 by 4000 px before searching it. A row matches when any of its
            // texts contains the given text, and the first match wins.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
            row != null
        }
        row!!.performClick()
    }

    private fun dialog(): AlertDialog {
        var d: AlertDialog? = null
        // Returns the newest AlertDialog that is still showing, so a dialog that was already
        // dismissed is never returned.
        waitUntil("dialog") { d = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }; d != null }
        return d!!
    }

    private fun press(which: Int) = dialog().getButton(which).performClick()
    /**
     * Reads the platform message view. The !! fails if the dialog has no such view.
     */
    private fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()
    /**
     * Only the latest toast is compared, so a toast replaced by another between two polls is never
     * seen.
     */
    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }
    private val vm get() = a.viewModel

    /** Destination, product and type, then the quote's fields. */
    private fun hastaCotizacion(ciudad: String = "MEDELLIN", tipo: String = "NORMAL") {
        step<DestinoFragment>(); clickRow(R.id.lstDestiny, ciudad)
        step<ProductFragment>(); clickRow(R.id.lstProducts, "PAQUETERIA")
        step<TipoEnvioFragment>(); clickRow(R.id.lstTipoEnvio, tipo)
        step<CotizacionFragment>()
        // Weight 5, pieces 2 and declared value 100000 are the quote inputs behind the 18000 route
        // in the class comment.
        type(R.id.editWeight, "5"); type(R.id.editCount, "2"); type(R.id.editDeclarado, "100000")
    }

    /** Online: the quote, the tariff shown and accepted, the sender PEDRO (102) chosen. */
    private fun hastaDestinatarios() {
        hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>(); click(R.id.btnNext)
        step<RemitenteFragment>(); type(R.id.srchClient, "PEDRO"); clickRow(R.id.lstClients, "PEDRO")
        // Offline, choosing a sender goes straight to the receivers with no confirm dialog, so the
        // button is pressed only online.
        if (online()) press(BUTTON_POSITIVE)
        step<DestinatariosFragment>()
    }

    /**
     * True only when the reachability property names the stub's port; a closed port or an unset
     * property counts as offline.
     */
    private fun online() = System.getProperty("estusolucion.reachability") == "127.0.0.1:${server.port()}"

    private fun formasDePago(n: Int) = waitUntil("$n payment forms") { v<Spinner>(R.id.spn_payForm).adapter.count == n }

    /** Takes a photo: the camera's answer goes back through the activity to the fragment. */
    private fun foto() {
        click(R.id.btnScanClient)
        // The recorded request carries the request code that receiveResult needs to route the
        // photo back through the activity.
        val pedido = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.action)
        // The camera's thumbnail travels as a Bitmap in the "data" extra.
        shadowOf(a).receiveResult(pedido.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
    }

    /** Sends the final step and returns the result dialog's message. */
    private fun generar(contenido: String): String {
        type(R.id.editContent, contenido)
        click(R.id.btnNext)
        return message(dialog())
    }

    /**
     * The success message ends in "No." followed by the guide number. That number must match
     * exactly one PEDIDO1 in the server's guias rows, or single throws.
     */
    private fun guia(mensaje: String) = server.rows("guias").single { it["PEDIDO1"] == mensaje.substringAfter("No. ") }

    // ------------------------------------------------------------------ jobs

    @Test
    fun generaUnaGuiaEnLineaDesdeElMenuLogistico() {
        val menu = Robolectric.buildActivity(MenuLogistica::class.java).setup().get()
        val items = menu.findViewById<ListView>(R.id.lstMenu)
        // The menu fills asynchronously, so the test waits for any item before looking for
        // "Generar guía".
        waitUntil("menu") { (items.adapter?.count ?: 0) > 0 }
        items.performItemClick(null, (0 until items.adapter.count).first { items.adapter.getItem(it) == "Generar guía" }, 0)
        abrir(shadowOf(app).nextStartedActivity)

        hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>()
        // Online, the total is the server's tariff formatted as currency: 17000 freight plus 1000
        // insurance is shown as $18.000.
        assertEquals("\$18.000", text(R.id.editTotal))
        click(R.id.btnNext)
        step<RemitenteFragment>(); type(R.id.srchClient, "PEDRO"); clickRow(R.id.lstClients, "PEDRO"); press(BUTTON_POSITIVE)
        step<DestinatariosFragment>(); clickRow(R.id.lstClients, "JUAN"); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>()
        // A non-corporate sender gets every payment form but the corporate credit.
        formasDePago(2)
        foto()
        // The one photo taken makes one row in the image list and, once the guide is sent, one
        // image on the server.
        assertEquals(1, v<ListView>(R.id.listImagenes).adapter.count)
        val mensaje = generar("ROPA")

        assertTrue(mensaje, mensaje.startsWith("Guía generada correctamente"))
        val guia = guia(mensaje)
        // 102 and 503 are the sender and receiver chosen above, 05001 is the destination stored
        // for MEDELLIN, VALPAG is the 18000 total and VALFLETE the 17000 freight.
        assertEquals(listOf("102", "503", "05001", "18000", "17000", "2", "ROPA"),
            listOf("CODCLI", "CODDES", "DESTINO", "VALPAG", "VALFLETE", "CODFORPAG", "DESCON").map { guia[it] })
        assertEquals(1, server.images(guia["PEDIDO1"]).size)
        press(BUTTON_POSITIVE)
        // Confirming the result dialog closes the wizard.
        waitUntil("wizard closed") { a.isFinishing }
    }

    @Test
    fun sinConexionLaGuiaQuedaEnRoomYElServicioLaEnvia() {
        // An online run fills the caches each step reads offline.
        abrir(); hastaDestinatarios(); clickRow(R.id.lstClients, "JUAN"); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>(); formasDePago(2)
        val repo = GuiasOfflineRepository.getInstance()
        // The online run must have cached the two payment forms in Room; the offline run below
        // reads them from there.
        waitUntil("cached payment forms") { runBlocking { repo.getFormasPago() }.size == 2 }

        // From here the app cannot reach the server.
        System.setProperty("estusolucion.reachability", "127.0.0.1:${StubServerRule.closedPort()}")
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        // No tariff offline: insurance and freight are typed and summed.
        step<DiscountFragment>(); type(R.id.editSecure, "1000"); type(R.id.editFlete, "17000")
        // Offline, the typed amounts are added as plain numbers, 1000 + 17000 = 18000, without the
        // currency format used online.
        assertEquals("18000", text(R.id.editTotal))
        click(R.id.btnNext)
        step<RemitenteFragment>(); type(R.id.srchClient, "PEDRO"); clickRow(R.id.lstClients, "PEDRO")
        // PEDRO's receivers cached online are offered; a new receiver is kept in Room until there
        // is a connection.
        step<DestinatariosFragment>(); waitUntil("PEDRO's receivers") { v<RecyclerView>(R.id.lstClients).adapter!!.itemCount > 0 }
        click(R.id.btnNuevoCli)
        step<RegisterDestinatarioFragment>()
        persona("NORA", "PAZ", "1122334455", "3001112233", "CL 70 # 50-10")
        click(R.id.btnNext); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>(); formasDePago(2)
        // Offline, the typed guide number becomes the stored guide's id.
        type(R.id.editNumber, "OFF-200"); foto()
        assertEquals("Guia OFF-200 generada, cuando tenga conexion a internet se enviara", generar("ROPA"))

        // Exactly one guide is stored, under OFF-200, for sender 102 with the amounts typed.
        val guardada = runBlocking { repo.getGuias() }.single()
        assertEquals(listOf("OFF-200", "102", "18000", "17000"),
            listOf(guardada.idGuia, "${guardada.codigoCliente}", guardada.valorTotal, guardada.valorFlete))
        // A receiver created offline has no server code yet, so the guide records a negative code
        // for it.
        assertTrue(guardada.codigoDestinatario < 0)
        // The photos are written to a file, and the guide keeps its path.
        assertTrue(File(guardada.imagenesGuiaURLs).exists())
        press(BUTTON_POSITIVE)

        // A second one for a new sender and a new receiver of it, both kept in Room.
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>(); type(R.id.editSecure, "1000"); type(R.id.editFlete, "17000"); click(R.id.btnNext)
        step<RemitenteFragment>(); click(R.id.btnNuevoCli)
        step<RegisterRemitenteFragment>()
        persona("ROSA", "LIMA", "1010101010", "3002223344", "CL 26 # 68-40")
        click(R.id.btnNext); press(BUTTON_POSITIVE)
        // None of PEDRO's receivers is offered to the new sender.
        step<DestinatariosFragment>(); waitUntil("receivers") { v<View>(R.id.lstClients).isShown }
        // Receivers are filtered by sender code, and a sender created offline has no cached
        // receivers.
        assertEquals(0, v<RecyclerView>(R.id.lstClients).adapter!!.itemCount)
        click(R.id.btnNuevoCli)
        step<RegisterDestinatarioFragment>()
        persona("LUIS", "VEGA", "5566778899", "3004445566", "CR 50 # 20-30")
        click(R.id.btnNext); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>(); formasDePago(2)
        type(R.id.editNumber, "OFF-201")
        assertEquals("Guia OFF-201 generada, cuando tenga conexion a internet se enviara", generar("LIBROS"))

        // A first run whose guides the server refuses (user 99 is unknown) keeps the codes of the
        // clients it created: the next run creates none of them again.
        System.setProperty("estusolucion.reachability", "127.0.0.1:${server.port()}")
        // User 99 is unknown to the stub, so both guides are refused. The single-row lookups below
        // then fail if the second run created that run's senders or receivers again.
        StubServerRule.login(99, server.url())
        Robolectric.buildService(SendOfflineGuiasService::class.java).create().startCommand(0, 1)
        // The test waits for two GeneracionDeGuia calls, one for each stored guide.
        waitUntil("guides refused") { server.calls().count { it == "GeneracionDeGuia" } == 2 }
        StubServerRule.login(StubServerRule.USER, server.url())

        // The service creates the receiver (CrearDestinatario), then the guide.
        Robolectric.buildService(SendOfflineGuiasService::class.java).create().startCommand(0, 1)
        // A count of 0 means both guides were sent and removed from Room.
        waitUntil("guide sent") { runBlocking { repo.getOfflineGuiasAmount() } == 0 }
        val nora = server.rows("destinatarios").single { it["IDEDES"] == "1122334455" }
        val enviada = server.rows("guias").single { it["PEDIDO1"] == "OFF-200" }
        // The receiver created offline belongs to sender 102 and city 05001. The sent guide points
        // at the code the server gave that receiver, not at the negative one.
        assertEquals(listOf("102", nora["CODDES"], "05001"), listOf(nora["CODCLI"], enviada["CODDES"], nora["CODCIU"]))
        assertEquals(1, server.images("OFF-200").size)
        // The new receiver belongs to the sender the service has just created.
        val rosa = server.rows("clientes").single { it["IDECLI"] == "1010101010" }
        val luis = server.rows("destinatarios").single { it["IDEDES"] == "5566778899" }
        val segunda = server.rows("guias").single { it["PEDIDO1"] == "OFF-201" }
        // One server code ties the created sender to its new receiver and to the second guide,
        // whose receiver is the one just created.
        assertEquals(listOf(rosa["CODCLI"], rosa["CODCLI"], luis["CODDES"]), listOf(luis["CODCLI"], segunda["CODCLI"], segunda["CODDES"]))
    }

    @Test
    fun unaRecogidaLlenaElAsistenteYQuedaRealizada() {
        // As RecogidasActivity opens the wizard for pickup 77 of client 101 in BOGOTA.
        abrir(Intent(app, GenerarGuiaActivity::class.java)
            .putExtra("Recogida", Recogida(77, "", "BOGOTA", "11001", "CL 80 # 20-10", "", "ACME SAS", 101)))
        step<DestinoFragment>()
        // The destination search is prefilled with the pickup's city.
        assertEquals("BOGOTA", text(R.id.srchCity))
        hastaCotizacion("BOGOTA")
        val corporativo = v<SwitchMaterial>(R.id.btnCorporative)
        // The pickup fixes the corporate client: the switch is on and locked, and the code is 101.
        assertTrue(corporativo.isChecked && !corporativo.isEnabled)
        assertEquals("101", text(R.id.editCorporative))
        click(R.id.btnNext)
        step<DiscountFragment>()
        // The quote names the client the server returns for code 101.
        assertEquals("Cotización para ANA", text(R.id.lblCotizacion))
        click(R.id.btnNext)
        // The pickup's client is the sender: straight to its receivers.
        step<DestinatariosFragment>(); clickRow(R.id.lstClients, "CAMILA"); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>()
        // A known corporate client gets every payment form.
        formasDePago(3)
        val guia = guia(generar("MUESTRAS"))

        // The guide records pickup 77 in RECOGIDA, and generating it marks that pickup REALIZADA
        // on the server.
        assertEquals(listOf("101", "506", "77"), listOf(guia["CODCLI"], guia["CODDES"], guia["RECOGIDA"]))
        assertEquals("REALIZADA", server.rows("recogidas").single { it["ID_RECOGIDA"] == "77" }["ESTADO"])
    }

    @Test
    fun laCalculadoraLlevaPesoYPiezasALaCotizacion() {
        abrir(); hastaCotizacion()
        // The end icon of the weight field opens the weight calculator.
        v<View>(R.id.pesoInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val calculadora = step<CalcularPesoFragment>()
        // The divisor comes from TasaVolumetricaEnvio: 5000 for PAQUETERIA NORMAL.
        val calculo = ViewModelProvider(calculadora)[CalcularPesoViewModel::class.java]
        // The divisor is loaded once 100 × 100 × 50 = 500000 divided by it gives 100, that is,
        // once it is 5000.
        waitUntil("divisor") { calculo.calcularFactorVolumetrico(100.0, 100.0, 50.0) == 100.0 }
        // One line of 30 × 40 × 50 cm, 4 kg and 2 pieces: 60000 / 5000 = 12 volumetric kg a piece,
        // 24 kg in all.
        pieza("30", "40", "50", "4", "2")
        click(R.id.calcularTotalesBoton)
        // The finish button is enabled only after the totals have been computed.
        waitUntil("totals") { v<View>(R.id.terminarBoton).isEnabled }
        assertTrue(text(R.id.pesoVolumetricoTotal).endsWith(" 24.00 kg"))
        click(R.id.terminarBoton)

        step<CotizacionFragment>()
        // Two pieces of 12 volumetric kg each outweigh their 8 physical kg.
        waitUntil("weight") { text(R.id.editWeight) == "24 kg" }
        assertEquals("2", text(R.id.editCount))
        // Totals are multiplied by the pieces: physical 4 × 2 = 8 kg, volumetric 24 kg, and each
        // measure doubled, giving 60, 80 and 100.
        assertEquals(listOf(8, 24, 60, 80, 100), vm.datostotalesPiezas.let { listOf(it.pesoFisico, it.pesoVolumetrico, it.ancho, it.largo, it.alto) })
    }

    private fun pieza(ancho: String, largo: String, alto: String, peso: String, piezas: String) {
        // After a piece is added the input section may be closed; the floating button opens it
        // again.
        if (v<View>(R.id.adicionarFloatingButton).visibility == View.VISIBLE) click(R.id.adicionarFloatingButton)
        type(R.id.anchoInput, ancho); type(R.id.largoInput, largo); type(R.id.altoInput, alto)
        type(R.id.pesoInput, peso); type(R.id.piezasInput, piezas)
        click(R.id.adicionarButtonInputSection)
    }

    /** Applies a bono code through the discount dialog. */
    private fun bono(codigo: String) {
        // Checking the discount switch opens the bono dialog.
        v<CompoundButton>(R.id.btnDiscount).isChecked = true
        val d = dialog()
        d.findViewById<EditText>(R.id.edDiscount)!!.setText(codigo)
        d.findViewById<View>(R.id.btnAccept)!!.performClick()
    }

    @Test
    fun unBonoDescuentaElFleteYUnCodigoErradoSeRechaza() {
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>()
        bono("NOEXISTE")
        toast("El bono NOEXISTE no existe")
        // A refused code turns the discount switch back off.
        assertFalse(v<CompoundButton>(R.id.btnDiscount).isChecked)

        // DESC10: 10% of the 17000 freight.
        bono("DESC10")
        // 10% of 17000 is 1700, leaving 15300 freight, and with 1000 insurance the total is 16300.
        waitUntil("discounted total") { text(R.id.editTotal) == "16300" }
        assertEquals("15300", text(R.id.editFlete))
        click(R.id.btnNext)
        step<RemitenteFragment>()
        // After the step, the view model keeps the percent, 10, and the bono code.
        assertEquals(10f, vm.cotizacion.value!!.vrDiscount, 0.01f)
        assertEquals("DESC10", vm.discount.value!!.strBono)
    }

    @Test
    fun registraYEditaUnRemitente() {
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>(); click(R.id.btnNext)
        step<RemitenteFragment>(); click(R.id.btnNuevoCli)
        step<RegisterRemitenteFragment>()
        persona("ROSA", "LIMA", "1010101010", "3002223344", "CL 26 # 68-40")
        click(R.id.btnNext)
        assertEquals("Proceso exitoso.", message(dialog()))
        press(BUTTON_POSITIVE)
        step<DestinatariosFragment>()
        val rosa = server.rows("clientes").single { it["IDECLI"] == "1010101010" }
        // Document type 1 is the type the form starts on, and 05001 is the city stored for the new
        // sender.
        assertEquals(listOf("ROSA", "LIMA", "1", "05001"), listOf("NOMCLI", "APECLI", "ID_IDENTIFICACION", "CODCIU").map { rosa[it] })
        // The wizard goes on with the code the server assigned to the new sender.
        assertEquals(rosa["CODCLI"], "${vm.client.value!!.intCodCli}")

        // Edit PEDRO (a CEDULA sender): the form opens with his data, the new phone is saved.
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>(); click(R.id.btnNext)
        // The negative button of the chosen sender's dialog opens the edit form instead of moving
        // on.
        step<RemitenteFragment>(); type(R.id.srchClient, "PEDRO"); clickRow(R.id.lstClients, "PEDRO"); press(BUTTON_NEGATIVE)
        step<RegisterRemitenteFragment>()
        waitUntil("sender's data") { text(R.id.editName) == "PEDRO" }
        // Passing through his own document is no "already registered".
        v<View>(R.id.editDocument).requestFocus()
        type(R.id.editPhone, "3110000000")
        v<View>(R.id.editPhone).requestFocus()
        click(R.id.btnNext)
        assertEquals("Proceso exitoso.", message(dialog()))
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(android.R.id.message)?.text?.startsWith("No. de documento") == true })
        val pedro = server.rows("clientes").single { it["CODCLI"] == "102" }
        // The new phone is saved; the document type and the surname stay as they were.
        assertEquals(listOf("3110000000", "1", "MARTINEZ"), listOf("CELCLI", "ID_IDENTIFICACION", "APECLI").map { pedro[it] })
    }

    @Test
    fun registraYEditaUnDestinatario() {
        abrir(); hastaDestinatarios(); click(R.id.btnNuevoCli)
        step<RegisterDestinatarioFragment>()
        persona("NORA", "PAZ", "1122334455", "3001112233", "CL 70 # 50-10")
        type(R.id.editDetail, "CASA 4")
        click(R.id.btnNext)
        assertEquals("Proceso exitoso.", message(dialog()))
        press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>()
        val nora = server.rows("destinatarios").single { it["IDEDES"] == "1122334455" }
        // The new receiver belongs to the chosen sender 102 and the destination city 05001, and
        // keeps the typed detail.
        assertEquals(listOf("102", "05001", "NORA", "CASA 4"), listOf("CODCLI", "CODCIU", "NOMDES", "DETALLE").map { nora[it] })
        // The wizard goes on with the server's code for the new receiver.
        assertEquals(nora["CODDES"], "${vm.receiver.value!!.intCodCli}")

        // Edit JUAN (503): his data and position come back; only the detail changes.
        abrir(); hastaDestinatarios(); clickRow(R.id.lstClients, "JUAN"); press(BUTTON_NEGATIVE)
        step<RegisterDestinatarioFragment>()
        waitUntil("receiver's data") { text(R.id.editName) == "JUAN" }
        type(R.id.editDetail, "PISO 2")
        click(R.id.btnNext)
        assertEquals("Proceso exitoso.", message(dialog()))
        val juan = server.rows("destinatarios").single { it["CODDES"] == "503" }
        // Editing only the detail keeps the stored surname and coordinates, 6.2088 and -75.5676
        // within 1e-4.
        assertEquals(listOf("PISO 2", "CASTRO"), listOf(juan["DETALLE"], juan["APEDES"]))
        assertEquals(6.2088, juan["LATITUD"]!!.toDouble(), 1e-4)
        assertEquals(-75.5676, juan["LONGITUD"]!!.toDouble(), 1e-4)
        press(BUTTON_POSITIVE)

        // A company (NIT): its name field is hidden and the company names it; a guide goes to it.
        abrir(); hastaDestinatarios(); click(R.id.btnNuevoCli)
        step<RegisterDestinatarioFragment>()
        // Position 1 of the document spinner is NIT. Idling the looper lets the form swap the name
        // field for the company field.
        v<Spinner>(R.id.lstDocument).setSelection(1); shadowOf(Looper.getMainLooper()).idle()
        type(R.id.editCompany, "FERRETERIA LUZ"); type(R.id.editDocument, "900123456")
        type(R.id.editPhone, "6044445566"); type(R.id.editMail, "luz@correo.co"); type(R.id.editDirection, "CR 43 # 10-20")
        click(R.id.btnNext)
        assertEquals("Proceso exitoso.", message(dialog()))
        press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>(); formasDePago(2)
        val empresa = server.rows("destinatarios").single { it["IDEDES"] == "900123456" }
        // NIT is stored as document type 4 with the company name, and the guide generated next
        // goes to that receiver.
        assertEquals(listOf("4", "FERRETERIA LUZ", empresa["CODDES"]),
            listOf(empresa["ID_IDENTIFICACION"], empresa["NOMBRE_COMPANIADES"], guia(generar("HERRAMIENTAS"))["CODDES"]))
    }
    // ------------------------------------------------------------------ rules

    @Test
    fun laCotizacionPideSusCamposYRespetaElMaximoDePiezas() {
        // EXPRESS is chosen because it allows at most 10 pieces.
        abrir(); hastaCotizacion(tipo = "EXPRESS")
        // Leaving the app and coming back is no failed client or tariff.
        val toasts = ShadowToast.shownToastCount()
        // The activity is taken through pause, stop, restart, start and resume; reloading must not
        // add any toast.
        c.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // An empty weight blocks the step with the incomplete-fields toast.
        type(R.id.editWeight, "")
        click(R.id.btnNext)
        toast("Uno o más campos están incompletos.")
        type(R.id.editWeight, "5")
        // Turning corporate on without typing a code asks for a code or a document.
        v<CompoundButton>(R.id.btnCorporative).isChecked = true
        click(R.id.btnNext)
        toast("Digite codigo o documento.")
        v<CompoundButton>(R.id.btnCorporative).isChecked = false
        // EXPRESS takes at most 10 pieces.
        type(R.id.editCount, "11")
        // 11 pieces exceed the EXPRESS maximum, so an error naming the type appears and the button
        // is disabled.
        assertEquals(app.getString(R.string.error_cantidad_maxima, "EXPRESS"), text(R.id.errorCantidad))
        assertFalse(v<View>(R.id.btnNext).isEnabled)
        type(R.id.editCount, "10")
        assertEquals(View.GONE, v<View>(R.id.errorCantidad).visibility)
        assertTrue(v<View>(R.id.btnNext).isEnabled)
        // None of the blocked attempts reached the tariff service.
        assertFalse(server.calls().contains("TarifaEnvio"))
    }

    @Test
    fun unBonoReutilizableAceptaSoloTotalesDeSuIntervalo() {
        // Corporate client 101: CORP15 is reusable and for corporate clients only.
        abrir(); hastaCotizacion()
        v<CompoundButton>(R.id.btnCorporative).isChecked = true
        type(R.id.editCorporative, "101")
        click(R.id.btnNext)
        step<DiscountFragment>()
        bono("CORP15")
        // 15% of the 17000 freight off: 14450 + 1000 insurance; the user may charge up to 18000.
        waitUntil("discounted total") { text(R.id.editTotal) == "15450" && v<View>(R.id.editTotal).isEnabled }
        type(R.id.editTotal, "19000")
        // The allowed range runs from the discounted total, 15450, to the undiscounted 18000, so
        // 19000 is out.
        assertEquals("El descuento debe estar entre: 15450 - 18000", text(R.id.txtDialog))
        click(R.id.btnNext)
        toast("El valor total no es valido")
        type(R.id.editTotal, "16000")
        // The freight follows the typed total minus insurance: 16000 − 1000 = 15000.
        assertEquals("15000", text(R.id.editFlete))
        click(R.id.btnNext)
        // The corporate client is the sender, so the wizard goes straight to the receivers.
        step<DestinatariosFragment>()
        // 2000 off a 17000 freight.
        assertEquals(11.76f, vm.cotizacion.value!!.vrDiscount, 0.01f)
        // The amount charged is the typed 16000; the stored percent is 2000 / 17000 = 11.76.
        assertEquals("16000", vm.tariff.value!!.strTotalPagarEn)
    }

    @Test
    fun laCalculadoraPideCadaMedidaYRehaceLosTotalesAlBorrar() {
        abrir(); hastaCotizacion()
        v<View>(R.id.pesoInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val calculo = ViewModelProvider(step<CalcularPesoFragment>())[CalcularPesoViewModel::class.java]
        waitUntil("divisor") { calculo.calcularFactorVolumetrico(100.0, 100.0, 50.0) == 100.0 }
        // An empty width is refused with "Ingrese un valor".
        pieza("", "40", "50", "4", "1")
        assertEquals("Ingrese un valor", "${v<EditText>(R.id.anchoInput).error}")
        // A zero width is refused as well; neither attempt adds a row.
        pieza("0", "40", "50", "4", "1")
        assertEquals("Valor Invalido", "${v<EditText>(R.id.anchoInput).error}")
        assertEquals(0, v<RecyclerView>(R.id.piezasRecycler).adapter!!.itemCount)

        pieza("30", "40", "50", "4", "1")
        pieza("10", "10", "10", "1", "1")
        click(R.id.calcularTotalesBoton)
        waitUntil("totals") { v<View>(R.id.terminarBoton).isEnabled }
        // Deleting a piece takes the totals away until they are computed again.
        val filas = v<RecyclerView>(R.id.piezasRecycler)
        filas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        filas.layout(0, 0, 1080, 2000)
        // Row 0 is the first piece added, 30 × 40 × 50.
        filas.getChildAt(0).findViewById<View>(R.id.eliminarPiezaButton).performClick()
        // Removing a piece clears the totals, so finishing is disabled until they are computed
        // again.
        assertFalse(v<View>(R.id.terminarBoton).isEnabled)
        click(R.id.calcularTotalesBoton)
        waitUntil("totals") { v<View>(R.id.terminarBoton).isEnabled }
        click(R.id.terminarBoton)
        // The 10 cm cube weighs 1 kg and 0.2 volumetric kg: the physical weight is charged.
        step<CotizacionFragment>()
        waitUntil("weight") { text(R.id.editWeight) == "1 kg" }
        // With one piece left, the piece count is 1.
        assertEquals("1", text(R.id.editCount))
    }

    @Test
    fun elUltimoPasoPideContenidoYSinConexionUnNumeroNuevo() {
        abrir(); hastaDestinatarios(); clickRow(R.id.lstClients, "JUAN"); press(BUTTON_POSITIVE)
        step<GenerarGuiaFragment>(); formasDePago(2)
        // Submitting with no content is refused first.
        click(R.id.btnNext)
        toast("Uno o más campos están incompletos.")
        type(R.id.editContent, "ROPA")

        // The connection drops: the guide's number becomes its offline id, and must be new.
        System.setProperty("estusolucion.reachability", "127.0.0.1:${StubServerRule.closedPort()}")
        // Offline, a guide cannot be kept without a number.
        click(R.id.btnNext)
        toast("Sin conexion, digite el numero de la guia.")
        type(R.id.editNumber, "OFF-300")
        click(R.id.btnNext)
        assertTrue(message(dialog()).startsWith("Guia OFF-300 generada"))
        // Sending again under the same number is refused, so Room still holds a single guide and
        // the server received none.
        click(R.id.btnNext)
        toast("Ya existe una guia con ese numero.")
        assertEquals(1, runBlocking { GuiasOfflineRepository.getInstance().getOfflineGuiasAmount() })
        assertFalse(server.calls().contains("GeneracionDeGuia"))
    }

    /** The forms start on CEDULA once the spinner lays out its first item. */
    private fun cedula() = waitUntil("CEDULA") { v<View>(R.id.fieldCompany).visibility == View.GONE }

    @Test
    fun losFormulariosDeRegistroExigenSusCampos() {
        abrir(); hastaCotizacion(); click(R.id.btnNext)
        step<DiscountFragment>(); click(R.id.btnNext)
        step<RemitenteFragment>(); click(R.id.btnNuevoCli)
        step<RegisterRemitenteFragment>()
        // The test waits until the form settles on CEDULA, so the first error is about the name.
        cedula()
        click(R.id.btnNext)
        assertEquals("Los campos deben contener minimo 3 caracteres", message(dialog()))
        dialog().dismiss()
        assertEquals("Nombre Obligatorio*", "${v<TextInputLayout>(R.id.tiltName).error}")
        // A NIT asks for the company instead of the name.
        v<Spinner>(R.id.lstDocument).setSelection(1)
        // Picking NIT shows the company field, which the next submit requires.
        waitUntil("NIT") { v<View>(R.id.fieldCompany).visibility == View.VISIBLE }
        click(R.id.btnNext)
        assertEquals("Compañia Obligatorio*", "${v<TextInputLayout>(R.id.tiltCompany).error}")
        dialog().dismiss()

        // Back returns from the sender form to the sender list.
        a.onBackPressedDispatcher.onBackPressed()
        step<RemitenteFragment>(); type(R.id.srchClient, "PEDRO"); clickRow(R.id.lstClients, "PEDRO"); press(BUTTON_POSITIVE)
        step<DestinatariosFragment>(); click(R.id.btnNuevoCli)
        step<RegisterDestinatarioFragment>()
        cedula()
        click(R.id.btnNext)
        assertEquals("Los campos deben contener minimo 3 caracteres", message(dialog()))
        // The receiver form also requires the address.
        assertEquals("Direccion Obligatorio*", "${v<TextInputLayout>(R.id.tiltAddress).error}")
        // Every empty form was stopped before any create call reached the server.
        assertFalse(server.calls().any { it == "CrearCliente" || it == "CrearDestinatario" })
    }
}
