/*
 * Opens the logistics menu. The targets list is shown through showMenu and kept under
 * MenuSection.MENU_LOGISTICA, and each tap starts the matching activity with no extras.
 */
package com.tallatro.estusolucionTranscarga.ui.menu

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.ContentMenuLogisticaBinding
import com.tallatro.estusolucionTranscarga.modelo_db.MenuSection
import com.tallatro.estusolucionTranscarga.ui.logistica.cargueGuias.CargueActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.cumplidos.CumplidosGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.ListaGuiasActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.listBluetooth.BluetoothLlistActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.HistorialGuiaReparto
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia
import com.tallatro.estusolucionTranscarga.ui.logistica.recogidas.RecogidasActivity
import com.tallatro.estusolucionTranscarga.ui.wms.WMSActivity

/**
 * Logistics menu: each item opens one of the courier's screens.
 */
class MenuLogistica : AppCompatActivity() {
    private val viewModel: MenusViewModel by viewModels()

    /**
     * Each entry's index is its MenuItem id, which a tap uses to pick the screen. Inserting or
     * moving entries changes the ids given to the titles, so each title must stay paired with its
     * class here.
     */
    private val targets = listOf<Pair<String, Class<*>>>(
        "Generar guía" to GenerarGuiaActivity::class.java,
        "Escaneo de guías" to BluetoothLlistActivity::class.java,
        "Cargue de guías" to CargueActivity::class.java,
        "Guías en reparto" to ListaGuiasActivity::class.java,
        "Guías cumplidas" to CumplidosGuiaActivity::class.java,
        "WMS" to WMSActivity::class.java,
        "Recogidas" to RecogidasActivity::class.java,
        "Historial de reparto" to HistorialGuiaReparto::class.java,
        "Histórico de guías" to HistoricoGuia::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must hold lblTituloMenu and lstMenu, which showMenu looks up; MenuOtros
        // reuses it.
        setContentView(ContentMenuLogisticaBinding.inflate(layoutInflater).root)
        // The view model comes from by viewModels(), so it belongs to this activity alone.
        showMenu(R.string.menu_logistica, targets, viewModel, MenuSection.MENU_LOGISTICA)
    }
}
