/*
 * Lets the device list hand back the tapped device; ImpresionGuiaActivity implements it to
 * connect.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

import android.bluetooth.BluetoothDevice

/**
 * Told which paired device the user picked in BluetoothDevicesAdapter's list.
 */
interface OnDeviceItemClick {
    fun onDeviceItemClick(device: BluetoothDevice)
}
