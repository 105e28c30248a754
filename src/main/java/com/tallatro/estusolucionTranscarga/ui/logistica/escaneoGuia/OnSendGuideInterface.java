package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia;

/**
 * Callback through which a guide send is triggered.
 */
public interface OnSendGuideInterface {
    /**
     * Esta función es la encargada de enviar una guia.
     */
    void sendGuide();
}
