/*
 * Maps MonitoreoReserva and ReservaGoogleEstimate between database entities and models, copying
 * every field positionally in both directions.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import com.tallatro.estusolucionTranscarga.modelo_db.MonitoreoReservaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.ReservaGoogleEstimateEntity
import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.modelos.ReservaGoogleEstimate

/**
 * Arguments are positional, so their order must match the target constructor; reordering a
 * constructor could swap same-typed values, such as a latitude and a longitude, without a compile
 * error.
 */
fun MonitoreoReservaEntity.toMonitoreoReserva() = MonitoreoReserva(
    idReserva, initialLatitude, initialLongitude, finalLatitude,
    finalLongitude, distance, initialTime,
    finalTime, speedAvg
)

fun MonitoreoReserva.toMonitoreoReservaEntity() = MonitoreoReservaEntity(
    idReserva, initialLatitude, initialLongitude, finalLatitude,
    finalLongitude, distance, initialTime,
    finalTime, speedAvg
)

fun ReservaGoogleEstimate.toReservaGoogleEstimateEntity() = ReservaGoogleEstimateEntity(
    reservaId, distance, duration
)

fun ReservaGoogleEstimateEntity.toReservaGoogleEstimate() = ReservaGoogleEstimate(
    reservaId, distance, duration
)
