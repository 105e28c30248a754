package com.tallatro.estusolucionTranscarga.modelos

/**
 * A discount code with its used and reusable flags.
 */
data class Bono(
    val strBono: String,
    val blUtilizado: Boolean,
    val blReutilizable: Boolean
)
