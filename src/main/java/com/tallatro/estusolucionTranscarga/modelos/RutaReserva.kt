/*
 * Groups a route's origin and destination coordinates and addresses with its integer distance and
 * duration.
 */
package com.tallatro.estusolucionTranscarga.modelos

/**
 * Being a data class, two instances are equal only when all eight fields match.
 */
data class RutaReserva (
    val distancia:Int,
    val duracion:Int,
    val latitudOrigen:Double,
    val longitudOrigen:Double,
    val latitudDestino:Double,
    val longitudDestino:Double,
    val direccionOrigen:String,
    val direccionDestino:String
)
