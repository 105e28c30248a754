/*
 * Data class, so two states are equal only if code and name match.
 */
package com.tallatro.estusolucionTranscarga.modelos

/**
 * A guide state (code and name); spinners show its name.
 */
data class Estado(
    val idEstado: String,
    val nomEstado: String
) {
    /**
     * Only the display uses the name; equality still compares idEstado.
     */
    override fun toString() = nomEstado
}
