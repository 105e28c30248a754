/*
 * Ties a reservation id to an estimated distance and duration, both stored as whole numbers.
 */
package com.tallatro.estusolucionTranscarga.modelos

data class ReservaGoogleEstimate(
    val reservaId: String,
    val distance: Int,
    val duration: Int
)
