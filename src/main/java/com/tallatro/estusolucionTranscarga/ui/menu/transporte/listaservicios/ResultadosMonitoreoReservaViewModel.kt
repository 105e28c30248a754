/*
 * Fetches a reservation's monitoring data on the IO dispatcher, then a route between its start and
 * end coordinates and an estimate, and publishes the outcome through uiState. The state starts as
 * Loading and becomes Success or Error when getResultadosMonitoreoReserva finishes.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.listaservicios

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.modelos.ReservaGoogleEstimate
import com.tallatro.estusolucionTranscarga.modelos.RutaReserva
import com.tallatro.estusolucionTranscarga.repositories.GoogleApisRepository
import com.tallatro.estusolucionTranscarga.repositories.MonitoreoRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultadosMonitoreoReservaViewModel(
    private val monitoreoRepository: MonitoreoRepository = MonitoreoRepository(),
    private val googleApisRepository: GoogleApisRepository = GoogleApisRepository()
) :
    ViewModel() {

    /**
     * Observers see Loading until the first fetch completes, because nothing else sets this value.
     */
    private val _uiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = _uiState

    fun getResultadosMonitoreoReserva(reservaId: String, apiKey: String) {
        viewModelScope.launch {
            var monitoreoReserva: MonitoreoReserva? = null
            var rutaReservaGoogle: RutaReserva? = null
            var reservaEstimate: ReservaGoogleEstimate? = null
            // The locals are filled inside this block and read after it returns, back on
            // viewModelScope's main dispatcher, where LiveData.value may be set.
            withContext(Dispatchers.IO) {
                monitoreoReserva = monitoreoRepository.getLocationsMonitoreoReserva(reservaId)
                // Without monitoring data there are no coordinates, so the route and estimate
                // calls are skipped and the state becomes Error.
                if (monitoreoReserva == null) return@withContext
                rutaReservaGoogle = monitoreoReserva?.let {
                    googleApisRepository.getRutaReservaInfo(
                        it.initialLatitude, it.initialLongitude,
                        it.finalLatitude, it.finalLongitude,
                        apiKey
                    )
                }
                // This runs even if the route came back null, in which case the estimate is
                // discarded by the Error branch.
                reservaEstimate = googleApisRepository.getReservaEstimate(reservaId)
            }
            // Only monitoring data and route are required, so a null estimate still produces
            // Success.
            if (monitoreoReserva != null && rutaReservaGoogle != null) {
                _uiState.value = UiState.Success(monitoreoReserva, rutaReservaGoogle, reservaEstimate)
            } else {
                _uiState.value = UiState.Error
            }
        }
    }
}
