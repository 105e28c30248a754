/*
 * Pairs a reservation id with whole-number distance and duration estimates.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class ReservaGoogleEstimateEntity(
    val reservaId: String,
    val distance: Int,
    val duration: Int
)
