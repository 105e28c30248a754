/*
 * Holds one piece's width, length and height with its physical and volumetric weights.
 */
package com.tallatro.estusolucionTranscarga.modelos

data class PiezaItem(
    val ancho: Double,
    val largo: Double,
    val alto: Double,
    val pesoFisico: Double,
    val pesoVolumetrico: Double
)
