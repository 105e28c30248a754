/*
 * Callback for a tap on a row of the Bluetooth device list.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.adapter;

import android.bluetooth.BluetoothDevice;

public interface MyOnItemOnclickLisner {
    void onClick(int position, BluetoothDevice bluetoothDevice);

}
