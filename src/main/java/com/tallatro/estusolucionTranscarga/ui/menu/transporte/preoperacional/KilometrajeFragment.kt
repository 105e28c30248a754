package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.os.Bundle
import android.view.View
import com.tallatro.estusolucionTranscarga.R

/**
 * Takes the vehicle's mileage, adds it to the answers and goes on to the preview.
 */
class KilometrajeFragment : BaseKilometrajeFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGuardarKilometraje.setOnClickListener {
            val kilometraje = binding.edtKilometraje.text.toString().trim()
            if (kilometraje.isEmpty()) {
                binding.edtKilometraje.error = getString(R.string.kilometraje_requerido)
                return@setOnClickListener
            }
            // A tap repeated before the preview replaces this screen adds no second mileage answer (id 17).
            if (preoperacionalViewModel.preoperacionalAnswers.none { it.id == 17 }) {
                preoperacionalViewModel.addKilometrajeToAnswers(kilometraje)
            }
            preoperacionalViewModel.navigateTo(PreoperacionalNavigationCommand.PreviewFromFragment)
        }
    }
}
