/*
 * Pairs a payment form's numeric code with its name.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class FormaPagoEntity(
        val codigo: Int,
        val nombre: String
)
