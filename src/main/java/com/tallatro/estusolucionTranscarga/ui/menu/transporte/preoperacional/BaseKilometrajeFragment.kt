/*
 * Inflates the driver kilometrage layout and gives subclasses its binding plus the view model
 * shared by the host activity, so sibling fragments see the same state. Reading binding outside
 * onCreateView–onDestroyView throws because of the non-null assertion.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tallatro.estusolucionTranscarga.databinding.ActivityKilometrajeConductorBinding

open class BaseKilometrajeFragment : Fragment() {
    private var _binding: ActivityKilometrajeConductorBinding? = null
    protected val binding get() = _binding!!
    protected val preoperacionalViewModel: PreoperacionalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityKilometrajeConductorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
