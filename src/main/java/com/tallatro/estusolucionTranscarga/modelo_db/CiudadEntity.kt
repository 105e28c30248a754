/*
 * A city record with its code, name and office, all stored as strings.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class CiudadEntity(
    val codigoCiudad: String,
    val nombreCiudad: String,
    val oficina: String
)
