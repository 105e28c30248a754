package com.tallatro.estusolucionTranscarga.modelos

/**
 * A guide already sent from a scanning screen, with the time (epoch millis) it was sent.
 */
data class GuiaEscaneada(
    val guia: String,
    val dateTime: Long
)
