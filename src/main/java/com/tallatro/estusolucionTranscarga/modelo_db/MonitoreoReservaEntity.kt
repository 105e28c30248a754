/*
 * Holds one reservation's recorded trip as immutable values: start and end coordinates, start and
 * end times, distance and average speed.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class MonitoreoReservaEntity(
    val idReserva: String,
    val initialLatitude: Double,
    val initialLongitude: Double,
    val finalLatitude: Double,
    val finalLongitude: Double,
    val distance: Float,
    val initialTime: Long,
    val finalTime: Long,
    val speedAvg: Float
)
