/*
 * Outcomes of changing a piece count: in progress, failed with a message, or succeeded.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

sealed class CambiarCantidadPiezasResult {
    object Loading : CambiarCantidadPiezasResult()
    data class Error(val message: String) : CambiarCantidadPiezasResult()
    object Success : CambiarCantidadPiezasResult()
}
