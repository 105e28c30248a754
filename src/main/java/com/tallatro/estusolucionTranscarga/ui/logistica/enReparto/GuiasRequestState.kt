/*
 * Represents a GuiasD request as loading, success holding the list, or an error whose message may
 * be null.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto

import com.tallatro.estusolucionTranscarga.modelos.GuiasD

import java.util.ArrayList

sealed class GuiasRequestState {
    object Loading : GuiasRequestState()
    class Success(val guias: ArrayList<GuiasD>) : GuiasRequestState()
    class Error(val message: String? = null) : GuiasRequestState()
}
