package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * One possible guide state, cached for offline state changes.
 */
data class EstadoEntity(
        val estadoId: String,
        val estado: String
)
