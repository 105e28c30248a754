/*
 * Carries a quantity with order, destination city, origin city and content text as one immutable
 * value.
 */
package com.tallatro.estusolucionTranscarga.modelos

data class RotuloImp(
    val intCantidad: Int,
    val strPedido1: String,
    val strCiudadDestino: String,
    val strCiudadOrigen: String,
    val strContenido: String
)
