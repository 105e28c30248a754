package com.tallatro.estusolucionTranscarga.modelos

/**
 * A payment form offered for the destination city.
 */
data class FormaDePagoList(
    val intCodigoF: Int,
    val strNombreF: String
)
