/*
 * Relies on the base class for binding and preoperacionalViewModel, and adds only the save action.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.os.Bundle
import android.view.View

/**
 * Takes the vehicle's mileage, adds it to the answers and goes on to the preview.
 */
class KilometrajeFragment : BaseKilometrajeFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGuardarKilometraje.setOnClickListener {
            // The trimmed text is passed with no check, so an empty field sends an empty string.
            preoperacionalViewModel.addKilometrajeToAnswers(binding.edtKilometraje.text.toString().trim())
            preoperacionalViewModel.navigateTo(PreoperacionalNavigationCommand.PreviewFromFragment)
        }
    }
}
