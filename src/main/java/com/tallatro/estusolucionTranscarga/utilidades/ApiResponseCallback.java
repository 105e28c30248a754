/*
 * Implementations must move any view work to the main thread themselves.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

/**
 * Result of a remote call; the soap clients call it on their worker thread.
 */
public interface ApiResponseCallback<T> {
    void onSuccess(T data);

    void onError(String errorMessage);
}
