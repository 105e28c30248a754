/*
 * Checks the reservation results screen and the two repositories behind it against the stub
 * server. Trips are saved through MonitoreoRepository, and a route estimate is computed and stored
 * through GoogleApisRepository's callback. The activity, opened with a reservaId extra, shows
 * both. The last two tests check how trip segments merge, and that an answer with no route fails
 * through the callback only and stores nothing.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.listaservicios

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.StubServerRule
import com.tallatro.estusolucionTranscarga.StubServerRule.waitUntil
import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.modelos.RutaReserva
import com.tallatro.estusolucionTranscarga.repositories.GoogleApisRepository
import com.tallatro.estusolucionTranscarga.repositories.MonitoreoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResultadosMonitoreoReservaTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val stub = StubServerRule()
    /**
     * A getter, so the key string is read from resources on every use.
     */
    private val key get() = app.getString(R.string.google_maps_key)

    /** calculateAndSaveGoogleReservaEstimate answers on the main thread: the looper runs while waiting. */
    private fun estimate(origen: String, destino: String, reservaId: String): StubServerRule.Result<RutaReserva> {
        val result = StubServerRule.Result<RutaReserva>()
        GoogleApisRepository().calculateAndSaveGoogleReservaEstimate(origen, destino, key, reservaId, result)
        // Polls until the callback has either delivered a route or reported failure; either one
        // ends the wait.
        waitUntil { result.data != null || result.failed }
        return result
    }

    private fun open(reservaId: String) = Robolectric.buildActivity(ResultadosMonitoreoReservaActivity::class.java,
        Intent(app, ResultadosMonitoreoReservaActivity::class.java).putExtra("reservaId", reservaId)).setup().get()

    @Test
    fun showsTheStoredTripAndTheDirectionsEstimate() {
        runBlocking {
            // The end time is 125_000 ms after the start, with distance 1500.5 and speed 43.9. The
            // screen shows 125 s as "2 minutos" (125 / 60 = 2 in integer division) and drops the
            // fractions, giving 1500 metros and 43 km/h.
            MonitoreoRepository().saveLocationsMonitoreoReserva("R-7", 4.7110, -74.0721, 6.2442, -75.5812,
                1_700_000_000_000, 1_700_000_000_000 + 125_000, 1500.5f, 43.9f)
        }
        val ruta = estimate("Calle 26, Bogota", "Medellin, Antioquia", "R-7").data!!

        val screen = open("R-7")
        // The results section is read only after it turns visible, which is when the data has
        // loaded.
        waitUntil { screen.findViewById<View>(R.id.seccionResultados).visibility == View.VISIBLE }
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("2 minutos", "1500 metros", "43 km/h", "BOGOTA, Colombia", "MEDELLIN, Colombia"),
            listOf(R.id.duracion, R.id.distancia, R.id.velocidad, R.id.direccionInicial, R.id.direccionFinal).map(::text))
        // The route between the trip's end points and the stored estimate (the same cities here).
        assertEquals(listOf("${ruta.duracion / 60} minutos", "${ruta.distancia} metros"), listOf(text(R.id.duracionGoogle), text(R.id.distanciaGoogle)))
        // The stored estimate for R-7 must equal the one just computed, with its seconds shown as
        // whole minutes.
        assertEquals(listOf("${ruta.duracion / 60} minutos", "${ruta.distancia} metros"),
            listOf(text(R.id.duracionGoogleEstimacion), text(R.id.distanciaGoogleEstimacion)))
    }

    @Test
    fun anUnknownReservationShowsNoResults() {
        open("R-404")
        // An id with no saved trip gets a dialog instead of results.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("No se encontraron resultados de la reserva",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun tripSegmentsAccumulateOnTheFirstStartPoint() {
        val repo = MonitoreoRepository()
        runBlocking {
            // Two segments of R-8: 1000 to 2000 ms at speed 40 over 1200, then 2000 to 5000 ms at
            // speed 60 over 800.
            repo.saveLocationsMonitoreoReserva("R-8", 4.0, -74.0, 4.1, -74.1, 1000, 2000, 1200f, 40f)
            repo.saveLocationsMonitoreoReserva("R-8", 9.9, -70.0, 4.2, -74.2, 2000, 5000, 800f, 60f)
        }
        // The merge keeps the first start point (4.0, -74.0) rather than the second call's (9.9,
        // -70.0), and takes the last end point and end time. Distances are added (1200 + 800 =
        // 2000), and the speed is 55, the time-weighted mean (40·1000 + 60·3000) / 4000.
        assertEquals(MonitoreoReserva("R-8", 4.0, -74.0, 4.2, -74.2, 2000f, 1000, 5000, 55f),
            runBlocking { repo.getLocationsMonitoreoReserva("R-8") })
    }

    @Test
    fun theEstimateIsReadFromTheFirstLegAndNothingIsStoredWithoutARoute() {
        // Called directly with coordinates; the expected route keeps the given coordinates
        // unchanged and adds the two resolved addresses.
        assertEquals(RutaReserva(310275, 27925, 4.711, -74.0721, 6.2442, -75.5812, "BOGOTA, Colombia", "MEDELLIN, Colombia"),
            GoogleApisRepository().getRutaReservaInfo(4.7110, -74.0721, 6.2442, -75.5812, key))

        // No city of that name: the answer has no routes. The error reaches the callback, and nothing else.
        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Any exception thrown on this thread while the request runs is stored in crash instead of
        // ending the test, so a failure outside the callback shows up below.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            assertEquals(true, estimate("Atlantis", "Medellin", "R-9").failed)
        } finally {
            // The previous handler is restored even when the assertion fails.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertNull(crash)
        // No estimate was saved for R-9 after the failure.
        assertNull(runBlocking { GoogleApisRepository().getReservaEstimate("R-9") })
    }
}
