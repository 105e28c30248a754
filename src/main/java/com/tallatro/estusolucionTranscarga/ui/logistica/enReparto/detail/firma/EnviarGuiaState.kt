/*
 * Signals sending progress as loading, success in database or on the server, or an error carrying
 * its message.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.firma

sealed class EnviarGuiaState {
    object Loading : EnviarGuiaState()
    object SuccessInDatabase : EnviarGuiaState()
    object SuccessInServer : EnviarGuiaState()
    class Error(val error: String) : EnviarGuiaState()
}
