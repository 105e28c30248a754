package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * One receiver cached for offline guide generation; the table is keyed by codigo and filtered by
 * ciudad and by codigoCliente, the client the receiver was fetched for.
 */
data class DestinatarioEntity(
        val codigo: Int,
        val nombre: String,
        val apellido: String,
        val cedula: String,
        val celular: String,
        val direccion: String,
        val fecha: String,
        val compania: String,
        val ciudad: String,
        val codigoCliente: Int
)
