/*
 * Renders the preview list of checklist answers. The row at position 0 uses a header layout that
 * also shows the plate, the current date and the driver. Every row shows the question text, the
 * observation and a green or red icon for the answer. Each call to getView inflates a fresh view
 * and binds it through a ViewHolder built on that view.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional

import java.util.Date
import java.util.Locale

class PreviewFormAdapter(
    context: Context,
    respuestas: ArrayList<PreguntaPreoperacional>,
    private val placa: String, private val conductor: String
) : ArrayAdapter<PreguntaPreoperacional?>(context, R.layout.preview_respuestas_item, respuestas) {

    /**
     * convertView is never reused, hence the suppressed lint warning, so every row is inflated
     * anew.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The first row uses the header layout with plate, date and driver
        val layout = if (position == 0) R.layout.preview_preoperacional_header else R.layout.preview_respuestas_item

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layout, parent, false)
        // The header layout must also contain pregunta, observacion and respuestaImagen, because
        // ViewHolder assigns them to non-null properties and throws if any is missing; item 0 is
        // bound into the header row too.
        val holder = ViewHolder(view)
        view.tag = holder

        if(position==0){
            // Formatted when the row is bound, as day-month-year hour:minute, so the header shows
            // when the row was drawn, not when the answers were sent.
            val currentDate = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date())
            // These header fields use safe calls, so a header layout that lacks one of these ids
            // just skips it.
            view.findViewById<TextView>(R.id.placa)
                ?.text = context.getString(R.string.preview_placa_auto_header, placa)
            view.findViewById<TextView>(R.id.fecha)
                ?.text = context.getString(R.string.preview_fecha_actual_header, currentDate)
            view.findViewById<TextView>(R.id.conductor)
                ?.text = context.getString(R.string.preview_conductor_header, conductor)
        }

        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.pregunta.text = currentItem.descripcion
            // An empty observation shows the placeholder text instead of a blank line.
            holder.observacion.text = if (currentItem.observacion.isEmpty ()) "Sin observacion" else currentItem.observacion
            // Only the exact strings "true" and "false" change the icon; any other value leaves
            // the image that the layout defines.
            when (currentItem.respuesta) {
                "true" -> {
                    holder.imagenRespuesta.setImageResource(R.drawable.orca_composer_popup_normal)
                    holder.imagenRespuesta.setBackgroundResource(R.drawable.green_circle_background)
                }

                "false" -> {
                    holder.imagenRespuesta.setImageResource(R.drawable.orca_composer_popup_active_normal)
                    holder.imagenRespuesta.setBackgroundResource(R.drawable.red_circle_background)
                }

            }

        }

        return view
    }

    private inner class ViewHolder(view: View) {
        val pregunta: TextView = view.findViewById<TextView>(R.id.pregunta)
        val observacion: TextView = view.findViewById<TextView>(R.id.observacion)
        val imagenRespuesta: ImageView = view.findViewById<ImageView>(R.id.respuestaImagen)
    }
}
