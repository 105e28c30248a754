/*
 * Walks through the vehicle checklist flow under Robolectric: picking a vehicle from the others
 * menu, answering and sending the checklist, entering the mileage, and handing the preview to the
 * share chooser. The chosen vehicle lives in the app's shared preferences as idPlaca and
 * strPlacaTitle, which choosePlate writes before the activity opens. PreoperacionalActivity shows
 * one fragment at a time in fragmentContainer, and its route extra picks the first one. Helpers
 * build activities from captured intents, read the visible fragment and the shared
 * PreoperacionalViewModel, and read list rows by inflating them through the adapter. The failure
 * tests point the login or the reachability check at a closed port and confirm that nothing
 * reaches the stub server.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.tallatro.estusolucionTranscarga.ListaFiltrosActivity
import com.tallatro.estusolucionTranscarga.ListaPlacasActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional
import com.tallatro.estusolucionTranscarga.ui.menu.MenuOtros
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.text.SimpleDateFormat
import java.util.Date

/** The vehicle checklist from the "others" menu against the stub server: vehicle, answers, mileage, preview. */
@RunWith(RobolectricTestRunner::class)
class PreoperacionalTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the app reads the selected vehicle from, named by the SPREF
     * string.
     */
    private val prefs = app.getSharedPreferences(app.getString(R.string.SPREF), Context.MODE_PRIVATE)
    @get:Rule
    val stub = StubServerRule()
    // PreoperacionalActivity replaces the process-wide handler; it is put back after each test.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Runs inside the stub rule, so StubServerRule.wifi takes effect after the rule's own setup in
     * every test.
     */
    @Before
    fun wifi() {
        StubServerRule.wifi()
    }

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    private fun choosePlate(id: Int, plate: String) =
        prefs.edit().putInt("idPlaca", id).putString("strPlacaTitle", plate).commit()

    /**
     * A null route, the default, opens the checklist form; a route string opens at the screen it
     * names.
     */
    private fun open(route: String? = null) = Robolectric.buildActivity(PreoperacionalActivity::class.java,
        Intent(app, PreoperacionalActivity::class.java).putExtra("route", route)).setup().get()

    /**
     * By default takes the next started intent off the shadow's queue and builds the activity
     * class it names, using that same intent with its extras.
     */
    private fun opened(intent: Intent = shadowOf(app).nextStartedActivity): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun shown(activity: AppCompatActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    /**
     * ViewModelProvider returns the activity's existing view model, so the tests see the answers
     * and driver name the fragments stored there.
     */
    private fun viewModel(activity: AppCompatActivity) = ViewModelProvider(activity)[PreoperacionalViewModel::class.java]
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.lblTextoToolbar).text.toString()
    /**
     * Each row is inflated through getView with no recycled view, so every row's text is read, not
     * only rows that are on screen.
     */
    private fun rowTexts(list: ListView, id: Int) = (0 until list.adapter.count).map {
        list.adapter.getView(it, null, list).findViewById<TextView>(id).text.toString()
    }

    private fun enterMileage(activity: Activity, km: String) {
        activity.findViewById<EditText>(R.id.edtKilometraje).setText(km)
        activity.findViewById<Button>(R.id.btnGuardarKilometraje).performClick()
        // Idling the main looper runs whatever the save queued there, such as the fragment change,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun vehicleChosenFromTheOthersMenuOpensItsChecklist() {
        val menu = Robolectric.buildActivity(MenuOtros::class.java).setup().get()
        // Row 0 of the others menu opens the vehicle list.
        menu.findViewById<ListView>(R.id.lstMenu).performItemClick(null, 0, 0)
        val placas = opened() as ListaPlacasActivity
        val list = placas.findViewById<ListView>(R.id.lstFiltroNotas)
        // The plates as the stub server lists them, in order.
        assertEquals(listOf("TKL123", "WPQ456", "XYZ78C"), rowTexts(list, R.id.lblPlaca))

        // Picking row 1 stores its id 2 and its plate, starts the checklist and closes the list.
        list.performItemClick(null, 1, 0)
        assertEquals(2, prefs.getInt("idPlaca", 0))
        assertEquals("WPQ456", prefs.getString("strPlacaTitle", null))
        assertEquals(PreoperacionalActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(placas.isFinishing)
    }

    @Test
    fun checklistOfTheVehicleIsSentOneAnswerPerQuestionThenTheMileageOpens() {
        choosePlate(1, "TKL123")
        val activity = open()
        assertEquals("Preoperacional v1.0", title(activity))
        assertEquals("TKL123", activity.findViewById<TextView>(R.id.txtCarro).text.toString())
        val list = activity.findViewById<ListView>(R.id.itemsPreguntasPesv)
        waitUntil { list.adapter != null }
        // The questions of every vehicle and those of a truck.
        assertEquals(6, list.adapter.count)

        val row = list.adapter.getView(0, null, list)
        // Only the first question is answered yes and given an observation; the other questions
        // are left untouched.
        row.findViewById<RadioButton>(R.id.yes).performClick()
        row.findViewById<EditText>(R.id.edtObservaciones).setText("Direccional derecha opaca")
        activity.findViewById<Button>(R.id.btnEnviarRespuestasPesv).performClick()
        // The send has succeeded once the mileage fragment replaces the form.
        waitUntil { shown(activity) is KilometrajeFragment }

        // The server gets one row per question, ids 1 to 6; untouched questions are sent as not
        // complying, with an empty observation.
        val sent = stub.server.rows("respuestas")
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), sent.map { it["ID"] })
        assertEquals(listOf("true", "false", "false", "false", "false", "false"), sent.map { it["CUMPLE"] })
        assertEquals(listOf("Direccional derecha opaca", "", "", "", "", ""), sent.map { it["OBS"] })
        // Vehicle and user ids are merged into one set, so a lone "1" means every row carries
        // vehicle 1, chosen above, and user 1.
        assertEquals(setOf("1"), sent.map { it["IDVEH"] }.toSet() + sent.map { it["CODUSU"] })
        assertEquals("Kilometraje - App SisColint 1.0", title(activity))
    }

    @Test
    fun mileageRouteOfTheChecklistListAddsTheMileageAndShowsThePreview() {
        val filtros = Robolectric.buildActivity(ListaFiltrosActivity::class.java).setup().get()
        val list = filtros.findViewById<ListView>(R.id.lstFiltroNotas)
        // The list offers two entries: row 0 starts the checklist with no route extra, and row 1
        // opens the mileage screen.
        assertEquals(listOf("Lista preoperacional", "Kilometraje"), rowTexts(list, R.id.lblSpinner))
        list.performItemClick(null, 0, 0)
        assertNull(shadowOf(app).nextStartedActivity.getStringExtra("route"))
        list.performItemClick(null, 1, 0)
        val activity = opened() as PreoperacionalActivity
        assertTrue(shown(activity) is KilometrajeFragment)

        enterMileage(activity, "12500")
        // Saving the mileage moves straight to the preview and records a single answer for
        // question 17 whose text adds " km" to the number, so 12500 becomes "12500 km".
        assertTrue(shown(activity) is PreviewFormFragment)
        assertEquals(listOf(PreguntaPreoperacional(17, "Kilometraje", "true", "12500 km")),
            viewModel(activity).preoperacionalAnswers)
    }

    @Test
    fun previewShowsPlateDateAndDriverAndIsHandedToTheShareChooser() {
        choosePlate(3, "XYZ78C")
        // Opens directly at the mileage screen by passing that fragment's route.
        val activity = open(PreoperacionalNavigationCommand.KilometrajeFragment.route)
        // The driver's name comes from TraerDatosImagen.
        waitUntil { viewModel(activity).getFullNameConductor().isNotBlank() }
        enterMileage(activity, "8000")

        // Row 0 of the preview list is the header, showing the plate, the driver, the date and the
        // mileage answer.
        val list = activity.findViewById<ListView>(R.id.respuestas_preview)
        val header = list.adapter.getView(0, null, list)
        assertEquals("Placa: XYZ78C", header.findViewById<TextView>(R.id.placa).text.toString())
        assertEquals("Conductor: CARLOS RAMIREZ", header.findViewById<TextView>(R.id.conductor).text.toString())
        // Only the date prefix is compared, formatted dd-MM-yyyy for today.
        assertTrue(header.findViewById<TextView>(R.id.fecha).text.startsWith("Fecha: " + SimpleDateFormat("dd-MM-yyyy").format(Date())))
        assertEquals("8000 km", header.findViewById<TextView>(R.id.observacion).text.toString())

        activity.findViewById<Button>(R.id.boton_compartir).performClick()
        // Other starts may be queued ahead of the chooser, so intents are taken until the first
        // one with ACTION_CHOOSER.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the actual share: an ACTION_SEND of an image carrying a stream URI.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun sendingIsRefusedWithoutVehicleOrQuestionsAndTheVehicleListOpens() {
        // The first screen opens with no vehicle chosen.
        prefs.edit().remove("idPlaca").remove("strPlacaTitle").commit()
        val noVehicle = open()
        waitUntil { noVehicle.findViewById<ListView>(R.id.itemsPreguntasPesv).adapter != null }
        // The service being down leaves the questions empty instead of failing the screen.
        choosePlate(1, "TKL123")
        // Logging in again with a service URL on a closed port makes the question request fail for
        // the second screen.
        StubServerRule.login(StubServerRule.USER, "http://127.0.0.1:" + StubServerRule.closedPort() + "/ws.asmx")
        val noQuestions = open()
        waitUntil { noQuestions.findViewById<ListView>(R.id.itemsPreguntasPesv).adapter != null }

        // In both cases, sending shows a dialog; accepting it opens the vehicle list and finishes
        // the checklist.
        for (activity in listOf(noVehicle, noQuestions)) {
            activity.findViewById<Button>(R.id.btnEnviarRespuestasPesv).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ListaPlacasActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
        // Neither refused send reached the server.
        assertTrue(stub.server.rows("respuestas").isEmpty())
    }

    @Test
    fun offlineSendSendsNothingAndLeavesNoProgressOpen() {
        choosePlate(1, "TKL123")
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.itemsPreguntasPesv)
        waitUntil { list.adapter != null }
        // Set after the questions have loaded, so only the send runs against a reachability target
        // on a closed port.
        System.setProperty("estusolucion.reachability", "127.0.0.1:" + StubServerRule.closedPort())

        activity.findViewById<Button>(R.id.btnEnviarRespuestasPesv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog is left showing, with a missing dialog counting as not showing; nothing was
        // sent, and the form stays on screen.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        assertTrue(stub.server.rows("respuestas").isEmpty())
        assertTrue(shown(activity) is FormularioPreoperacionalFragment)
    }

    @Test
    fun mileageBackArrowReturnsToTheChecklistList() {
        val activity = open(PreoperacionalNavigationCommand.KilometrajeFragment.route)
        // The toolbar's navigation arrow is its first ImageButton child; clicking it opens the
        // checklist list and finishes this screen.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertEquals(ListaFiltrosActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
