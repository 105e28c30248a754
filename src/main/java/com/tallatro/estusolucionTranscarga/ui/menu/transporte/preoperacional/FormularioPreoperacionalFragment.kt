/*
 * Shows the preoperational checklist for the plate stored in shared preferences and sends its
 * answers through the activity-scoped view model. onCreateView reads the plate, registers the
 * questions observer, which rebuilds the adapter on each emission, wires the send button and
 * observes the send result. A send shows a blocking progress dialog. The result observer closes
 * it, then either navigates to KilometrajeFragment or shows a retry toast. Without a plate or
 * questions, a dialog sends the user to ListaPlacasActivity and finishes the host.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tallatro.estusolucionTranscarga.ListaPlacasActivity
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.adapter.ListaPreguntasPesvAdapter
import com.tallatro.estusolucionTranscarga.databinding.FormularioPreoperacionalFragmentBinding
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil

class FormularioPreoperacionalFragment : Fragment() {

    private var _binding: FormularioPreoperacionalFragmentBinding? = null
    private val binding get() = _binding!!
    private val preoperacionalViewModel: PreoperacionalViewModel by activityViewModels()
    private lateinit var formAdapter: ListaPreguntasPesvAdapter
    /**
     * Zero is the fallback when no plate is stored, and only values above zero allow sending.
     */
    private var idPlaca: Int = 0
    private lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FormularioPreoperacionalFragmentBinding.inflate(inflater, container, false)
        
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.cargando_no_salir_de_pantalla))
        progressDialog.setCancelable(false)

        // idPlaca must be read here, before setUpQuestions, which passes it to the fetch.
        val settings: SharedPreferences = requireContext().getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE)
        idPlaca = settings.getInt("idPlaca", 0)
        binding.txtCarro.text = settings.getString("strPlacaTitle", "")

        setUpQuestions()
        setUpSendButton()
        observeQuestionsSentResult()

        return binding.root
    }

    private fun observeQuestionsSentResult() {
        preoperacionalViewModel.questionsSentResult.observe(viewLifecycleOwner) { success ->
            cancelProgressDialog()
            // Comparing to true treats both false and a null result as failure, so either one
            // shows the toast.
            if (success == true) {
                preoperacionalViewModel.navigateTo(PreoperacionalNavigationCommand.KilometrajeFragment)
            } else {
                Toast.makeText(requireContext(), "Error en el envio de informacion, vuelva a intentar.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Guarded by isShowing because both the result observer and onDestroyView call it, whether or
     * not a send is running.
     */
    private fun cancelProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
    }

    private fun setUpSendButton() {
        binding.btnEnviarRespuestasPesv.setOnClickListener {
            // An empty answer list or a missing plate falls through to the dialog that sends the
            // user back to pick a plate.
            if (idPlaca > 0 && formAdapter.list.isNotEmpty()) {
                // Shown only while a send runs: the result observer dismisses it.
                if (NetworkUtil.hayInternet(requireContext())) {
                    progressDialog.show()
                    preoperacionalViewModel.sendQuestions(idPlaca, formAdapter.list)
                }
            } else {
                 val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setTitle("Informacion")
                alertDialog.setMessage("No puede realizar la lista preoperacional sin antes de haber seleccionado una placa o tener preguntas disponibles.")
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton("Aceptar") { _, _ ->
                     startActivity(Intent(requireContext(), ListaPlacasActivity::class.java))
                     activity?.finish()
                }
                val dialog = alertDialog.show()
                // Looked up after show(), once the dialog's views exist, so the message text can
                // be centred.
                val textView = dialog.findViewById<TextView>(android.R.id.message)!!
                textView.gravity = Gravity.CENTER
            }
        }
    }

    private fun setUpQuestions() {
        preoperacionalViewModel.preoperacionalQuestions.observe(viewLifecycleOwner) { list ->
            // A failed fetch posts null: no questions.
            formAdapter = ListaPreguntasPesvAdapter(requireContext(), ArrayList(list.orEmpty()))
            binding.itemsPreguntasPesv.adapter = formAdapter
        }

        // Offline, nothing is fetched, and the list fills only if the shared view model already
        // holds questions.
        if (NetworkUtil.hayInternet(requireContext())) {
            preoperacionalViewModel.fetchQuestions(idPlaca)
            Toast.makeText(requireContext(), "Cargando preguntas de base de datos ONLINE", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the dialog here stops it from outliving the view it belongs to.
        cancelProgressDialog()
        _binding = null
    }
}
