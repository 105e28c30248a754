/*
 * Immutable pair of an integer product id and a name; data class equality compares both.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class TipoProductoEntity(
    val idProducto: Int,
    val nombre: String
)
