/*
 * Shows the measured results of one reservation's monitoring next to route and estimate figures.
 * onCreate sets up the toolbar. setupResultadosMonitoreoReserva then observes the view model's
 * uiState and requests data using the "reservaId" intent extra and the maps key string resource.
 * Loading shows the progress views, Success fills the fields through showData, and Error opens a
 * blocking dialog that leaves the screen.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.listaservicios

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.ResultadosReservaActivityBinding
import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.modelos.ReservaGoogleEstimate
import com.tallatro.estusolucionTranscarga.modelos.RutaReserva
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResultadosMonitoreoReservaActivity : AppCompatActivity() {

    private lateinit var binding: ResultadosReservaActivityBinding
    private val viewModel: ResultadosMonitoreoReservaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultadosReservaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.lblTextoToolbar.text = "Resultados"
        binding.toolbar.root.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupResultadosMonitoreoReserva()
    }

    private fun setupResultadosMonitoreoReserva() {
        // The observer is tied to this activity's lifecycle, so state changes update the views
        // only while the activity is active.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> showLoadingState()
                is UiState.Success -> showData(state.monitoreoReserva, state.rutaReservaGoogle, state.reservaGoogleEstimate)
                is UiState.Error -> showErrorState()
            }
        }

        val reservaId = intent.getStringExtra("reservaId")

        // Without the extra, no request is made and the toolbar keeps the plain "Resultados"
        // title.
        if (reservaId != null) {
            binding.toolbar.lblTextoToolbar.text = "Resultados Reserva Nro. $reservaId"
            val apiKey = getString(R.string.google_maps_key)
            viewModel.getResultadosMonitoreoReserva(reservaId, apiKey)
        }
    }

    private fun showErrorState() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("Informacion")
            .setMessage("No se encontraron resultados de la reserva")
            .setCancelable(false)
            .setPositiveButton("Salir") { d, _ ->
                d.dismiss()
                // Because the dialog is not cancelable, this button is the only way out.
                // Triggering back after dismissing closes the screen instead of leaving it empty.
                onBackPressedDispatcher.onBackPressed()
            }
            .create()
        dialog.show()
    }

    private fun showData(
        monitoreoReserva: MonitoreoReserva?,
        rutaReservaGoogle: RutaReserva?,
        reservaEstimate: ReservaGoogleEstimate?
    ) {
        hideLoadingState()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        monitoreoReserva?.let {
            binding.fechaYHoraInicio.text = dateFormat.format(Date(it.initialTime))
            binding.fechaYHoraFinal.text = dateFormat.format(Date(it.finalTime))
            // Addresses come from the route object, not the monitoring record, so they fall back
            // to empty text when the route is null.
            binding.direccionInicial.text = rutaReservaGoogle?.direccionOrigen ?: ""
            binding.direccionFinal.text = rutaReservaGoogle?.direccionDestino ?: ""

            // toMinutes truncates. For example, 150,000 ms between start and end shows as 2
            // minutes, not 2.5.
            val duracionMinutos = TimeUnit.MILLISECONDS.toMinutes(it.finalTime - it.initialTime)
            binding.duracion.text = "$duracionMinutos minutos"
            // toInt drops the fraction, so 1234.9 shows as 1234 metres and 47.8 shows as 47 km/h.
            binding.distancia.text = "${it.distance.toInt()} metros"
            binding.velocidad.text = "${it.speedAvg.toInt()} km/h"
        }

        rutaReservaGoogle?.let {
            // The stored value is divided by 60 before it is shown with the minutes label.
            binding.duracionGoogle.text = "${it.duracion / 60} minutos"
            binding.distanciaGoogle.text = "${it.distancia} metros"
        }

        reservaEstimate?.let {
            binding.duracionGoogleEstimacion.text = "${it.duration / 60} minutos"
            binding.distanciaGoogleEstimacion.text = "${it.distance} metros"
        }

        // The section is made visible even when all three arguments are null, leaving the fields
        // with their layout defaults.
        binding.seccionResultados.visibility = View.VISIBLE
    }

    private fun showLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.loadingMessage.visibility = View.VISIBLE
    }

    private fun hideLoadingState() {
        binding.progressBar.visibility = View.GONE
        binding.loadingMessage.visibility = View.GONE
    }
}
