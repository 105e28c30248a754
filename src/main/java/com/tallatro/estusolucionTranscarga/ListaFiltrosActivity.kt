/*
 * Shows a fixed list of two checklist entries and, on a tap, opens PreoperacionalActivity with the
 * chosen route in the "route" extra, then closes itself. Each rutas pair gives a row's label
 * resource and its route string, or null.
 */
package com.tallatro.estusolucionTranscarga

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.databinding.ActivityListaFiltroBinding
import com.tallatro.estusolucionTranscarga.databinding.ItemFiltroBinding
import com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional.PreoperacionalActivity
import com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional.PreoperacionalNavigationCommand

/**
 * The checklist routes: the pre-operational form, or the mileage alone. A tap opens
 * PreoperacionalActivity with that "route" (none for the form).
 */
class ListaFiltrosActivity : AppCompatActivity() {
    /**
     * The list position is the index used by both getView and the click listener, so a label and
     * its route stay matched only while both read this same list.
     */
    private val rutas = listOf(
        R.string.ruta_formulario_preoperacional to null,
        R.string.ruta_kilometraje to PreoperacionalNavigationCommand.KilometrajeFragment.route
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityListaFiltroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        binding.toolbar.lblTextoToolbar.setText(R.string.lista_filtros_titulo)

        // The layout resource 0 is never used because getView inflates ItemFiltroBinding itself;
        // convertView is ignored, so every row is a new view.
        binding.lstFiltroNotas.adapter = object : ArrayAdapter<Pair<Int, String?>>(this, 0, rutas) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                ItemFiltroBinding.inflate(layoutInflater, parent, false)
                    .apply { lblSpinner.setText(rutas[position].first) }.root
        }
        binding.lstFiltroNotas.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, PreoperacionalActivity::class.java).putExtra("route", rutas[position].second))
            // Finishing removes this screen, so Back from the checklist does not return here.
            finish()
        }
    }
}
