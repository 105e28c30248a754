package com.tallatro.estusolucionTranscarga.modelos

/**
 * A destination city (or a region, for loading) with the origin office the service quotes from.
 */
data class CiudadesD(
    val strCodCiuDe: String,
    val strNomCiuDe: String,
    val strOficina: String
)
