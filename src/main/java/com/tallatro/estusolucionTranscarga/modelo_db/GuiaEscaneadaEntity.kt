/*
 * Records a scanned guide with its app section and a Long timestamp.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class GuiaEscaneadaEntity(
        val guia: String,
        val appSection: String,
        val dateTime: Long
)
