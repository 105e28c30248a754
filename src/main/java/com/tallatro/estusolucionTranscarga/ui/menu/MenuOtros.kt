/*
 * Shows a one-item menu through showMenu without a view model, so the list is built straight from
 * targets and a tap opens ListaPlacasActivity.
 */
package com.tallatro.estusolucionTranscarga.ui.menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.ListaPlacasActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.ContentMenuLogisticaBinding

/**
 * The "others" menu (vehicle checklist). It has no MenuSection, so its items are not kept in Room.
 */
class MenuOtros : AppCompatActivity() {
    private val targets = listOf<Pair<String, Class<*>>>(
        "Preoperacional" to ListaPlacasActivity::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ContentMenuLogisticaBinding.inflate(layoutInflater).root)
        // The default nulls for view model and section make showMenu show the items directly.
        showMenu(R.string.menu_otros, targets)
    }
}
