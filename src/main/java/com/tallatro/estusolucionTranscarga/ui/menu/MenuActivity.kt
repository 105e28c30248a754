/*
 * Builds the main menu through showMenu and keeps the offline data summary current on each resume.
 * It also starts the offline sender when the view model reports pending data. showMenu is shared
 * by the three menu screens. It maps each target to a MenuItem whose id is the target's index, so
 * a tap opens the right screen whatever order the list is shown in.
 */
package com.tallatro.estusolucionTranscarga.ui.menu

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.modelo_db.MenuSection
import com.tallatro.estusolucionTranscarga.modelos.MenuItem
import com.tallatro.estusolucionTranscarga.servicios.SendOfflineGuiasService
import com.tallatro.estusolucionTranscarga.utilidades.isServiceRunning

/**
 * Main menu: the two sub-menus, the amounts of data kept offline with the action that clears them,
 * and the start of SendOfflineGuiasService, unless it runs, when guides or state changes are waiting to be sent.
 */
class MenuActivity : AppCompatActivity() {
    private val viewModel: MenusViewModel by viewModels()

    /**
     * Order matters: an entry's index becomes its MenuItem id.
     */
    private val targets = listOf<Pair<String, Class<*>>>(
        "Logística" to MenuLogistica::class.java,
        "Otros" to MenuOtros::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        showMenu(R.string.menu_principal, targets, viewModel, MenuSection.MENU_PRINCIPAL)

        val lblDatos = findViewById<TextView>(R.id.lblDatosOffline)
        viewModel.storageData.observe(this) { lblDatos.text = it }
        findViewById<Button>(R.id.btnBorrarDatos).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(R.string.menu_borrar_confirmar)
                .setPositiveButton(R.string.menu_borrar_datos) { _, _ ->
                    viewModel.clearGuiasData()
                    // Reloaded right after clearing so the label shows the new amounts through the
                    // storageData observer.
                    viewModel.getStorageData(this)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        viewModel.sendOfflineGuias.observe(this) {
            // isServiceRunning prevents a second start while the service already runs; a false
            // value does nothing.
            if (it && !isServiceRunning(SendOfflineGuiasService::class.java, getSystemService(ActivityManager::class.java)))
                ContextCompat.startForegroundService(this, Intent(this, SendOfflineGuiasService::class.java))
        }
        viewModel.verifyOfflineGuias()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the label is current after coming back from another screen.
        viewModel.getStorageData(this)
    }
}

/**
 * Lists the (title, screen) pairs in lstMenu under the given title; a tap opens the screen. With a
 * section the items go through MenusViewModel, which keeps them in Room (menu_items).
 */
internal fun AppCompatActivity.showMenu(
    titulo: Int,
    targets: List<Pair<String, Class<*>>>,
    viewModel: MenusViewModel? = null,
    section: MenuSection? = null
) {
    // The layout set as content must hold views with the ids lblTituloMenu and lstMenu.
    findViewById<TextView>(R.id.lblTituloMenu).setText(titulo)
    val list = findViewById<ListView>(R.id.lstMenu)
    fun show(items: List<MenuItem>) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.nombre })
        // The tap reads the item at that position and opens targets[id]. For example, if the
        // stored list shows "Otros" first, position 0 has id 1 and opens MenuOtros.
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, targets[items[position].id].second))
        }
    }
    val items = targets.mapIndexed { i, target -> MenuItem(i, 0, target.first) }
    // Without both a view model and a section, the items are shown as built and nothing is kept.
    if (viewModel == null || section == null) return show(items)
    // Observed before the request, so the loaded list replaces the adapter once it arrives.
    viewModel.menuItemItems.observe(this) { show(it) }
    // The current targets are handed over before they are read back for this section.
    viewModel.updateMenuItems(items, section)
    viewModel.getMenuItems(section)
}
