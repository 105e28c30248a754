/*
 * Describes one status change for a guide number, with its date, a numeric status, coordinates
 * stored as text, signature and image URLs, the receiver and a note.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * id defaults to 0, and fechaRegistro defaults to the creation time in milliseconds.
 */
data class ActualizacionEstadoGuiaEntity(
    val id: Long = 0,
    val nroGuia: String,
    val fechaEstado: String,
    val estado: Int,
    val latitud: String,
    val longitud: String,
    val firmaURL: String,
    val imagenGuiaURL: String,
    val usuarioRecibe: String,
    val observacion: String,
    val imagenesURLs: String,
    val fechaRegistro: Long = System.currentTimeMillis()
)
