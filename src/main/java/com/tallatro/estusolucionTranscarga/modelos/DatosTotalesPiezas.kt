/*
 * Fixed piece totals handed to guide creation in GuiaRepository.sendGuia.
 */
package com.tallatro.estusolucionTranscarga.modelos

/**
 * Totals of the weight calculator's pieces, in whole kg and cm, and the number of pieces.
 */
class DatosTotalesPiezas(
    val pesoVolumetrico: Int,
    val pesoFisico: Int,
    val ancho: Int,
    val alto: Int,
    val largo: Int,
    piezas: Int
) {
    /**
     * Plain copy of the piezas argument, which is not a property.
     */
    val cantidadPiezas = piezas
}
