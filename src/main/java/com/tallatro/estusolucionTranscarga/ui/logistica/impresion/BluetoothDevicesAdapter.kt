/*
 * Lists Bluetooth devices in a RecyclerView as cards showing name and address, and passes a tapped
 * card's device to the OnDeviceItemClick callback.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallatro.estusolucionTranscarga.R

class BluetoothDevicesAdapter(private val devices: List<BluetoothDevice>, private val onDeviceItemClick: OnDeviceItemClick) :
    RecyclerView.Adapter<BluetoothDevicesAdapter.DeviceViewHolder>() {

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceCard : LinearLayout = itemView.findViewById(R.id.deviceCard)
        val deviceName : TextView = itemView.findViewById(R.id.deviceName)
        val deviceAddress : TextView = itemView.findViewById(R.id.deviceAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bluetooth_devices_adapter, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.deviceName.text = device.name
        holder.deviceAddress.text = device.address
        // The listener is set on every bind, so a recycled row reports the device now at its
        // position, not an earlier one.
        holder.deviceCard.setOnClickListener { onDeviceItemClick.onDeviceItemClick(device) }
    }

    override fun getItemCount(): Int {
        return devices.size
    }
}
