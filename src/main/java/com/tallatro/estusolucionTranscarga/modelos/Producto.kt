package com.tallatro.estusolucionTranscarga.modelos

/**
 * A product of the catalogue; code 0 is the "no products" placeholder.
 */
data class Producto(
    val intCodPrd: Int,
    val strNomPrd: String
)
