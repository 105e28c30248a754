package com.tallatro.estusolucionTranscarga.modelos

import java.util.Date

/**
 * A day of the delivery history: its total value and the guides (concepts) it adds up.
 */
data class Economia(
    val fecha: Date,
    val valor: Double,
    val lstConceptos: List<RotulosGuia>
)
