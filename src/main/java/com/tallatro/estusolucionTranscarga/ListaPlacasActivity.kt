/*
 * Lists the vehicle plates held in resources. A tap writes the plate's id and title to the SPREF
 * preferences before PreoperacionalActivity starts. The screen reuses the filter-list layout and
 * changes only the toolbar title and the row layout.
 */
package com.tallatro.estusolucionTranscarga

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.databinding.ActivityListaFiltroBinding
import com.tallatro.estusolucionTranscarga.databinding.ItemListaPlacaBinding
import com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional.PreoperacionalActivity

/**
 * Vehicle choice of the pre-operational checklist. The vehicles come from the app's resources
 * (R.array.placas_id / R.array.placas); the chosen one is stored as "idPlaca" and "strPlacaTitle"
 * and the checklist opens.
 */
class ListaPlacasActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityListaFiltroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        binding.toolbar.lblTextoToolbar.setText(R.string.lista_placas_titulo)

        // ids and placas are parallel arrays: the row at position 2 shows placas[2] and stores
        // ids[2], so both arrays must list the vehicles in the same order.
        val ids = resources.getIntArray(R.array.placas_id)
        val placas = resources.getStringArray(R.array.placas)
        // lblPlaca may be absent from some layout variants, so its text is set only when it
        // exists; convertView is ignored and each row is inflated anew.
        binding.lstFiltroNotas.adapter = object : ArrayAdapter<String>(this, 0, placas) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                ItemListaPlacaBinding.inflate(layoutInflater, parent, false)
                    .apply { lblPlaca?.text = placas[position] }.root
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // PreoperacionalActivity, started right after, already reads the new values.
        binding.lstFiltroNotas.setOnItemClickListener { _, _, position, _ ->
            getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE).edit()
                .putInt("idPlaca", ids[position])
                .putString("strPlacaTitle", placas[position])
                .apply()
            startActivity(Intent(this, PreoperacionalActivity::class.java))
            finish()
        }
    }
}
