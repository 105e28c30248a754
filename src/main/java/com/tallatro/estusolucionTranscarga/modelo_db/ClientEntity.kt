/*
 * A client record with an integer code, personal and contact details, and a city code of the same
 * String type as CiudadEntity.codigoCiudad.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class ClientEntity(
    val codigo: Int,
    val nombre: String,
    val apellido: String,
    val cedula: String,
    val fecha: String,
    val direccion: String,
    val telefono: String,
    val celular: String,
    val codigoCiudad: String,
    val corp: Int,
    val compania: String
)
