/*
 * Robolectric tests of the delivery flow, run against the stub server. They cover the list of
 * guides out for delivery, searching and scanning it, a guide's detail and the state chosen there,
 * and the proof of delivery with its photo. The proof is sent at once when online, or kept as a
 * pending change that SendOfflineGuiasService uploads later. The detail hands the guide number,
 * state code, receiver and observation to FirmaImagen through shared preferences, which
 * estadoElegido writes directly. Pointing the reachability system property at a closed port makes
 * the screens take their offline branch.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.modelos.GuiasD
import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository
import com.tallatro.estusolucionTranscarga.servicios.SendOfflineGuiasService
import com.tallatro.estusolucionTranscarga.ui.logistica.cumplidos.CumplidosGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.EstadoGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.firma.FirmaImagen
import com.tallatro.estusolucionTranscarga.ui.menu.MenuActivity
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica
import com.tallatro.estusolucionTranscarga.utilidades.ImagePickerActivity
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Deliveries: guides out for delivery, detail and new state, proof of delivery, completed guides. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageView.setImageURI decodes the photo
class RepartoTest {
    @get:Rule
    val stub = StubServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read opens the preferences file named by R.string.SPREF afresh and sees
     * values committed since.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE)
    private lateinit var repo: EstadoGuiasRepository

    @Before
    fun setUp() {
        repo = EstadoGuiasRepository.getInstance()
        StubServerRule.wifi()
    }

    /** Taps the logistics menu item and returns the intent it starts. */
    private fun fromMenu(title: String): Intent {
        val list = Robolectric.buildActivity(MenuLogistica::class.java).setup().get().findViewById<ListView>(R.id.lstMenu)
        waitUntil { (0 until (list.adapter?.count ?: 0)).any { list.adapter.getItem(it) == title } }
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == title }, 0)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The intent's target is checked first, so a handoff to the wrong screen fails here instead of
     * building a screen from the wrong intent.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the guides from the list's adapter, not from the rows on screen, so rows that were
     * never laid out are still counted.
     */
    private fun guias(lista: Activity): List<GuiasD> =
        lista.findViewById<ListView>(R.id.lstGuiasL).adapter.let { a -> (0 until a.count).map { a.getItem(it) as GuiasD } }

    /** Opens the list and waits for the given count. */
    private fun lista(cantidad: String): ListaGuiasActivity = start(ListaGuiasActivity::class.java).also {
        // The list loads asynchronously; the count label only matches once the download or the
        // stored list has been shown.
        waitUntil { it.findViewById<TextView>(R.id.cantidadGuias).text.toString() == cantidad }
    }

    /** What the detail stores for FirmaImagen. */
    private fun estadoElegido(estado: Int) = prefs.edit().putString("NroGuia", "700000101").putInt("intEstado", estado)
        .putString("strRecibe", "PEDRO").putString("strObs", "PORTERIA").commit()

    /** A photo picked from the gallery through ImagePickerActivity, handed back to FirmaImagen. */
    private fun tomarFoto(firma: FirmaImagen) {
        // Both permissions are granted so the photo button opens its choice dialog instead of
        // asking for the camera, as the test at 480 shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The second item of the choice dialog is the gallery; the picker then asks for
        // ACTION_PICK.
        firma.findViewById<View>(R.id.btnImagen).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        // The recorded request carries the request code that receiveResult needs to route the
        // picker's answer back to FirmaImagen.
        val pedido = shadowOf(firma).nextStartedActivityForResult
        val picker = start(ImagePickerActivity::class.java, pedido.intent)
        val galeria = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, galeria.intent.action)
        val foto = File(app.cacheDir, "foto.jpg")
        // A real 40 by 30 red JPEG is written to the cache, so decoding the picked photo has an
        // actual image to read.
        foto.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(picker).receiveResult(galeria.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(foto)))
        assertTrue(picker.isFinishing)
        // The picker's own result code and data are handed back to FirmaImagen, as Android would
        // deliver them when the picker finishes.
        shadowOf(firma).receiveResult(pedido.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun enviar(firma: FirmaImagen) {
        // Sending finishes FirmaImagen and returns to the logistics menu.
        firma.findViewById<View>(R.id.btnFirma).performClick()
        waitUntil { firma.isFinishing }
        assertEquals(MenuLogistica::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun listSearchAndDetailStoreTheChosenStateForTheProof() {
        val lista = start(ListaGuiasActivity::class.java, fromMenu("Guías en reparto"))
        waitUntil { lista.findViewById<TextView>(R.id.cantidadGuias).text.toString() == "3" }
        // The search matches the recipient ignoring case.
        lista.findViewById<EditText>(R.id.searchBar).setText("elena")
        waitUntil { lista.findViewById<TextView>(R.id.cantidadGuias).text.toString() == "2" }
        assertEquals(listOf("700000101", "700000102"), guias(lista).map { it.strGuia })
        // The detail offers the states the list stored.
        waitUntil { runBlocking { repo.getEstados() }.size == 3 }
        lista.findViewById<ListView>(R.id.lstGuiasL).performItemClick(null, 0, 0)

        val detalle = start(EstadoGuiaActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("ELENA MORA", detalle.findViewById<TextView>(R.id.txtDestinararioG).text.toString())
        assertEquals("LLAMAR ANTES DE ENTREGAR", detalle.findViewById<TextView>(R.id.txtObs).text.toString())
        val estados = detalle.findViewById<Spinner>(R.id.sprEstadosGuia)
        waitUntil { estados.adapter?.count == 3 }
        // The state is chosen by its label, not its position, so the assertions do not depend on
        // the order of the states.
        estados.setSelection((0 until 3).first { estados.adapter.getItem(it) == "ENTREGADO" })
        detalle.findViewById<EditText>(R.id.yourName).setText("PEDRO")
        detalle.findViewById<EditText>(R.id.editObs).setText("PORTERIA")
        detalle.findViewById<View>(R.id.btnEnviarGuia).performClick()

        assertEquals(FirmaImagen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Choosing ENTREGADO stores state code 600 alongside the guide number, the receiver and
        // the observation.
        assertEquals(listOf("700000101", 600, "PEDRO", "PORTERIA"),
            listOf(prefs.getString("NroGuia", ""), prefs.getInt("intEstado", 0), prefs.getString("strRecibe", ""), prefs.getString("strObs", "")))
    }

    @Test
    fun scannerButtonOpensTheScannedGuideOrSaysItIsNotListed() {
        val lista = lista("3")
        // One known code and one code not in the list are scanned. Each scan starts the capture
        // screen for a result and gets the code back in Intents.Scan.RESULT.
        for (codigo in listOf("700000102", "700000999")) {
            lista.findViewById<View>(R.id.botonEscaner).performClick()
            val escaneo = shadowOf(lista).nextStartedActivityForResult
            shadowOf(lista).receiveResult(escaneo.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, codigo))
        }
        // Drains every started activity in order until the queue is empty.
        val iniciadas = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(CaptureActivity::class.java, EstadoGuiaActivity::class.java, CaptureActivity::class.java).map { it.name },
            iniciadas.map { it.component!!.className })
        // The known code opens the detail with the matching guide as its "guia" extra; the unknown
        // one only shows a toast.
        assertEquals("700000102", (iniciadas[1].getSerializableExtra("guia") as GuiasD).strGuia)
        assertEquals("La guia 700000999 no esta en la lista", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun proofOfDeliverySendsTheNewStateAndTheGuideLeavesTheList() {
        estadoElegido(600)
        val firma = start(FirmaImagen::class.java)
        // State 600 shows the signature area.
        assertEquals(View.VISIBLE, firma.findViewById<View>(R.id.linFirma).visibility)
        // Without the camera's permission the photo button asks for it instead of offering the camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        firma.findViewById<View>(R.id.btnImagen).performClick()
        // With only the media permission granted, the photo button asks for CAMERA.
        assertTrue(shadowOf(firma).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        tomarFoto(firma)
        enviar(firma)
        val evento = stub.server.rows("eventos").single { it["PEDIDO1"] == "700000101" }
        // The server records state 600, the receiver, the observation and a signature flag of true
        // for the guide.
        assertEquals(listOf("600", "PEDRO", "PORTERIA", "true"), listOf(evento["CODEST"], evento["RECIBE"], evento["OBS"], evento["FIRMA"]))
        // The delivered guide 700000101 leaves the list, so 3 guides become 2.
        assertEquals(listOf("700000102", "700000103"), guias(lista("2")).map { it.strGuia })
    }

    @Test
    fun completedGuidesSearchTheStoredGuides() {
        // Opening the list first stores the downloaded guides, which the completed-guides screen
        // searches.
        lista("3")
        val cumplidos = start(CumplidosGuiaActivity::class.java, fromMenu("Guías cumplidas"))
        cumplidos.findViewById<EditText>(R.id.edGuiaConsulta).setText("camila")
        cumplidos.findViewById<View>(R.id.ftbGuia).performClick()
        val lista = cumplidos.findViewById<ListView>(R.id.lstGuiasHistorico).adapter
        assertEquals(listOf("700000103"), (0 until lista.count).map { (lista.getItem(it) as GuiasD).strGuia })
    }

    @Test
    fun guidesWithAPendingOfflineChangeAreLeftOut() {
        runBlocking {
            // A pending state change for 700000101 is stored directly, as if sent offline.
            repo.saveActualizacionEstadoGuia("700000101", "2024-05-05 10:00:00", 700, "0", "0", null,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), listOf(), "", "", app)
        }
        // The guide with a pending change is left out, so 3 guides become 2.
        assertEquals(listOf("700000102", "700000103"), guias(lista("2")).map { it.strGuia })
    }

    @Test
    fun onlyTheDeliveredStateAsksForASignatureAndAProofWithoutPhotoOrStateIsRefused() {
        estadoElegido(700)
        val firma = start(FirmaImagen::class.java)
        // State 700 hides the signature area.
        assertEquals(View.GONE, firma.findViewById<View>(R.id.linFirma).visibility)
        firma.findViewById<View>(R.id.btnFirma).performClick()
        // Without a photo, sending is refused with a toast and nothing reaches ActualizarEstado.
        assertEquals("Ingrese la foto correspondiente", ShadowToast.getTextOfLatestToast())
        assertFalse(stub.server.calls().contains("ActualizarEstado"))

        estadoElegido(0)
        // State 0 means no state was chosen, and FirmaImagen opens with a dialog showing.
        start(FirmaImagen::class.java)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun offlineTheListIsTheLastDownloadAndTheProofIsSentLater() {
        lista("3")
        // The states must be stored while online, since the offline part below reads them from the
        // repository.
        waitUntil { runBlocking { repo.getEstados() }.size == 3 }
        // From here the app cannot reach the server.
        System.setProperty("estusolucion.reachability", "127.0.0.1:" + StubServerRule.closedPort())
        estadoElegido(600)
        val firma = start(FirmaImagen::class.java)
        tomarFoto(firma)
        enviar(firma)
        // Exactly one pending change is stored, with guide 700000101, state 600 and the receiver
        // typed.
        val pendiente = runBlocking { repo.getActualizacionesEstado() }.single()
        assertEquals(listOf("700000101", 600, "PEDRO"), listOf(pendiente.nroGuia, pendiente.estado, pendiente.usuarioRecibe))
        // The signature and the photo are kept as files whose paths the pending change holds.
        assertTrue(File(pendiente.firmaURL).exists() && File(pendiente.imagenGuiaURL).exists())
        assertFalse(stub.server.calls().contains("ActualizarEstado"))
        // Offline the list is the stored one, without the delivered guide.
        assertEquals(listOf("700000102", "700000103"), guias(lista("2")).map { it.strGuia })

        // The reachability property points back at the stub, so the app sees the server again.
        System.setProperty("estusolucion.reachability", "127.0.0.1:" + stub.server.port())
        Robolectric.buildActivity(MenuActivity::class.java).setup()
        // Starting the main menu while online starts the upload service; its intent is peeked so
        // it stays queued for the next line.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        // The service is built from the very intent the menu started, and one start command is run
        // on it.
        Robolectric.buildService(SendOfflineGuiasService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Once sent, the change and its images are removed.
        waitUntil { runBlocking { repo.getActualizacionesEstadoCantidad() } == 0 && !File(pendiente.firmaURL).exists() }
        // Once uploaded, the server holds state 600 for the guide.
        assertEquals("600", stub.server.rows("eventos").single { it["PEDIDO1"] == "700000101" }["CODEST"])
    }
}
