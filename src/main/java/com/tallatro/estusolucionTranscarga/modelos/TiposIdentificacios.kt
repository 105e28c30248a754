/*
 * Data-class pair; spinner adapters show it through toString.
 */
package com.tallatro.estusolucionTranscarga.modelos

/**
 * An identification type offered in the register forms (1 CEDULA, 4 NIT); the spinner shows its
 * name.
 */
data class TiposIdentificacios(
    val intId: Int,
    val nombre: String
) {
    /**
     * Changes only the display; equality still uses intId and nombre.
     */
    override fun toString() = nombre
}
