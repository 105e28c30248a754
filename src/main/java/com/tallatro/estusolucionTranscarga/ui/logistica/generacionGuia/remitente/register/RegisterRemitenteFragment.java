/*
 * Shows a form that registers a new sender, or edits the client already chosen in the host
 * GenerarGuiaActivity, and then moves on to DestinatariosFragment. The host's shared view model
 * supplies the chosen client and city. This fragment's own RegisterRemitenteViewModel holds the
 * identification type, the client being edited, the city list and the result of the document
 * check. In edit mode the host's client is fetched again by code and copied into the fields;
 * otherwise a new ClientesR is built when the form is submitted. Submitting validates the fields,
 * shows a blocking progress dialog and then creates or updates the client; the result observer
 * dismisses the dialog and, on success, offers to go on.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.register;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.adapter.TiposIdentificacionAdapter;
import com.tallatro.estusolucionTranscarga.databinding.FragmentRegisterRemitenteBinding;
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.TiposIdentificacios;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.DestinatariosFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegisterRemitenteFragment extends Fragment {

    private RegisterRemitenteViewModel mViewModel;
    private FragmentRegisterRemitenteBinding binding;
    /**
     * Non-cancelable dialog shown on submit; cancelLoad dismisses it when a result arrives, when
     * the edit path has no city, and when the view is destroyed.
     */
    private ProgressDialog mProgress;
    /**
     * City code that updateClient finds from the typed city name and passes to the view model's
     * updateClient.
     */
    private String codCiudad;

    public static RegisterRemitenteFragment newInstance() {
        return new RegisterRemitenteFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment; constructing it starts loading the city list.
        mViewModel = new ViewModelProvider(this).get(RegisterRemitenteViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterRemitenteBinding.inflate(getLayoutInflater());
        // Built before the setup calls below, because the submit listener and the result observer
        // both use it.
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage(getString(R.string.cargando_no_salir_de_pantalla));
        mProgress.setCancelable(false);
        // The host must be a GenerarGuiaActivity or the cast throws; a non-null client there means
        // the form opens in edit mode.
        if (((GenerarGuiaActivity) requireActivity()).getViewModel().getClient().getValue() != null){
            setupFields(Objects.requireNonNull(((GenerarGuiaActivity) requireActivity()).getViewModel().getClient().getValue()));
        }
        // The listener is registered before TypeIdentification sets the adapter, so the spinner's
        // first selection (position 0) sets the identification that validateFields and submit read
        // with requireNonNull.
        setupSelectDoc();
        TypeIdentification();
        setupDocument();
        setupAutoCompleteCities();
        setupButtonResult();
        return binding.getRoot();
    }

    /**
     * Fetches the client by its numeric code; the fetched object becomes mViewModel's client,
     * which updateClient later changes and sends back.
     */
    private void setupFields(@NonNull ClientesR client) {
        binding.cityField.setVisibility(View.VISIBLE);
        mViewModel.fetchClient(String.valueOf(client.getIntCodCli()));
        mViewModel.getClient().observe(getViewLifecycleOwner(), response ->{
            // Identification 1 maps to the first spinner entry (CEDULA), anything else to the
            // second (NIT); ids other than 1 and 4 are not matched individually.
            if (response.getIntIdentification() == 1){
                binding.lstDocument.setSelection(0);
            } else {
                binding.lstDocument.setSelection(1);
            }
            binding.editName.setText(response.getStrNomCli());
            binding.editApellido.setText(response.getStrApellido());
            binding.editDocument.setText(response.getStrCedula());
            binding.editPhone.setText(response.getStrTelcli());
            binding.editMail.setText(response.getStrCorreo());
            binding.editDirection.setText(response.getStrDireccion());
            binding.editCompany.setText(response.getStrCompania());
            // The city shown comes from the host's selected city, not from the fetched client, so
            // the host city must already be set.
            binding.editCity.setText(Objects.requireNonNull(((GenerarGuiaActivity) requireActivity()).getViewModel().getCity().getValue()).getStrNomCiuDe());
        });
    }

    private void setupButtonResult() {
        mViewModel.getResultCreateClient().observe(getViewLifecycleOwner(), response->{
            // Dismissed first so the progress dialog closes whether the result is true or false.
            cancelLoad();
            if (response){
                // Copies the client held here back to the host so later steps of the guide use it.
                if (requireActivity() instanceof GenerarGuiaActivity){
                    ((GenerarGuiaActivity) requireActivity()).getViewModel().setClient(mViewModel.getClient().getValue());
                }
                // Process 1 builds the dialog whose OK button moves on to the recipients screen.
                dialogInformation("Proceso exitoso.", 1).show();
            }else {
                Toast.makeText(requireContext(), "Vuelva a intentarlo o comuniquese con el administrador.", Toast.LENGTH_LONG).show();
            }
        });
        binding.btnNext.setOnClickListener(view -> {
            // Nothing is sent and no progress is shown unless every check in validateFields
            // passes.
            if (validateFields()){
                mProgress.show();
                if (Objects.requireNonNull(binding.editDocument.getText()).toString().trim().isEmpty())
                    binding.editDocument.setText("0");
                // Create path: the host has no client. Name, surname, address, mail and company
                // are upper-cased and trimmed; document and phone are only trimmed; the city code
                // is taken from the host's selected city.
                if (((GenerarGuiaActivity) requireActivity()).getViewModel().getClient().getValue() == null){
                    mViewModel.setClient(new ClientesR(
                            Objects.requireNonNull(binding.editName.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(binding.editApellido.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(binding.editDirection.getText()).toString().toUpperCase().trim(),
                            binding.editDocument.getText().toString().trim(),
                            Objects.requireNonNull(binding.editPhone.getText()).toString().trim(),
                            Objects.requireNonNull(binding.editMail.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(((GenerarGuiaActivity)requireActivity()).getViewModel().getCity().getValue()).getStrCodCiuDe(),
                            Objects.requireNonNull(binding.editCompany.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId(),
                            "")
                    );
                   // The outcome comes back through getResultCreateClient, which is observed
                   // above.
                   mViewModel.createClient(Objects.requireNonNull(mViewModel.getClient().getValue()), requireContext());
                }else if (!binding.editCity.getText().toString().isEmpty()){
                    // Edit path: the held client is changed in place, and then sent with the city
                    // code resolved from the typed name.
                    updateClient();
                    mViewModel.updateClient(Objects.requireNonNull(mViewModel.getClient().getValue()), codCiudad);
                }else {
                    // Edit mode with an empty city field sends nothing, so only the progress
                    // dialog is closed.
                    cancelLoad();
                }
            }
        });
    }

    /**
     * Changes the current client object in place without setting a new LiveData value, so the
     * setupFields observer does not fire and refill the form.
     */
    private void updateClient() {
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCedula(Objects.requireNonNull(binding.editDocument.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrNomCli(Objects.requireNonNull(binding.editName.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrApellido(Objects.requireNonNull(binding.editApellido.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrDireccion(Objects.requireNonNull(binding.editDirection.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCelCli(Objects.requireNonNull(binding.editPhone.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCorreo(Objects.requireNonNull(binding.editMail.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setIntIdentification(Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId());
        // Both the identification and the corp id take the type id, one from the view model and
        // one from the spinner; each spinner selection keeps the two equal.
        Objects.requireNonNull(mViewModel.getClient().getValue()).setIntCorp(((TiposIdentificacios) binding.lstDocument.getSelectedItem()).getIntId());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCompania(Objects.requireNonNull(binding.editCompany.getText()).toString().toUpperCase().trim());
        // Defaults the known-client flag to true only when it is unset, and keeps any value the
        // server already sent.
        if (mViewModel.getClient().getValue().getBlCliConocido() == null){
            Objects.requireNonNull(mViewModel.getClient().getValue()).setBlCliConocido(true);
        }
        // Scans the loaded cities and matches the typed name ignoring case, so the last matching
        // entry wins; with no match, codCiudad keeps its previous value. The city list must have
        // loaded or requireNonNull throws.
        ArrayList<CiudadesD> model = mViewModel.getCities().getValue();
        for (CiudadesD mod : Objects.requireNonNull(model)) {
            if (binding.editCity.getText().toString().equalsIgnoreCase(mod.getStrNomCiuDe()))
                codCiudad = mod.getStrCodCiuDe();
        }
    }
    private void setupAutoCompleteCities() {
        // Starts empty; the observer below fills it each time the city list is posted.
        ArrayAdapter<String> adapterCity = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                new ArrayList<String>());
        binding.editCity.setAdapter(adapterCity);
        mViewModel.getCities().observe(getViewLifecycleOwner(), models ->{
                    List<String> namesCity = new ArrayList<>();
                    for (CiudadesD mod : models) {
                        namesCity.add(mod.getStrNomCiuDe());
                    }
                    // Clearing before addAll replaces the names instead of adding to them.
                    adapterCity.clear();
                    // Agregar los nombres de las ciudades al adaptador
                    adapterCity.addAll(namesCity);
                    // Notificar el cambio al adaptador para actualizar la vista
                    adapterCity.notifyDataSetChanged();
                    Log.d("adapter", String.valueOf(models.size()));
                });
    }

    private void setupDocument() {
        binding.editDocument.setOnFocusChangeListener((view, hasFocus) ->{
            // The document is checked only when focus leaves a non-empty field holding a document
            // other than the edited client's own; the result arrives asynchronously through validDoc.
            if (!hasFocus){
                if (!Objects.requireNonNull(binding.editDocument.getText()).toString().isEmpty()
                        && !isOwnDocument(binding.editDocument.getText().toString().trim()))
                    mViewModel.validateDocument(binding.editDocument.getText().toString().trim());
            }
        });
        // A false result means the document is already registered, and the dialog offers to return
        // to the sender list.
        mViewModel.getValidDoc().observe(getViewLifecycleOwner(), response->{
            if (!response){
                dialogInformation("No. de documento ya registrado, buscar en la lista de remitentes.", 2).show();
            }
        });
    }

    /**
     * True only in edit mode when the typed document equals the held client's own, so leaving the
     * document unchanged does not trigger the duplicate warning.
     */
    private boolean isOwnDocument(String doc) {
        ClientesR current = mViewModel.getClient().getValue();
        return ((GenerarGuiaActivity) requireActivity()).getViewModel().getClient().getValue() != null
                && current != null && doc.equals(current.getStrCedula());
    }

    /**
     * Runs two passes over the fields. The first pass checks minimum lengths and shows one dialog.
     * The second marks each empty required field with its own error. Every check runs, so all
     * failing fields are marked at once. Example: a CEDULA entry with phone "12" gets the length
     * dialog and returns false, while the empty-field errors are still set or cleared.
     */
    public boolean validateFields() {
        boolean valid = true;
        // The identification must already be set by the spinner, or requireNonNull throws.
        int intId = Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId();
        // Length rule of at least 3 characters: name and surname for CEDULA (id 1), company for
        // any other type, and phone and address always; document and mail are only checked for
        // emptiness below.
        if ((intId == 1 && ((Objects.requireNonNull(binding.editName.getText()).length() < 3)
                || (Objects.requireNonNull(binding.editApellido.getText()).length() < 3)))
                || (Objects.requireNonNull(binding.editPhone.getText()).length() < 3)
                || (Objects.requireNonNull(binding.editDirection.getText()).length() < 3)
                || (mViewModel.getIdentification().getValue().getIntId() != 1 && Objects.requireNonNull(binding.editCompany.getText()).length() < 3)
        ) {
            dialogInformation("Los campos deben contener minimo 3 caracteres", 3).show();
            valid = false;
        }
        // Which fields are required depends on the type: CEDULA needs name and surname, any other
        // type needs company.
        if (mViewModel.getIdentification().getValue().getIntId()==1){
            if (Objects.requireNonNull(binding.editName.getText()).toString().trim().isEmpty()) {
                binding.tiltName.setError("Nombre Obligatorio*");
                valid = false;
            } else {
                binding.tiltName.setError(null);
            }
            if (Objects.requireNonNull(binding.editApellido.getText()).toString().trim().isEmpty()) {
                binding.tiltSurname.setError("Apellido Obligatorio*");
                valid = false;
            } else {
                binding.tiltSurname.setError(null);
            }
        } else {
            if (Objects.requireNonNull(binding.editCompany.getText()).toString().trim().isEmpty()) {

                binding.tiltCompany.setError("Compañia Obligatorio*");
                valid = false;
            } else {
                binding.tiltCompany.setError(null);
            }
        }
        if (Objects.requireNonNull(binding.editDirection.getText()).toString().trim().isEmpty()) {
            binding.tiltAddress.setError("Direccion Obligatorio*");
            valid = false;
        } else {
            binding.tiltAddress.setError(null);
        }
        if (Objects.requireNonNull(binding.editPhone.getText()).toString().trim().isEmpty()) {
            binding.tiltPhone.setError("Celular Obligatorio*");
            valid = false;
        } else {
            binding.tiltPhone.setError(null);
        }
        if (Objects.requireNonNull(binding.editDocument.getText()).toString().trim().isEmpty()) {
            binding.tiltDocument.setError("Documento Obligatorio*");
            valid = false;
        } else {
            binding.tiltDocument.setError(null);
        }
        if (Objects.requireNonNull(binding.editMail.getText()).toString().trim().isEmpty()) {
            binding.tiltMail.setError("Email Obligatorio*");
            valid = false;
        } else {
            binding.tiltMail.setError(null);
        }
        return valid;
    }

    private void setupSelectDoc() {
        // Each selection stores the chosen type and shows the fields that type needs: name and
        // surname for CEDULA, company otherwise.
        binding.lstDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TiposIdentificacios mod = (TiposIdentificacios) binding.lstDocument.getItemAtPosition(position);
                if (mod != null){
                    mViewModel.setIdentification(mod);
                    if (Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId() == 1){
                        binding.fieldCompany.setVisibility(View.GONE);
                        binding.fieldApellido.setVisibility(View.VISIBLE);
                        binding.fieldName.setVisibility(View.VISIBLE);
                    } else {
                        binding.fieldCompany.setVisibility(View.VISIBLE);
                        binding.fieldApellido.setVisibility(View.GONE);
                        binding.fieldName.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void TypeIdentification() {
        ArrayList<TiposIdentificacios> lst = new ArrayList<>();
        // The list order fixes the spinner positions used by setupFields: position 0 is CEDULA (id
        // 1) and position 1 is NIT (id 4).
        lst.add(new TiposIdentificacios(1, "CEDULA"));
        lst.add(new TiposIdentificacios(4, "NIT"));
        // The cast needs the fragment's context to be an AppCompatActivity.
        TiposIdentificacionAdapter adapter = new TiposIdentificacionAdapter((AppCompatActivity) requireContext(), lst);
        binding.lstDocument.setAdapter(adapter);
    }

    /**
     * Builds the dialog without showing it; callers call show(). Process 1 is success and moves
     * on, 2 is a duplicate document and offers the sender list, and any other value only shows a
     * cancel button.
     */
    public AlertDialog dialogInformation(String strMsg, int intProcess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (intProcess == 1) {
            builder.setTitle("Informacion").setMessage(strMsg).setPositiveButton("Ok", (dialog, which) -> {
                DestinatariosFragment nextFragment = DestinatariosFragment.newInstance();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // The transaction is not added to the back stack, so Back does not return to this
                // form.
                transaction.replace(R.id.container, nextFragment);
                // Commit la transacción para mostrar el DestinatariosFragment
                transaction.commit();
            });
        } else if (intProcess == 2) {
            // "Lista Remitentes" pops the back stack and returns to the previous screen.
            builder.setTitle("Informacion").setMessage(strMsg)
                    .setNegativeButton("Lista Remitentes", (dialog, which) -> requireActivity().getSupportFragmentManager().popBackStack())
                    .setPositiveButton("Cancelar", null);
        } else {
            builder.setTitle("Informacion").setMessage(strMsg)
                    .setNegativeButton("Cancelar", null);
        }
        return builder.create();
    }
    /**
     * Safe to call when the dialog was never created or is already closed, since it only cancels a
     * dialog that is showing.
     */
    private void cancelLoad() {
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                mProgress.cancel();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog that is still showing so it does not outlive the view it belongs to.
        if (mProgress != null){
            if (mProgress.isShowing())
                mProgress.cancel();
        }
    }
}
