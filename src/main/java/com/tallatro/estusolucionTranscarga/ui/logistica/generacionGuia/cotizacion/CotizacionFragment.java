/*
 * Collects the weight, piece count, declared value and an optional corporate client code for a
 * guide quotation. It then asks the shared view model for a tariff and moves on to
 * DiscountFragment once a tariff arrives. Pressing next takes one of three paths: with a corporate
 * code it fetches the client, and the client observer then fetches the tariff with that client's
 * code; online without a code it fetches the tariff with client 0; offline it builds the
 * Cotizacion from the fields and navigates at once. Client and tariff LiveData are reset to null
 * in onStart, and two boolean flags decide whether a later null reaches the user as an error
 * toast.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.cotizacion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentCotizacionBinding;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaViewModel;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaViewModelFactory;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.ScanResultListener;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.calcular_peso.CalcularPesoFragment;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.NumberFormat;
import java.util.Objects;

/**
 * Implements ScanResultListener so that a scanned client code can be handed to this fragment
 * through onScanResult.
 */
public class CotizacionFragment extends Fragment implements ScanResultListener {

    private GenerarGuiaViewModel mViewModel;
    private FragmentCotizacionBinding binding;
    private boolean blCliente, blTariff;
    /**
     * Non-cancelable dialog shown while a tariff fetch runs. It is closed by cancelLoad when the
     * tariff observer fires, and again in onDestroyView.
     */
    private ProgressDialog mProgress;

    /**
     * Created in setupScan, which runs on each onViewCreated.
     */
    private IntentIntegrator qrScan;

    public static CotizacionFragment newInstance() {
        return new CotizacionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so its LiveData values are shared with other
        // fragments of the same activity and outlive this fragment's view when it is replaced.
        mViewModel = new ViewModelProvider(requireActivity(), new GenerarGuiaViewModelFactory()).get(GenerarGuiaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCotizacionBinding.inflate(getLayoutInflater());
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage("Cargando");
        mProgress.setCancelable(false);
        // blCliente and blTariff swallow the first null delivered after each start, which is the
        // reset from onStart, so only later nulls show an error toast.
        blCliente = true;
        blTariff = true;

        // A nonzero peso fills in the weight and count fields, with the count taken from
        // datostotalesPiezas, for example after returning from the weight calculator.
        mViewModel.peso.observe(getViewLifecycleOwner(), integer -> {
            if (integer != 0) {
                binding.editWeight.setText(String.valueOf(integer));
                binding.editCount.setText(String.valueOf(mViewModel.datostotalesPiezas.getCantidadPiezas()));
                // Resetting to 0 keeps the same weight from being applied again when the view is
                // recreated. The observer then receives 0 and ignores it.
                mViewModel.peso.setValue(0);
            }
        });

        // Validate the piece count and block "next" while it is invalid
        binding.editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty message means the count is valid. Any other message is inserted into
                // the error_cantidad_maxima text, and next stays disabled until the count is valid
                // again.
                String msg = mViewModel.verificarCantidad(s.toString());
                if (msg.isEmpty()) {
                    binding.tilCantidad.setError("");
                    binding.errorCantidad.setVisibility(View.GONE);
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.tilCantidad.setError("error");
                    binding.errorCantidad.setText(requireContext().getString(R.string.error_cantidad_maxima, msg));
                    binding.errorCantidad.setVisibility(View.VISIBLE);
                    binding.btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupButtons();
        setupClient();
        setupFormatValues();
        setupScan();
        setupTariff();
        setupRecogida();
    }

    private void setupRecogida() {
        // When a pickup (recogida) is present, the client is fixed to its code. Corporate mode is
        // forced on and the user cannot change it or scan another client.
        if (mViewModel.getRecogida().getValue() != null) {
            // setupButtons has already attached the checked listener, so this call runs it.
            // Online, that shows fieldCorporative before the switch is locked.
            binding.btnCorporative.setChecked(true);
            binding.btnCorporative.setEnabled(false);
            binding.btnScanClient.setVisibility(View.GONE);
            binding.editCorporative.setText(String.valueOf(mViewModel.getRecogida().getValue().getCodCli()));
            binding.editCorporative.setEnabled(false);
        }
    }

    private void setupTariff() {
        mViewModel.getTariff().observe(getViewLifecycleOwner(), tarifa -> {
            // A null tariff is either the reset from onStart, swallowed once through blTariff, or
            // a failed fetch, which shows a toast.
            if (tarifa == null) {
                cancelLoad();
                if (!blTariff) {
                    Toast.makeText(requireContext(), "Vuelva a intentarlo o reporte al admin.", Toast.LENGTH_LONG).show();
                } else {
                    blTariff = false;
                }
                mViewModel.getCotizacion().getValue();
            } else {
                cancelLoad();
                // Weight is the part before the space of the " kg" suffix, and the declared value
                // has its grouping separators stripped. For example, "12 kg", "3" and "1,500,000"
                // give 12, 3 and 1500000. The corporate flag is true only when a client is loaded
                // and its intCorp is 1.
                mViewModel.setCotizacion(new Cotizacion(
                        Integer.parseInt(Objects.requireNonNull(binding.editWeight.getText()).toString().split(" ")[0]),
                        Integer.parseInt(Objects.requireNonNull(binding.editCount.getText()).toString()),
                        Integer.parseInt(Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", "")),
                        mViewModel.getClient().getValue() != null && mViewModel.getClient().getValue().getIntCorp() == 1, 0
                ));

                navigateToDiscountFragment();
            }
        });
    }

    private void navigateToDiscountFragment() {
        // Replaces the shared container and adds the change to the back stack, so back returns
        // here with a recreated view and a fresh onStart reset.
        Fragment fragment = DiscountFragment.newInstance();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void setupClient() {
        mViewModel.getClient().observe(getViewLifecycleOwner(), r -> {
            // Null is either the onStart reset, swallowed once through blCliente, or a lookup that
            // found no client.
            if (r == null) {
                if (!blCliente) {
                    Toast.makeText(requireContext(), "Cliente invalido.", Toast.LENGTH_SHORT).show();
                } else {
                    blCliente = false;
                }

                mViewModel.getCotizacion().getValue();
            } else {
                // A client code of -1 marks an inactive client. The flow stops here without
                // fetching a tariff.
                if (r.getIntCodCli() == -1) {
                    Toast.makeText(requireContext(), "Cliente inactivo.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows the resolved client code, which also replaces a document number that was
                // typed or scanned.
                binding.editCorporative.setText(String.valueOf(r.getIntCodCli()));

                mProgress.show();
                // Same request as the no-client path in setupButtons, except that the resolved
                // client code is sent instead of 0. The declared value is sent twice with
                // separators removed.
                mViewModel.fetchTariff(mViewModel.getCity().getValue(),
                        "BOG",
                        "CO", "CO",
                        Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(),
                        Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(),
                        Objects.requireNonNull(binding.editWeight.getText()).toString().split(" ")[0],
                        Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", ""),
                        Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", ""),
                        "0",
                        Objects.requireNonNull(binding.editCount.getText()).toString(), r.getIntCodCli()
                );
            }
        });
    }

    private void cancelLoad() {
        // Guarded because a null tariff arrives on every start while no dialog is showing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    private void setupButtons() {
        binding.btnNext.setOnClickListener(v -> {
            // validateFields returns true when something is missing and has already shown its
            // toast.
            if (validateFields(0)) return;
            // With a code present, the tariff is fetched only after the client observer has
            // resolved the client.
            if (binding.btnCorporative.isChecked() && !Objects.requireNonNull(binding.editCorporative.getText()).toString().isEmpty()) {
                mViewModel.fetchClient(binding.editCorporative.getText().toString().trim());
            } else {
                // Online without a client, the tariff is fetched with client 0. Offline, the
                // quotation is built from the fields and navigation happens without a tariff.
                if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) {
                    mProgress.show();
                    mViewModel.fetchTariff(mViewModel.getCity().getValue(),
                            "BOG",
                            "CO", "CO",
                            Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(),
                            Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(),
                            Objects.requireNonNull(binding.editWeight.getText()).toString().split(" ")[0],
                            Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", ""),
                            Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", ""),
                            "0",
                            Objects.requireNonNull(binding.editCount.getText()).toString(), 0
                    );
                } else {
                    // navigate to DiscountFragment
                    mViewModel.setCotizacion(new Cotizacion(
                            Integer.parseInt(Objects.requireNonNull(binding.editWeight.getText()).toString().split(" ")[0]),
                            Integer.parseInt(Objects.requireNonNull(binding.editCount.getText()).toString()),
                            Integer.parseInt(Objects.requireNonNull(binding.editDeclarado.getText()).toString().replaceAll("[,.]", "")),
                            mViewModel.getClient().getValue() != null && mViewModel.getClient().getValue().getIntCorp() == 1, 0
                    ));

                    navigateToDiscountFragment();
                }
            }
        });

        // Turning corporate mode on requires a connection, because the code is checked against the
        // server through fetchClient.
        binding.btnCorporative.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) {
                    validateBtn();
                } else {
                    // Unchecking runs this listener again with false, which hides the corporate
                    // field.
                    binding.btnCorporative.setChecked(false);
                    Toast.makeText(requireContext(), "No hay conexión a internet", Toast.LENGTH_SHORT).show();
                }
            } else {
                binding.fieldCorporative.setVisibility(View.GONE);
            }
        });

        // The end icon of the weight field opens CalcularPesoFragment on the back stack. Its
        // result comes back through the peso observer.
        binding.pesoInputLayout.setEndIconOnClickListener(v -> {
            Fragment fragment = new CalcularPesoFragment();
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
    }

    private void setupScan() {
        // The integrator is built on the host activity, so the scan result is delivered to that
        // activity.
        qrScan = new IntentIntegrator(requireActivity());
        qrScan.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        binding.btnScanClient.setOnClickListener(v -> {
            // Passing 1 skips the corporate-code check, because the code will come from the scan.
            if (validateFields(1)) return;
            qrScan.initiateScan();
        });
    }

    /**
     * Returns true when input is incomplete, which tells callers to stop. All three quantity
     * fields must be non-blank. For values other than 1, a checked corporate switch also needs a
     * code.
     */
    private boolean validateFields(int blHeader) {
        if (Objects.requireNonNull(binding.editCount.getText()).toString().trim().isEmpty() ||
                Objects.requireNonNull(binding.editWeight.getText()).toString().trim().isEmpty() ||
                Objects.requireNonNull(binding.editDeclarado.getText()).toString().trim().isEmpty()
        ) {
            Toast.makeText(requireContext(), "Uno o más campos están incompletos.", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (blHeader != 1) {
            if (binding.btnCorporative.isChecked() && Objects.requireNonNull(binding.editCorporative.getText()).toString().isEmpty()) {
                Toast.makeText(requireContext(), "Digite codigo o documento.", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    private void setupFormatValues() {
        binding.editDeclarado.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String originalString = s.toString();

                // Clearing the field leaves it empty and unformatted.
                if (!originalString.isEmpty()) {
                    // Remove the TextWatcher to avoid recursive calls
                    binding.editDeclarado.removeTextChangedListener(this);

                    // Remove grouping separators (commas and dots)
                    originalString = originalString.replaceAll("[,.]", "");

                    // For example, "1500000" is shown with the default locale's grouping
                    // separators, such as "1,500,000", with the cursor at the end. Text that does
                    // not parse as a long is put back as typed.
                    try {
                        // Parse the input to a long
                        long parsed = Long.parseLong(originalString);

                        // Format the number with grouping separators
                        String formatted = NumberFormat.getInstance().format(parsed);

                        // Set the formatted text to the text view
                        binding.editDeclarado.setText(formatted);
                        // Set the cursor position after the text is updated
                        binding.editDeclarado.setSelection(formatted.length());
                    } catch (NumberFormatException nfe) {
                        // Handle parsing exception
                        binding.editDeclarado.setText(s.toString());
                    }

                    // Reattach the TextWatcher
                    binding.editDeclarado.addTextChangedListener(this);
                }
            }
        });

        binding.editWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String originalString = s.toString();

                // Each edit strips " kg" and appends it again, so the field always ends with the
                // unit. For example, typing "12" shows "12 kg".
                if (!originalString.isEmpty()) {
                    // Remove the TextWatcher to avoid recursive calls
                    binding.editWeight.removeTextChangedListener(this);

                    // Remove the unit suffix if it exists
                    originalString = originalString.replaceAll(" kg", "");

                    // Keep the cursor before the unit suffix
                    binding.editWeight.setText(originalString.isEmpty() ? "" : originalString + " kg");
                    // The cursor goes right after the number, so further digits are typed before
                    // the suffix.
                    binding.editWeight.setSelection(originalString.length());

                    // Reattach the TextWatcher
                    binding.editWeight.addTextChangedListener(this);
                }
            }
        });
    }

    @Override
    public void onScanResult(int requestCode, int resultCode, Intent data) {
        // Obtener el resultado de la lectura del código QR
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // The result is null when the request code does not belong to the scanner, and then it is
        // ignored.
        if (result != null) {
            // Resetting both flags means the next null client or tariff is swallowed without a
            // toast.
            blCliente = true;
            blTariff = true;
            if (result.getContents() == null) {
                Toast.makeText(requireContext(), "No hay resultados", Toast.LENGTH_LONG).show();
            } else {
                // Si el contenido es un número, asumir que es un código de cliente
                String resultContent = result.getContents();
                try {
                    // Parsing is only a check. For example, "12345" is accepted, while "ABC" or a
                    // number beyond the int range is rejected as an invalid document.
                    Integer.parseInt(resultContent);
                    mViewModel.fetchClient(resultContent);
                } catch (NumberFormatException e) {
                    // Si el contenido no es un número, mostrar un toast indicando que es un documento no válido
                    Toast.makeText(requireContext(), "Documento no valido", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog so that it does not stay on screen after the view it belongs to is
        // gone.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        blCliente = true;
        blTariff = true;
        // Clearing client and tariff means the observers see null, not a result left from an
        // earlier pass, so returning here does not re-fetch or navigate again on its own.
        mViewModel.setTariff(null);
        mViewModel.setClient(null);
    }

    private void validateBtn() {
        // Only reveals the code field. The code itself is validated when next is pressed.
        binding.fieldCorporative.setVisibility(View.VISIBLE);
    }
}
