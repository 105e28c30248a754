/*
 * Shows the pieces one row each, with a 1-based number, dimensions and weights, and lets a row's
 * button delete it. The adapter edits the ArrayList it was given in place, so the caller sees
 * every add and delete. Each change calls ocultarTotales, and removing the last piece also calls
 * ocultarRecycler. Every ViewHolder receives deletePieza as its click callback and resolves the
 * row index only when the click happens.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelos.PiezaItem

class PiezasRecyclerAdapter(val piezas:ArrayList<PiezaItem>, private val ocultarRecycler:()->Unit, private val ocultarTotales:()-> Unit) : RecyclerView.Adapter<PiezasRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.pieza_item, parent, false)
        // Passing deletePieza as a function reference means the holder reaches the list only
        // through this callback.
        return ViewHolder(itemView, ::deletePieza, parent.context)
    }

    override fun getItemCount(): Int = piezas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(piezas[position], position)
    }

    /**
     * Position comes from the holder's current adapter position; numbering after the removed row
     * goes stale until the following rows are rebound.
     */
    private fun deletePieza(position: Int) {
        piezas.removeAt(position)
        notifyItemRemoved(position)
        ocultarTotales()
        // Refresca las piezas siguientes para renumerarlas
        for (i in position until piezas.size) {
            // Deleting index 1 of four pieces leaves three, so indices 1 and 2 are rebound and
            // relabeled 2 and 3.
            notifyItemChanged(i)
        }
        if (piezas.isEmpty()) ocultarRecycler()
    }

    fun addPieza(pieza: PiezaItem) {
        piezas.add(pieza)
        ocultarTotales()
        // Notified after the add, so lastIndex points at the new row: three pieces become four and
        // index 3 is inserted.
        notifyItemInserted(piezas.lastIndex)
    }

    class ViewHolder(view: View, onCLickEliminarPieza: (Int) -> Unit, private val context: Context) : RecyclerView.ViewHolder(view) {

        private val numeroPieza: TextView = view.findViewById(R.id.numeroPieza)
        private val ancho: TextView = view.findViewById(R.id.anchoPieza)
        private val largo: TextView = view.findViewById(R.id.largoPieza)
        private val alto: TextView = view.findViewById(R.id.altoPieza)
        private val pesoFisico: TextView = view.findViewById(R.id.pesoPieza)
        private val pesoVolumetrico: TextView = view.findViewById(R.id.pesoVolumetricoPieza)

        private val eliminarPieza: ImageButton = view.findViewById(R.id.eliminarPiezaButton)

        /**
         * Only checked for being set, which shows the holder has been bound; the index actually
         * passed on comes from adapterPosition.
         */
        private var currentPosition: Int? = null

        init {
            eliminarPieza.setOnClickListener{
                currentPosition?.let {
                    val pos = adapterPosition
                    // adapterPosition is NO_POSITION while the row is being removed or is not yet
                    // laid out, and a click in that state is dropped.
                    if (pos != RecyclerView.NO_POSITION) onCLickEliminarPieza(pos)
                }
            }
        }

        fun bind(pieza:PiezaItem, position: Int){

            currentPosition = position

            // The number shown is 1-based, so index 0 displays 1.
            numeroPieza.text = (position+1).toString()
            ancho.text = context.getString(R.string.medida_centimetros, pieza.ancho.toString())
            largo.text = context.getString(R.string.medida_centimetros, pieza.largo.toString())
            alto.text = context.getString(R.string.medida_centimetros, pieza.alto.toString())
            pesoFisico.text = context.getString(R.string.peso_kilogramos, pieza.pesoFisico.toString())
            // Unlike the other fields, this one is shown as the raw Double with no unit string.
            pesoVolumetrico.text = pieza.pesoVolumetrico.toString()

        }
    }
}
