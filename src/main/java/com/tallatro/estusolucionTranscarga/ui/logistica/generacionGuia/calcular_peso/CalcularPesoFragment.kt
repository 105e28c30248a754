/*
 * Collects the dimensions and weight of cargo pieces, checks them, and lists each piece as a row
 * in a recycler. It then sums the rows and hands the totals to the hosting GenerarGuiaActivity's
 * view model. On view creation it asks its own view model for a volumetric factor based on the
 * activity's shipping type and product; an error from that request shows a blocking dialog that
 * leaves the screen. Pieces go from the input section through onAdicionarPiezaClick into
 * PiezasRecyclerAdapter. calcularTotalesBoton stores a DatosTotalesPiezas in the fragment's view
 * model and enables terminarBoton, which copies those totals to the activity and pops the
 * fragment.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.CalcularPesoFragmentBinding
import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas
import com.tallatro.estusolucionTranscarga.modelos.PiezaItem
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.max

class CalcularPesoFragment : Fragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView;
     * reading binding outside that window throws on the !! check.
     */
    private var _binding: CalcularPesoFragmentBinding? = null
    private val binding: CalcularPesoFragmentBinding get() = _binding!!
    /**
     * Scoped to this fragment, so the totals kept here are separate from the activity's view model
     * until terminarBoton copies them over.
     */
    private val viewModel: CalcularPesoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalcularPesoFragmentBinding.inflate(inflater, container, false)
        // When the activity has no shipping type or product yet, the request falls back to the
        // codes 3 and 1 respectively.
        viewModel.getFactorVolumetrico(
            tipoEnvio = (requireActivity() as GenerarGuiaActivity).viewModel.shippingType.value?.intCodTienv ?: 3,
            codigoProducto = (requireActivity() as GenerarGuiaActivity).viewModel.product.value?.intCodPrd ?: 1,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFactorVolumetricoError()
        setupButtonOnClickListeners()
        setupAdapter()
        setupInputs()
    }

    private fun setupFactorVolumetricoError() {
        // Observed with the view's lifecycle so the dialog is not shown after the view is
        // destroyed; an empty string means no error.
        viewModel.factorVolumetricoError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                // The dialog cannot be cancelled, so the only way out is the button that removes
                // this fragment from the back stack.
                AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage(error)
                    .setPositiveButton("Volver") { dialog, _ ->
                        requireActivity().supportFragmentManager.popBackStack()
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Chains the keyboard action through ancho, largo, alto, peso and piezas. Each listener
     * returns the result of requestFocus, so a handled action consumes the event, while any other
     * action returns false and keeps the default behaviour.
     */
    private fun setupInputs() = with(binding) {
        anchoInput.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    largoInput.requestFocus()
                } else false
            }
        }
        largoInput.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    altoInput.requestFocus()
                } else false
            }
        }
        altoInput.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    pesoInput.requestFocus()
                } else false
            }
        }
        pesoInput.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    piezasInput.requestFocus()
                } else false
            }
        }
        piezasInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On DONE in the last field, the add attempt runs and its Boolean becomes the
                    // listener's result.
                    onAdicionarPiezaClick()
                } else false
            }
        }
    }

    /**
     * Validates in two passes and returns whether pieces were added. The first pass marks every
     * blank field but gives focus only to the first blank one, then stops. The second pass rejects
     * values that do not parse or fall below a minimum. Commas in decimal fields become dots, so
     * "2,5" reads as 2.5, and "0,05" fails because 0.05 < 0.1.
     */
    private fun onAdicionarPiezaClick(): Boolean = with(binding) {
        val ancho = anchoInput.text.toString().replace(",", ".")
        val largo = largoInput.text.toString().replace(",", ".")
        val alto = altoInput.text.toString().replace(",", ".")
        val peso = pesoInput.text.toString().replace(",", ".")
        // The piece count is not comma-converted and is parsed as an Int, so "2.5" or "2,5" is
        // rejected as invalid.
        val piezas = piezasInput.text.toString()
        var cancel = false
        if (ancho.isBlank()) {
            anchoInput.apply {
                error = "Ingrese un valor"
                requestFocus()
            }
            cancel = true
        }
        if (largo.isBlank()) {
            largoInput.apply {
                if (!cancel) {
                    requestFocus()
                    cancel = true
                }
                error = "Ingrese un valor"
            }
        }
        if (alto.isBlank()) {
            altoInput.apply {
                if (!cancel) {
                    requestFocus()
                    cancel = true
                }
                error = "Ingrese un valor"
            }
        }
        if (peso.isBlank()) {
            pesoInput.apply {
                if (!cancel) {
                    requestFocus()
                    cancel = true
                }
                error = "Ingrese un valor"
            }
        }
        if (piezas.isBlank()) {
            piezasInput.apply {
                if (!cancel) {
                    requestFocus()
                    cancel = true
                }
                error = "Ingrese un valor"
            }
        }
        if (cancel) return false
        try {
            // The first field takes focus whenever it fails, since no earlier field can have
            // claimed it in this pass.
            if (ancho.toDouble() < 0.1) {
                cancel = true
                anchoInput.apply {
                    requestFocus()
                    error = "Valor Invalido"
                }
            }
        } catch (ncfe: NumberFormatException) {
            // A parse failure marks the field and sets cancel without moving focus.
            cancel = true
            anchoInput.error = "Valor Invalido"
        }
        try {
            if (largo.toDouble() < 0.1) {
                largoInput.apply {
                    if (!cancel) {
                        cancel = true
                        requestFocus()
                    }
                    error = "Valor Invalido"
                }
            }
        } catch (ncfe: NumberFormatException) {
            cancel = true
            largoInput.error = "Valor Invalido"
        }
        try {
            if (alto.toDouble() < 0.1) {
                altoInput.apply {
                    if (!cancel) {
                        cancel = true
                        requestFocus()
                    }
                    error = "Valor Invalido"
                }
            }
        } catch (ncfe: NumberFormatException) {
            cancel = true
            altoInput.error = "Valor Invalido"
        }
        try {
            if (peso.toDouble() < 0.1) {
                pesoInput.apply {
                    if (!cancel) {
                        cancel = true
                        requestFocus()
                    }
                    error = "Valor Invalido"
                }
            }
        } catch (ncfe: NumberFormatException) {
            cancel = true
            pesoInput.error = "Valor Invalido"
        }
        try {
            if (piezas.toInt() < 1) {
                piezasInput.apply {
                    if (!cancel) {
                        cancel = true
                        requestFocus()
                    }
                    error = "Valor Invalido"
                }
            }
        } catch (ncfe: NumberFormatException) {
            cancel = true
            piezasInput.error = "Valor Invalido"
        }

        if (cancel) return false
        // Hides the keyboard. HIDE_IMPLICIT_ONLY can refuse when the keyboard was opened
        // explicitly, so a false result triggers a second try with HIDE_NOT_ALWAYS, and a missing
        // service skips both.
        val imm = ContextCompat.getSystemService(
            requireContext(),
            InputMethodManager::class.java
        )
        val hideSoftInputFromWindowSuccess = imm?.hideSoftInputFromWindow(
            requireActivity().currentFocus?.windowToken,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
        if (hideSoftInputFromWindowSuccess == false) {
            imm?.hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        // Swaps the empty-state text for the list and the totals buttons only when the list goes
        // from zero rows to its first additions.
        if (piezasRecycler.adapter?.itemCount == 0) {
            hideNoHayPiezasText()
            showPiezasRecycler()
            showBotonesTotalSection()
        }
        // Adds one identical row per piece, for example piezas = 3 gives three rows with the same
        // measures, each carrying its own volumetric value from the view model.
        for (x in 0 until piezas.toInt()) {
            (piezasRecycler.adapter as PiezasRecyclerAdapter).addPieza(
                PiezaItem(
                    ancho.toDouble(),
                    largo.toDouble(),
                    alto.toDouble(),
                    peso.toDouble(),
                    viewModel.calcularFactorVolumetrico(
                        ancho.toDouble(),
                        largo.toDouble(),
                        alto.toDouble()
                    )
                )
            )
        }
        // Returns to list mode and clears the fields so the next piece starts empty.
        inputSection.isGone = true
        adicionarFloatingButton.isVisible = true
        clearInputs()
        return true
    }

    private fun showTotalesSection() {
        binding.totalesSection.isVisible = true
    }

    private fun showBotonesTotalSection() {
        binding.botonesTotalSection.isVisible = true
    }

    /**
     * Disabling terminarBoton together with hiding the totals means it must be re-enabled by a new
     * calculation before the stored totals can be sent again.
     */
    private fun hideTotalesSection() = with(binding) {
        totalesSection.isGone = true
        terminarBoton.isEnabled = false
    }

    private fun hideBotonesTotalSection() {
        binding.botonesTotalSection.isGone = true
    }

    private fun clearInputs() = with(binding) {
        anchoInput.text.clear()
        largoInput.text.clear()
        altoInput.text.clear()
        pesoInput.text.clear()
        piezasInput.text.clear()
    }

    /**
     * The adapter starts with an empty list and receives two callbacks: one that puts the screen
     * back into its empty state, and one that hides the totals.
     */
    private fun setupAdapter() {
        binding.piezasRecycler.apply {
            adapter = PiezasRecyclerAdapter(
                ArrayList(),
                ocultarRecycler = {
                    hidePiezasRecycler()
                    hideBotonesTotalSection()
                    showNoHayPiezasText()
                },
                ocultarTotales = ::hideTotalesSection
            )
            // Vertical, non-reversed layout so rows appear in the order they were added.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupButtonOnClickListeners() = with(binding) {
        // The button hides itself while the input section is open; the keyboard is requested only
        // if ancho actually took focus.
        adicionarFloatingButton.setOnClickListener { view ->
            view.isGone = true
            inputSection.isVisible = true
            if (anchoInput.requestFocus()) {
                val imm = ContextCompat.getSystemService(
                    requireContext(),
                    InputMethodManager::class.java
                )
                imm?.showSoftInput(anchoInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        adicionarButtonInputSection.setOnClickListener {
            onAdicionarPiezaClick()
        }
        // Runs in lifecycleScope so the work is tied to the fragment's lifecycle. The loop runs on
        // Dispatchers.Default, and the text updates after withContext run back on the launching
        // main dispatcher.
        calcularTotalesBoton.setOnClickListener { _ ->
            lifecycleScope.launch {
                val list = (piezasRecycler.adapter as PiezasRecyclerAdapter).piezas
                var totalAncho = 0.0
                var totalLargo = 0.0
                var totalAlto = 0.0
                var totalPesoFisico = 0.0
                var totalPesoVolumetrico = 0.0
                withContext(Dispatchers.Default) {
                    list.forEach { pieza ->
                        totalAncho += pieza.ancho
                        totalLargo += pieza.largo
                        totalAlto += pieza.alto
                        totalPesoFisico += pieza.pesoFisico
                        totalPesoVolumetrico += pieza.pesoVolumetrico
                    }
                }
                // Dimension and physical weight sums print as raw Double values, while the
                // volumetric sum is formatted to two decimals with Locale.US so its separator is a
                // dot.
                anchoTotal.text = "${requireContext().getString(R.string.ancho_subtitulo)} $totalAncho cm"
                largoTotal.text = "${requireContext().getString(R.string.largo_subtitulo)} $totalLargo cm"
                altoTotal.text = "${requireContext().getString(R.string.alto_subtitulo)} $totalAlto cm"
                pesoFisicoTotal.text = "${requireContext().getString(R.string.peso_fisico_subtitulo)} $totalPesoFisico kg"
                pesoVolumetricoTotal.text = "${
                    requireContext().getString(R.string.peso_volumetrico_subtitulo)
                } ${String.format(Locale.US, "%.2f", totalPesoVolumetrico)
                    .replace(",", ".")} kg"
                showTotalesSection()
                // Totals are truncated by toInt, for example 12.9 kg becomes 12, and piezas counts
                // rows, so three copies of one piece count as 3.
                viewModel.datosTotalesPiezas = (
                    DatosTotalesPiezas(
                        pesoVolumetrico = totalPesoVolumetrico.toInt(),
                        pesoFisico = totalPesoFisico.toInt(),
                        ancho = totalAncho.toInt(),
                        alto = totalAlto.toInt(),
                        largo = totalLargo.toInt(),
                        piezas = list.size
                    )
                )
                // Enabled only after the totals above are stored, so terminarBoton sends the
                // values from the latest calculation.
                terminarBoton.isEnabled = true
            }
        }
        // Reads the totals from the last calculation; with no prior calculation this would use
        // whatever the view model holds by default.
        terminarBoton.setOnClickListener {
            val datostotalesPiezas = viewModel.datosTotalesPiezas
            (requireActivity() as GenerarGuiaActivity).viewModel.datostotalesPiezas = datostotalesPiezas
            (requireActivity() as GenerarGuiaActivity).viewModel.peso.value = max(datostotalesPiezas.pesoFisico, datostotalesPiezas.pesoVolumetrico)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Shows the column titles together with the list so headers never appear without rows.
     */
    private fun showPiezasRecycler() = with(binding) {
        piezasRecycleTitles.isVisible = true
        piezasRecycler.isVisible = true
    }

    private fun hidePiezasRecycler() = with(binding) {
        piezasRecycleTitles.isGone = true
        piezasRecycler.isGone = true
    }

    /**
     * Empty-state text shown through the adapter's ocultarRecycler callback and hidden again when
     * the first piece is added.
     */
    private fun showNoHayPiezasText() {
        binding.noHayPiezasText.isVisible = true
    }

    private fun hideNoHayPiezasText() {
        binding.noHayPiezasText.isGone = true
    }

    /**
     * The fragment can outlive its view, so the binding is dropped to release the view hierarchy;
     * binding must not be read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
