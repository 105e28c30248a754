/*
 * Lists the states the reservation monitoring ViewModel publishes: Loading before a fetch
 * completes, Error when monitoring or route data is missing, and Success carrying the fetched
 * data.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.listaservicios

import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.modelos.ReservaGoogleEstimate
import com.tallatro.estusolucionTranscarga.modelos.RutaReserva

sealed class UiState {
    object Loading : UiState()
    object Error : UiState()
    class Success(
        val monitoreoReserva: MonitoreoReserva?,
        val rutaReservaGoogle: RutaReserva?,
        val reservaGoogleEstimate: ReservaGoogleEstimate?
    ) :
        UiState()
}
