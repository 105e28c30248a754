/*
 * Callback receiving a request code, result code and result Intent.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter;

import android.content.Intent;

public interface ScanResultListener {
    void onScanResult(int requestCode, int resultCode, Intent data);
}
