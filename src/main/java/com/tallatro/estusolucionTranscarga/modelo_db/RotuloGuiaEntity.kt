/*
 * Immutable record of an order, quantity, destination, pieces text and app section.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class RotuloGuiaEntity(
    val pedido1: String,
    val cantidad: Int,
    val destino: String,
    val piezas: String,
    val appSection: String
)
