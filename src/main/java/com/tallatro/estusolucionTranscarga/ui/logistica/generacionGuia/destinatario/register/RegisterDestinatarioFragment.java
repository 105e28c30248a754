/*
 * Shows a form that creates a new recipient or edits the chosen one, saving through its own view
 * model. The mode comes from the receiver in the hosting GenerarGuiaActivity's view model: if it
 * is set, the stored client is fetched by code and copied into the form; if it is null, a new
 * ClientesR is built from the fields. The document-type spinner decides which name fields show and
 * which are validated. A result observer closes the progress dialog and, on success, makes the
 * saved client the activity's receiver and opens the guide screen. Address suggestions are wired
 * only when online and a section check returns false.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.register;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.adapter.TiposIdentificacionAdapter;
import com.tallatro.estusolucionTranscarga.databinding.FragmentRegisterDestinatarioBinding;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.TiposIdentificacios;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.generarGuia.GenerarGuiaFragment;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Objects;

public class RegisterDestinatarioFragment extends Fragment{
    private RegisterDestinatarioViewModel mViewModel;
    private FragmentRegisterDestinatarioBinding binding;
    /**
     * Modal, non-cancelable progress dialog shown while a save runs; it is closed by the result
     * observer or when the view is destroyed.
     */
    private ProgressDialog mProgress;

    private PlacesClient placesClient;
    private LatLng coordenadas;

    public static RegisterDestinatarioFragment newInstance() {
        return new RegisterDestinatarioFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RegisterDestinatarioViewModel.class);
        // Places must be initialized with the key from resources before a client can be created
        // from it.
        Places.initialize(requireContext(), getResources().getString(R.string.google_maps_key));

        this.placesClient = Places.createClient(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterDestinatarioBinding.inflate(getLayoutInflater());
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage(getString(R.string.cargando_no_salir_de_pantalla));
        mProgress.setCancelable(false);

        // A stored receiver means edit mode: the form is filled from a freshly fetched copy of
        // that client, not from the list row.
        if (((GenerarGuiaActivity)requireActivity()).getViewModel().getReceiver().getValue() != null){
            setupFields(Objects.requireNonNull(((GenerarGuiaActivity)requireActivity()).getViewModel().getReceiver().getValue()));
        }

        // Default coordinates sent with a new client. The edit-mode observer replaces them with
        // the fetched client's coordinates, and it can't run before this line because LiveData
        // delivers only once the view lifecycle is started, after onCreateView returns.
        coordenadas = new LatLng(1,1);


        // When offline, the section check, and with it address autocomplete, is skipped entirely.
        if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) {
            sectionHabilitate("14");
        }
        // The spinner gets its items here, before the edit-mode observer runs and selects a
        // position in it.
        TypeIdentification();
        setupSelectDoc();
        setupButtonResult();
        return binding.getRoot();
    }

    private void setupFields(ClientesR client) {
        // The fetch starts before the observer is attached; the observer still receives the value
        // whenever it is set.
        mViewModel.fetchClient(String.valueOf(client.getIntCodCli()));
        mViewModel.getClient().observe(getViewLifecycleOwner(), clientesR -> {
            // intCorp 1 selects position 0 (CEDULA, id 1); any other value selects position 1
            // (NIT, id 4), following the order built in TypeIdentification.
            if (clientesR.getIntCorp() == 1){
                binding.lstDocument.setSelection(0);
            } else {
                binding.lstDocument.setSelection(1);
            }
            binding.editName.setText(clientesR.getStrNomCli());
            binding.editApellido.setText(clientesR.getStrApellido());
            binding.editDocument.setText(clientesR.getStrCedula());
            binding.editPhone.setText(clientesR.getStrTelcli());
            binding.editMail.setText(clientesR.getStrCorreo());
            binding.editDirection.setText(clientesR.getStrDireccion());
            binding.editCompany.setText(clientesR.getStrCompania());
            binding.editDetail.setText(clientesR.getStrDetalle());

            // Latitude and longitude are narrowed to float, matching the float values sent on
            // save.
            coordenadas = new LatLng(clientesR.getLatitud().floatValue(), clientesR.getLongitud().floatValue());
        });
    }

    private void setupButtonResult() {
        // Every result closes the progress dialog. On true, the view model's client, which is the
        // one just created or updated, becomes the activity's receiver so the guide screen uses
        // it.
        mViewModel.getResultCreateClient().observe(getViewLifecycleOwner(), aBoolean -> {
            cancelLoad();
            if (aBoolean){
                if (requireActivity() instanceof GenerarGuiaActivity) {
                    ((GenerarGuiaActivity) requireActivity()).getViewModel().setReceiver(mViewModel.getClient().getValue());
                }
                dialogInformation("Proceso exitoso.", 1).show();
            }else {
                Toast.makeText(requireContext(), "Vuelva a intentarlo o comuniquese con el administrador.", Toast.LENGTH_LONG).show();
            }
        });

        binding.btnNext.setOnClickListener(view -> {

            // Progress is shown only after validation passes, so invalid input never leaves the
            // modal dialog open.
            if (validateFields()){
                mProgress.show();

                if (Objects.requireNonNull(binding.editDocument.getText()).toString().trim().isEmpty()){
                    binding.editDocument.setText("0");
                }

                // A null receiver means create: a new ClientesR is built from the form, with the
                // text uppercased except document, phone and detail, plus the selected city code
                // and the document type id.
                if (((GenerarGuiaActivity) requireActivity()).getViewModel().getReceiver().getValue() == null){
                    mViewModel.setClient(new ClientesR(
                            Objects.requireNonNull(binding.editName.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(binding.editApellido.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(binding.editDirection.getText()).toString().toUpperCase().trim(),
                            binding.editDocument.getText().toString().trim(),
                            Objects.requireNonNull(binding.editPhone.getText()).toString().trim(),
                            Objects.requireNonNull(binding.editMail.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(((GenerarGuiaActivity) requireActivity()).getViewModel().getCity().getValue()).getStrCodCiuDe(),
                            Objects.requireNonNull(binding.editCompany.getText()).toString().toUpperCase().trim(),
                            Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId(),
                            binding.editDetail.getText().toString().trim()
                    ));

                    // The sender's code from the activity view model is sent together with the new
                    // recipient and the current coordinates.
                    mViewModel.createClient(Objects.requireNonNull(((GenerarGuiaActivity) requireActivity()).getViewModel().getClient().getValue()).getIntCodCli(),
                            Objects.requireNonNull(mViewModel.getClient().getValue()),
                            (float) coordenadas.latitude,
                            (float) coordenadas.longitude,
                            requireContext()
                    );
                }else {
                    // Edit path: the form values are written into the fetched client, then that
                    // same object is sent. This needs the fetch from setupFields to have
                    // delivered, or requireNonNull throws.
                    updateClient();

                    mViewModel.updateClient(Objects.requireNonNull(mViewModel.getClient().getValue()),
                            (float) coordenadas.latitude,
                            (float) coordenadas.longitude);
                }
            }

        });
    }

    /**
     * Overwrites fields on the view model's client object in place, uppercasing each text. The
     * document type id goes into intCorp, the same field setupFields reads to choose the spinner
     * position.
     */
    private void updateClient() {
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCedula(Objects.requireNonNull(binding.editDocument.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrNomCli(Objects.requireNonNull(binding.editName.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrApellido(Objects.requireNonNull(binding.editApellido.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrDireccion(Objects.requireNonNull(binding.editDirection.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCelCli(Objects.requireNonNull(binding.editPhone.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCorreo(Objects.requireNonNull(binding.editMail.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setIntCorp((Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId()));
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrCompania(Objects.requireNonNull(binding.editCompany.getText()).toString().toUpperCase().trim());
        Objects.requireNonNull(mViewModel.getClient().getValue()).setStrDetalle(Objects.requireNonNull(binding.editDetail.getText()).toString().toUpperCase().trim());
    }

    private void setupAutocomplete() {

        // Suggestions can appear once two characters are typed; the adapter starts with no
        // entries.
        binding.editDirection.setThreshold(2);
        // Adaptador inicial sin datos
        binding.editDirection.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>()));

        // Picking a suggestion writes its text into the address field.
        binding.editDirection.setOnItemClickListener((adapterView, view, i, l) -> {
            String selectedAddress = (String) adapterView.getItemAtPosition(i);
            binding.editDirection.setText(selectedAddress);
        });

        binding.editDirection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editable.toString();
            }
        });
    }

    private void sectionHabilitate(String strID) {
        // The request starts before the observer is attached; a false result turns on autocomplete
        // for the address field.
        mViewModel.sectionValidate(strID);

        mViewModel.getSection().observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean) {
                setupAutocomplete();
            }
        });
    }

    private void setupSelectDoc() {
        binding.lstDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Items come from the adapter built in TypeIdentification, so the cast matches
                // what the spinner holds.
                TiposIdentificacios docType = (TiposIdentificacios) binding.lstDocument.getItemAtPosition(i);

                if (docType != null) {
                    // validateFields and both save paths read the type stored here; they throw
                    // through requireNonNull if no selection has been stored yet.
                    mViewModel.setIdentification(docType);

                    // Id 1 (CEDULA) asks for a person's name and surname; any other id (NIT) asks
                    // for a company name instead. validateFields follows the same split.
                    if (Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId() == 1){
                        binding.fieldCompany.setVisibility(View.GONE);
                        binding.fieldApellido.setVisibility(View.VISIBLE);
                        binding.fieldName.setVisibility(View.VISIBLE);
                    }else {
                        binding.fieldCompany.setVisibility(View.VISIBLE);
                        binding.fieldApellido.setVisibility(View.GONE);
                        binding.fieldName.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    public void TypeIdentification() {
        // Two fixed types; their order sets spinner positions 0 and 1, which setupFields relies
        // on.
        ArrayList<TiposIdentificacios> listCorp = new ArrayList<>();
        listCorp.add(new TiposIdentificacios(1, "CEDULA"));
        listCorp.add(new TiposIdentificacios(4, "NIT"));
        // Requires the fragment's context to be an AppCompatActivity, or the cast throws.
        TiposIdentificacionAdapter adapterSpinner = new TiposIdentificacionAdapter((AppCompatActivity) requireContext(), listCorp);
        binding.lstDocument.setAdapter(adapterSpinner);
    }

    // Validar que los campos cumplan con las condiciones antes de enviarlos
    public boolean validateFields() {
        boolean valid = true;

        // Validar que si un campo se encuentra vacío o falle en validación muestre el mensaje de las condiciones

        int intId = Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId();
        // Lengths count the raw text, spaces included. Phone and address are checked for every
        // type, name and surname only for id 1, and company only for other ids. Example: type 1
        // with name "Al" has length 2, which is under 3, so the dialog shows and valid becomes
        // false.
        if (intId == 1 && (Objects.requireNonNull(binding.editName.getText()).length() < 3 || Objects.requireNonNull(binding.editApellido.getText()).length() < 3) ||
                Objects.requireNonNull(binding.editPhone.getText()).length() < 3 || Objects.requireNonNull(binding.editDirection.getText()).length() < 3 ||
                (Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId() != 1) && (Objects.requireNonNull(binding.editCompany.getText()).length() < 3)) {
            dialogInformation("Los campos deben contener minimo 3 caracteres", 3).show();
            valid = false;
        }

        // The checks below all run even after a failure, so every empty field shows its error at
        // once; setting null clears an earlier error.
        if (Objects.requireNonNull(mViewModel.getIdentification().getValue()).getIntId() == 1) {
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
            } else
                binding.tiltCompany.setError(null);
        }

        if (Objects.requireNonNull(binding.editDirection.getText()).toString().trim().isEmpty()) {
            binding.tiltAddress.setError("Direccion Obligatorio*");
            valid = false;
        } else
            binding.tiltAddress.setError(null);

        if (Objects.requireNonNull(binding.editPhone.getText()).toString().trim().isEmpty()) {
            binding.tiltPhone.setError("Celular Obligatorio*");
            valid = false;
        } else
            binding.tiltPhone.setError(null);

        if (Objects.requireNonNull(binding.editDocument.getText()).toString().trim().isEmpty()) {
            binding.tiltDocument.setError("Documento Obligatorio*");
            valid = false;
        } else {
            binding.tiltDocument.setError(null);
        }

        if (Objects.requireNonNull(binding.editMail.getText()).toString().trim().isEmpty()) {
            binding.tiltMail.setError("Email Obligatorio*");
            valid = false;
        } else
            binding.tiltMail.setError(null);

        return valid;
    }

    /**
     * Builds the dialog but does not show it. Kind 1 offers Ok, which replaces the container with
     * the guide screen without adding to the back stack. Kind 2 offers a button that pops back to
     * the recipients list. Any other value gives a plain dialog with only Cancel.
     */
    public AlertDialog dialogInformation(String strMsg, int intProcess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (intProcess == 1) {
            builder.setTitle("Informacion")
                    .setMessage(strMsg)
                    .setPositiveButton("Ok", (dialogInterface, i) -> {
                        final GenerarGuiaFragment fragment = GenerarGuiaFragment.newInstance();
                        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container, fragment);
                        fragmentTransaction.commit();
                    });
        } else if (intProcess == 2) {
            builder.setTitle("Informacion")
                    .setMessage(strMsg)
                    .setNegativeButton("Lista Destinatarios",
                            (dialogInterface, i) -> requireActivity().getSupportFragmentManager().popBackStack())
                    .setPositiveButton("Cancelar", null);
        } else {
            builder.setTitle("Informacion")
                    .setMessage(strMsg)
                    .setNegativeButton("Cancelar", null);
        }
        return builder.create();
    }

    private void cancelLoad() {
        // Checks that the dialog is showing, so it can be called on every result, even when no
        // progress is on screen.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelar el ProgressDialog si está mostrándose
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }
}
