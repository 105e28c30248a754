package com.tallatro.estusolucionTranscarga.modelos

/**
 * What the quote step collected; vrDiscount is the discount percentage set later.
 */
data class Cotizacion(
    val weight: Int,
    val pieces: Int,
    val vrDeclarado: Int,
    val blCorporative: Boolean,
    var vrDiscount: Float
)
