/*
 * Immutable record of a code, name, maximum piece count, and city, office and product codes.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

data class TipoEnvioEntity(
    val codigo: Int,
    val nombre: String,
    val cantidadMaximaPiezas: Int,
    val codigoCiudad: String,
    val codigoOficina: String,
    val codigoProducto: String
)
