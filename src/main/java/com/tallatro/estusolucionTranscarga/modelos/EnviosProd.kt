package com.tallatro.estusolucionTranscarga.modelos

/**
 * A shipping type; cantidadMaxPiezas 0 means no piece limit.
 */
data class EnviosProd @JvmOverloads constructor(
    val intCodTienv: Int,
    val strNomEnv: String,
    val cantidadMaxPiezas: Int = 0
)
