/*
 * Holds one reservation's start and end coordinates, distance, start and end times and average
 * speed as immutable values.
 */
package com.tallatro.estusolucionTranscarga.modelos

data class MonitoreoReserva(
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
