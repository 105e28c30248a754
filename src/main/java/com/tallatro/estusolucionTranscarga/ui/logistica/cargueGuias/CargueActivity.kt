/*
 * A screen over CargueViewModel: the activity renders its LiveData and feeds it user actions.
 * Regions picked in the spinner are stored in selectedRegionales and shown as chips. Codes from
 * the scanner SDK, delivered through EventBus, and codes typed with the keyboard button both end
 * in leerCodigo. leerCodigo rebuilds the guide map and publishes it with setListaGuias. The list
 * adapter calls sendGuide back through OnSendGuideInterface. The EventBus registration made in
 * onCreate must be undone in onDestroy.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.cargueGuias

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.scanner.scannersdk.callback.SdkMessage
import com.tallatro.estusolucionTranscarga.adapter.ListaRotulosAdapter
import com.tallatro.estusolucionTranscarga.databinding.ActivityCargueBinding
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia.OnSendGuideInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Loads guides into a shipment: the regions chosen as chips give the available guides ("Buscar"),
 * scanned labels are counted per guide, and "Cargar" on a complete guide sends the complete guides
 * to the chosen shipment.
 */
class CargueActivity : AppCompatActivity(), OnSendGuideInterface {
    /**
     * Scoped to the activity, so the chosen regions and the read pieces survive configuration
     * changes.
     */
    private val viewModel: CargueViewModel by viewModels()
    private lateinit var binding: ActivityCargueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCargueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow only finishes this activity.
        binding.toolbar.root.setNavigationOnClickListener { finish() }
        binding.toolbar.lblTextoToolbar.text = "Cargue de guías"

        // Spinner positions match regionales indexes one to one, and the listener relies on this
        // to find the region by position.
        viewModel.regionales.observe(this) { regionales ->
            binding.sprDestinos.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                regionales.orEmpty().map { it.strNomCiuDe })
        }
        binding.sprDestinos.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the prompt, which the spinner goes back to after each choice.
                val region = viewModel.regionales.value?.getOrNull(position)
                // A null region is ignored like the prompt. This happens when the list is not
                // loaded or is shorter than the position.
                if (position == 0 || region == null) return
                // selectedRegionales is keyed by region code, so picking a region already chosen
                // adds no second chip.
                if (!viewModel.selectedRegionales.containsKey(region.strCodCiuDe)) agregarRegional(region.strCodCiuDe, region.strNomCiuDe)
                // Going back to 0 lets the same region be picked again later. The callback this
                // triggers stops at the position check above.
                binding.sprDestinos.setSelection(0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // sendGuide reads the selected item of this spinner as a String.
        viewModel.listaCargues.observe(this) {
            binding.sprCargue.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, it.orEmpty())
        }
        // Null means the query failed. Otherwise only the count is shown, and an empty list shows
        // 0.
        viewModel.guiasDisponibles.observe(this) {
            aviso(if (it == null) "Error al consultar las guías" else "Guías disponibles: ${it.size}")
        }
        // The map is keyed by guide number, and every change builds a new adapter.
        viewModel.listaGuias.observe(this) { guias ->
            binding.lstGuias.adapter = ListaRotulosAdapter(this, ArrayList(guias.values), this)
            // Sums the read pieces over all guides. For example, guides with 2 and 3 read pieces
            // show 5.
            binding.lblCantRotulos.text = "Rótulos leídos: ${guias.values.sumOf { it.piezas.size }}"
        }
        // Only the string "true" means success. Any other value is shown as the message, and null
        // shows as "null".
        viewModel.sentGuiaResult.observe(this) { aviso(if (it == "true") "Guía cargada" else it.toString()) }

        // As in scanning: scanner codes without the soft keyboard; the keyboard button opens it and,
        // pressed again with text, reads what was typed.
        binding.lblContent.inputType = InputType.TYPE_NULL
        binding.btnKeyBoard.setOnClickListener {
            // Trimmed before the empty test, so text of only spaces counts as empty and just
            // reopens the keyboard.
            val escrito = binding.lblContent.text.toString().trim()
            if (escrito.isEmpty()) {
                binding.lblContent.inputType = InputType.TYPE_CLASS_TEXT
                binding.lblContent.requestFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.lblContent, 0)
            } else {
                // The field is cleared before the code is checked, so a refused code also leaves
                // it empty.
                binding.lblContent.setText("")
                binding.lblContent.inputType = InputType.TYPE_NULL
                leerCodigo(escrito)
            }
        }
        // The button only asks the view model. The count arrives through the guiasDisponibles
        // observer.
        binding.btnBuscar.setOnClickListener { viewModel.fetchGuiasDisponibles() }
        // Only calls limpiarGuias; any redraw comes through the observers above.
        binding.botonLimpiar.setOnClickListener { viewModel.limpiarGuias() }
        // Paired with the unregister in onDestroy, so a finished activity gets no scanner events.
        EventBus.getDefault().register(this)
    }

    /** A chosen region is kept (code to name) for strCodReg and shown as a chip that removes it. */
    private fun agregarRegional(codigo: String, nombre: String) {
        // The map entry and the chip are added together, and the close icon removes both. This
        // keeps the chips and strCodReg's source in step.
        viewModel.selectedRegionales[codigo] = nombre
        binding.destinosFlexbox.addView(Chip(this).apply {
            text = nombre
            isCloseIconVisible = true
            setOnCloseIconClickListener {
                viewModel.selectedRegionales.remove(codigo)
                binding.destinosFlexbox.removeView(this)
            }
        })
    }

    /** Message 101 is a code read by the connected scanner. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(sdkMessage: SdkMessage) {
        // The payload bytes become a String in the platform charset, and carriage returns and line
        // feeds are removed. For example, "123/2\r\n" becomes "123/2".
        if (sdkMessage.type == 101) leerCodigo(String(sdkMessage.s).replace("[\r\n]".toRegex(), "").trim())
    }

    /** A label "guia/pieza" of an available guide counts one piece; others and repeats are refused. */
    private fun leerCodigo(codigo: String) {
        // "123/2" splits into ["123", "2"]. "123" and "123/2/1" have the wrong size, and "123/a"
        // fails the digit test, so all three are reported as invalid.
        val rotulo = codigo.split("/").toTypedArray()
        if (rotulo.size != 2 || !rotulo[1].matches("\\d+".toRegex())) return aviso("Código inválido: $codigo")
        // The whole split label is passed, so the view model checks the guide and the piece
        // together.
        if (viewModel.verificarSiPiezaHaSidoLeida(rotulo)) return aviso("La pieza $codigo ya fue leída")
        val info = viewModel.getInfoGuia(rotulo[0])
        // getInfoGuia marks a guide that is not available with intCantidad -1, and such codes
        // change nothing.
        if (info.intCantidad == -1) return aviso("La guía ${rotulo[0]} no está disponible")
        // Copies the current map so the LiveData value is never changed in place. setListaGuias
        // then publishes the copy.
        val guias = HashMap(viewModel.listaGuias.value.orEmpty())
        // The piece list is copied too, so the old entry keeps its own list. For example, pieces
        // [1] plus a read of "123/3" gives [1, 3].
        val piezas = ArrayList(guias[rotulo[0]]?.piezas.orEmpty()).apply { add(rotulo[1].toInt()) }
        // The entry is replaced because strContenido is computed from piezas only at construction.
        guias[rotulo[0]] = RotulosGuia(rotulo[0], info.intCantidad, info.strCiudadDestino, piezas)
        viewModel.setListaGuias(guias)
    }

    /** "Cargar": every guide whose pieces have all been read goes into the chosen shipment. */
    override fun sendGuide() {
        // With no load selected, for example an empty spinner, nothing is sent.
        val cargue = binding.sprCargue.selectedItem as String? ?: return
        // A guide is complete when its read pieces reach intCantidad: 3 of 3 is sent, 2 of 3
        // waits. Each press sends every complete guide in the map, one request each.
        viewModel.listaGuias.value.orEmpty().values.filter { it.piezas.size >= it.intCantidad }
            .forEach { viewModel.sendGuide(it.strPedido1, cargue) }
    }

    private fun aviso(texto: String) = Toast.makeText(this, texto, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no scanner event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
