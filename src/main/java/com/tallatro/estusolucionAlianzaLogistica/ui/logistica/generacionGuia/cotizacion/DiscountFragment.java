/*
 * Shows a shipping quote's freight, tax and total amounts and lets the user apply a discount code
 * before moving on to the sender or recipient step. State is shared through an activity-scoped
 * GenerarGuiaViewModel, which supplies the tariff, client, product, city, shipping type and quote.
 * A code typed in the dialog is checked with fetchExistence, and a failure message comes back
 * through the existence observer. A new discount value in the view model triggers fetchTariff, and
 * the tariff it returns refills the fields. For a reusable code the user may edit the total within
 * a range, and the Next button stores the resulting discount on the quote as a percentage.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.cotizacion;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.databinding.FragmentDiscountBinding;
import com.tallatro.estusolucionAlianzaLogistica.modelos.Bono;
import com.tallatro.estusolucionAlianzaLogistica.modelos.CiudadesD;
import com.tallatro.estusolucionAlianzaLogistica.modelos.ClientesR;
import com.tallatro.estusolucionAlianzaLogistica.modelos.Cotizacion;
import com.tallatro.estusolucionAlianzaLogistica.modelos.EnviosProd;
import com.tallatro.estusolucionAlianzaLogistica.modelos.Producto;
import com.tallatro.estusolucionAlianzaLogistica.modelos.ValorTarifa;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.GenerarGuiaViewModel;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.GenerarGuiaViewModelFactory;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.destinatario.DestinatariosFragment;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.remitente.RemitenteFragment;

import java.math.BigDecimal;
import java.util.Objects;

public class DiscountFragment extends Fragment {
    private GenerarGuiaViewModel mViewModel;
    private FragmentDiscountBinding binding;
    private ProgressDialog mProgress;
    /**
     * idClient is the client code sent with each tariff request, or 0 when no client is loaded;
     * total is the payable total of the discounted tariff and is the fixed end of the editable
     * range.
     */
    private int idClient, total;
    /**
     * Last discount a tariff was requested for, compared by reference in the discount observer.
     */
    private Bono fetchedBono;



    public static DiscountFragment newInstance() {
        return new DiscountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = new GenerarGuiaViewModelFactory(requireActivity());
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(GenerarGuiaViewModel.class);
        // Clears any discount left in the shared view model, so this screen starts with no code
        // applied.
        mViewModel.setDiscount( null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDiscountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ValorTarifa tariff = mViewModel.getTariff().getValue();
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage("Cargando");
        mProgress.setCancelable(false);

        try {
            // The first display uses the tariff's non-"En" fields; requireNonNull throws when no
            // tariff is loaded yet, which leads to the catch below.
            setupValues(Objects.requireNonNull(tariff).getStrTotalImpuestos(), tariff.getStrSubImpuesto(), tariff.getStrTotalPagar());
            // strTotalConBono is read once here from the initial tariff and passed unchanged to
            // every later fetchTariff call.
            setupDiscount(tariff.getStrTotalConBono());
            setupClient();

        }catch (Exception exception){
            // Any failure while filling the screen, such as a missing tariff, returns to the
            // previous screen.
            requireActivity().getSupportFragmentManager().popBackStack();
        }


        binding.btnDiscount.setOnClickListener(v -> {
            dialogDiscount();
        });

        binding.btnNext.setOnClickListener(v -> {
            if (binding.btnDiscount.isChecked()) {
                float price;
                float priceEnd;
                try {
                    // price is total plus the bonus amount, the same other end used by the range
                    // check; a decimal string such as 1500.75 fails Integer.parseInt and is
                    // truncated to 1500 through BigDecimal.
                    price = (this.total + Integer.parseInt(Objects.requireNonNull(mViewModel.getTariff().getValue())
                            .getStrTotalConBonoEn()));
                    // Final price as accepted by the range check on the total field
                    priceEnd = Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalPagarEn());
                } catch (NumberFormatException e) {
                    BigDecimal bigDecimal = new BigDecimal(Objects.requireNonNull(mViewModel.getTariff().getValue())
                            .getStrTotalConBonoEn());
                    price = this.total + bigDecimal.intValue();
                    priceEnd = Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalPagarEn());
                }
                // With total 10000, bonus 2000 and an accepted total of 11000, price is 12000 and
                // discount is 1000.
                float discount = price - priceEnd;
                Cotizacion cotizacion = mViewModel.getCotizacion().getValue();
                // Discount stored as a percentage of the amount before taxes
                Objects.requireNonNull(cotizacion).setVrDiscount(discount / (Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalPagarEn()) + discount - Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalImpuestoEn())) * 100);
                mViewModel.setCotizacion(cotizacion);
            }

            Fragment fragment;

            // A loaded client skips the sender step and goes straight to recipients.
            if (mViewModel.getClient().getValue() != null){
                fragment = DestinatariosFragment.newInstance();
            }else {
                fragment = RemitenteFragment.newInstance();
            }
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
    }

    private void setupClient(){
        try {
            ClientesR client = Objects.requireNonNull(mViewModel.getClient().getValue());
            idClient = client.getIntCodCli();
            // Falls back to the company name when the client's personal name is empty.
            binding.lblCotizacion.setText(new StringBuilder().append("Cotización para ").append(client.getStrNomCli().isEmpty() ? client.getStrCompania() : client.getStrNomCli()).toString());
        }catch (Exception exception){
            idClient = 0;
        }
    }

    private void setupDiscount(String strTotalConBono) {
        mViewModel.getTariff().observe(getViewLifecycleOwner(), tariff -> {
            // Tariff updates that arrive before a discount code is set are ignored here.
            if (mViewModel.getDiscount().getValue() != null && tariff != null) {
                setupValues(tariff.getStrTotalImpuestoEn(), tariff.getStrSubImpuestoEn(), tariff.getStrTotalPagarEn());
                cancelLoad();
                // The watcher below edits the tariff object in place rather than through the
                // LiveData, so those edits do not reach this line and total keeps the fetched
                // value.
                total = Integer.parseInt(tariff.getStrTotalPagarEn());
                // Only a reusable code unlocks editing of the total.
                if (Objects.requireNonNull(mViewModel.getDiscount().getValue()).getBlReutilizable()) {
                    binding.editTotal.setEnabled(true);
                    binding.editTotal.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Between 1 and 8 characters, so an empty field is skipped and the
                            // value stays inside the int range.
                            if (Objects.requireNonNull(binding.editTotal.getText()).toString().trim().length() > 0 && binding.editTotal.getText().toString().trim().length() < 9) {
                                int priceEndStart = DiscountFragment.this.total;
                                int priceStart;
                                try {
                                    // The allowed range runs between total and total plus the
                                    // bonus, in whichever order they fall.
                                    priceStart = DiscountFragment.this.total + Integer.parseInt(tariff.getStrTotalConBonoEn());
                                } catch (NumberFormatException e) {
                                    BigDecimal bigDecimal = new BigDecimal(tariff.getStrTotalConBonoEn());
                                    priceStart = DiscountFragment.this.total + bigDecimal.intValue();
                                }
                                    int price = Integer.parseInt(binding.editTotal.getText().toString());
                                    // Subtotal is the typed total minus taxes, e.g. 11000 - 500 =
                                    // 10500.
                                    int subtotal = price - Integer.parseInt(tariff.getStrTotalImpuestoEn());
                                    // The range hint appears only while a single character is
                                    // typed, with the smaller bound listed first.
                                    if (binding.editTotal.getText().length() < 2) {
                                        binding.txtDialog.setVisibility(View.VISIBLE);
                                        if (priceEndStart > priceStart) {
                                            binding.txtDialog.setText("El descuento debe estar entre: " + priceStart + " - " + priceEndStart);
                                        } else {
                                            binding.txtDialog.setText("El descuento debe estar entre: " + priceEndStart + " - " + priceStart);
                                        }
                                    }
                                    // Only accept a total that lies within the allowed discount range
                                    if (priceEndStart > priceStart) {
                                        if (Integer.parseInt(binding.editTotal.getText().toString().trim()) >= priceStart && Integer.parseInt(binding.editTotal.getText().toString().trim()) <= priceEndStart) {
                                            // Inclusive bounds; the accepted value is written into
                                            // the shared tariff object, which the Next button
                                            // later reads.
                                            tariff.setStrTotalPagarEn(String.valueOf(price));
                                            tariff.setStrSubImpuestoEn(String.valueOf(subtotal));
                                            binding.editFlete.setText(tariff.getStrSubImpuestoEn());
                                            binding.editSecure.setText(tariff.getStrTotalImpuestoEn());
                                        }
                                    } else {
                                        // Reached when the bonus is zero or negative, so the
                                        // bounds are swapped.
                                        if (Integer.parseInt(binding.editTotal.getText().toString().trim()) >= priceEndStart && Integer.parseInt(binding.editTotal.getText().toString().trim()) <= priceStart) {
                                            tariff.setStrTotalPagarEn(String.valueOf(price));
                                            tariff.setStrSubImpuestoEn(String.valueOf(subtotal));
                                            binding.editFlete.setText(tariff.getStrSubImpuestoEn());
                                            binding.editSecure.setText(tariff.getStrTotalImpuestoEn());
                                        }

                                }
                            }
                        }
                    });
                }
            }
        });
        mViewModel.getExistence().observe(getViewLifecycleOwner(), s -> {
            // Any value other than "true", compared ignoring case, is treated as a message to
            // show; the toggle is reset and the progress dialog closed.
            if (!s.equalsIgnoreCase("true")){
                Toast.makeText(requireContext(), s, Toast.LENGTH_LONG).show();
                binding.btnDiscount.setChecked(false);
                cancelLoad();
            }
        });
        mViewModel.getDiscount().observe(getViewLifecycleOwner(), bono -> {
            // This skips the null set in onCreate, so no tariff is requested without a code.
            // A code already fetched by this fragment is not fetched again.
            if (bono == null || bono == fetchedBono) return;
            fetchedBono = bono;
            // Origin values are fixed, and strTotalConBono is the amount captured from the first
            // tariff, not the latest one.
            mViewModel.fetchTariff(mViewModel.getCity().getValue(), "BOG", "CO", "CO",
                    Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(),
                    Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(),
                    Objects.requireNonNull(mViewModel.getCotizacion().getValue()), bono.getStrBono(), idClient, strTotalConBono);
        });
    }

    /**
     * Arguments map to the freight, insurance and total fields in that order, which differs from
     * the parameter order.
     */
    private void setupValues(String strTotalImpuestos, String strSubImpuesto, String strTotalPagar) {
        binding.editFlete.setText(strSubImpuesto);
        binding.editSecure.setText(strTotalImpuestos);
        binding.editTotal.setText(strTotalPagar);
    }

    private void dialogDiscount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle);
        View viewD = LayoutInflater.from(requireContext()).inflate(R.layout.layout_discount_card, null);
        builder.setView(viewD);
        // The dialog can be left only through its two buttons.
        builder.setCancelable(false);

        Button btnAccept = viewD.findViewById(R.id.btnAccept);
        Button btnClose = viewD.findViewById(R.id.btnClose);
        EditText edDiscount = viewD.findViewById(R.id.edDiscount);

        AlertDialog dialog = builder.create();
        dialog.show();

        btnAccept.setOnClickListener(v -> {

            // An empty or blank code is rejected with a toast and the dialog stays open.
            if (!edDiscount.getText().toString().trim().isEmpty()){
                mProgress.show();
                // The progress dialog stays up until a tariff arrives or the existence check
                // reports a failure; only the input dialog is dismissed.
                mViewModel.fetchExistence(edDiscount.getText().toString().trim(), Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(), Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(), Objects.requireNonNull(mViewModel.getCotizacion().getValue()));
                dialog.dismiss();
            }else {
                Toast.makeText(requireContext(), "Ingrese codigo de descuento.", Toast.LENGTH_LONG).show();
            }
        });

        btnClose.setOnClickListener(v -> {
            // Unchecking the toggle means the Next button will not compute a discount.
            binding.btnDiscount.setChecked(false);
            dialog.dismiss();
        });
    }


    private void cancelLoad() {
        // Cancels only when showing, so both the tariff and failure observers can call this
        // without tracking state.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a discount is set, the toggle and the total field are locked when the screen
        // resumes.
        if (mViewModel.getDiscount().getValue() != null){
            binding.btnDiscount.setEnabled(false);
            binding.editTotal.setEnabled(false);
        }
    }
}
