/*
 * Renders each list row from one string that packs a serial and its state, separated by a slash.
 * The two parts go into the two text views of the given row layout, and a recycled row view is
 * reused when one is passed in.
 */
package com.tallatro.estusolucionTranscarga.ui.wms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tallatro.estusolucionTranscarga.R

class SerialAdapter(context: Context, private val resource: Int, items: ArrayList<String>) :
    ArrayAdapter<String>(
        context,
        resource, items
    ) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Para mejorar el rendimiento
        val v = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)

        val textSerial = v.findViewById<TextView>(R.id.serial)
        val textEstado = v.findViewById<TextView>(R.id.estadoSerial)

        val serialAndState = getItem(position)
        if (serialAndState != null) {
            // An item built as serial/state name, such as "123456/X", puts 123456 in the serial
            // view and X in the state view; WMSViewModel builds its entries in this form.
            val array = serialAndState.split("/")
            textSerial.text = array[0]
            textEstado.text = array[1]
        }

        return v
    }
}
