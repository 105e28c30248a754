/*
 * Shows a list of Economia records as tappable cards, each giving the record's value prefixed by
 * "$ ", its date as day-month-year and the number of its concepts. Tapping a card stores that date
 * and the concepts as JSON in the shared preferences named by R.string.SPREF, then starts
 * GuiasHistorialActivity.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelos.Economia
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.ListaGuias.GuiasHistorialActivity
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

// Adaptador utilizado para los módulos de historial de guia
class AdapterEconomia (private  val context: Context, private  val arrayList: ArrayList<Economia>) : BaseAdapter()
{
    private lateinit var valor: TextView
    private lateinit var fecha: TextView
    private lateinit var cantGuias: TextView
    private lateinit var cardItem: CardView

    override fun getCount(): Int {
        return arrayList.size
    }

    /**
     * Returns the position itself, not the Economia record, so callers must index arrayList to
     * reach the data.
     */
    override fun getItem(id: Int): Any {
        return id
    }

    override fun getItemId(id: Int): Long {
        return id.toLong()
    }

    override fun getView(id: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView

        // The recycled convertView is never reused; each call inflates a new row, so these
        // lateinit fields point at the views of the row built last.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_economia, parent, false)
        valor = convertView.findViewById(R.id.txtValorEconomia)
        fecha = convertView.findViewById(R.id.txtFecha)
        cantGuias = convertView.findViewById(R.id.txtCantidadGuias)
        cardItem = convertView.findViewById(R.id.cardItem)

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val fechaFormat = sdf.format(arrayList[id].fecha)

        valor.text = "$ " + arrayList[id].valor
        fecha.text = fechaFormat
        cantGuias.text = arrayList[id].lstConceptos.size.toString()

        // The lambda captures this row's id and fechaFormat, so each card stores its own date and
        // concept list.
        cardItem.setOnClickListener{
            val enviar = Intent(context, GuiasHistorialActivity::class.java)
            val spUser = context.getSharedPreferences(context.getString(com.tallatro.estusolucionTranscarga.R.string.SPREF), Context.MODE_PRIVATE)
            val editor = spUser.edit()
            val gson = Gson()

            editor.putString("fecha", fechaFormat)
            editor.putString("lista", gson.toJson(arrayList[id].lstConceptos))
            // commit() writes synchronously, so both values are saved before startActivity runs.
            editor.commit()

            context.startActivity(enviar)
        }

        return convertView
    }
}
