package com.tallatro.estusolucionTranscarga.ui.wms

/**
 * Kept as a string to match the state ids read from the service.
 */
private const val ESTADO_SALIDA_BODEGA_ID = "4"
