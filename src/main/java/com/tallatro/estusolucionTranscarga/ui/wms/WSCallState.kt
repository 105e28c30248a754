/*
 * Sealed set of outcomes for a web-service call: loading, success, or one of two error kinds
 * carrying a message.
 */
package com.tallatro.estusolucionTranscarga.ui.wms

sealed class WSCallState {
    object Loading : WSCallState()
    object Success : WSCallState()
    class ErrorFetchingWMSStates(val errorMessage: String) : WSCallState()
    class ErrorSendingSerial(val errorMessage: String, val isException: Boolean = false) : WSCallState()
}
