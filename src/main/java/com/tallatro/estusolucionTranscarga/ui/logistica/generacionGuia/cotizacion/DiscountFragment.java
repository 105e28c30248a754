/*
 * Builds the quotation step of guide generation: it shows insurance, freight and total from the
 * tariff held in the shared GenerarGuiaViewModel, lets the user apply a bonus code, and then moves
 * on to the recipient or sender screen. With no stored tariff and no connection, the user types
 * insurance and freight, and the total is their sum. Applying a bonus runs in a chain: the dialog
 * asks the view model to check the code, the discount observer then requests a tariff with that
 * bonus, and the tariff observer shows the discounted values. For a reusable bonus it also opens
 * the total for editing within an allowed interval. The Next button checks the total against that
 * interval, stores a discount percentage on the Cotizacion, and replaces this fragment.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.cotizacion;

import static com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt.isInternetConnectionAvailable;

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

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentDiscountBinding;
import com.tallatro.estusolucionTranscarga.modelos.Bono;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaViewModel;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaViewModelFactory;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destinatario.DestinatariosFragment;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.remitente.RemitenteFragment;

import java.math.BigDecimal;
import java.util.Objects;

public class DiscountFragment extends Fragment {

    /**
     * Assigned in onCreateView and used by every listener and observer, so all of them assume the
     * view exists.
     */
    private FragmentDiscountBinding binding;

    /**
     * Scoped to the activity, so client, tariff, discount and quotation are shared with the other
     * screens of the guide flow.
     */
    private GenerarGuiaViewModel mViewModel;
    /**
     * Shown when a bonus code is sent for checking, and closed by cancelLoad once the tariff or an
     * existence error comes back.
     */
    private ProgressDialog mProgress;

    /**
     * total is the bonus tariff's total to pay, set by the tariff observer; idClient is the client
     * code from setupClient, or 0 when there is no client.
     */
    private int total,idClient;

    public static DiscountFragment newInstance() {
        return new DiscountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity(), new GenerarGuiaViewModelFactory()).get(GenerarGuiaViewModel.class);
        // A new instance starts with no bonus. When the view is rebuilt from the back stack,
        // onCreate does not run again, so a bonus applied earlier stays in place and onResume
        // locks the controls.
        mViewModel.setDiscount(null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDiscountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A snapshot taken when the view is created; null means no tariff has been loaded yet, and
        // that case decides between manual entry and showing the fetched values.
        ValorTarifa data = mViewModel.getTariff().getValue();

        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage("Cargando");
        mProgress.setCancelable(false);

        // Any exception during setup, including the requireNonNull calls below, pops this fragment
        // off the back stack instead of showing half-filled fields.
        try {

            //Si el celular no tiene internet configuro la vista para
            //que el usuario pueda ingresar el valor del seguro y del flete manualmente

            if (data == null && !isInternetConnectionAvailable(requireContext())){

                // Only this offline path enables the insurance and freight fields; otherwise they
                // only show tariff values.
                Toast.makeText(requireContext(),"No tiene conexion a internet, ingrese el valor del seguro y del flete manualmente",Toast.LENGTH_LONG).show();
                binding.editSecure.setEnabled(true);
                binding.editFlete.setEnabled(true);

                //Asigno el valor total a partir de los valores que se ingresen
                binding.editSecure.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        final String secure = s.toString();
                        String flete = binding.editFlete.getText().toString();

                        // The total is updated only when both fields hold text, e.g. insurance
                        // 1500 and freight 8500 give 10000; clearing either field leaves the last
                        // total unchanged.
                        if (!secure.isEmpty() && !flete.isEmpty()) {
                            BigDecimal valorEstimadoSinIVA = new BigDecimal(secure).add(new BigDecimal(flete));
                            binding.editTotal.setText(String.valueOf(valorEstimadoSinIVA));
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                binding.editFlete.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String flete = s.toString();
                        String secure = binding.editSecure.getText().toString();

                        // The same sum as the insurance watcher, so the total follows whichever
                        // field changes last.
                        if (!secure.isEmpty() && !flete.isEmpty()) {
                            BigDecimal valorEstimadoSinIVA = new BigDecimal(secure).add(new BigDecimal(flete));
                            binding.editTotal.setText(String.valueOf(valorEstimadoSinIVA));
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }else {
                // When data is null but a connection exists, requireNonNull throws here and the
                // catch below pops the fragment.
                setupValues(Objects.requireNonNull(data).getStrTotalImpuestos(), data.getStrSubImpuesto(), data.getStrTotalPagar());
                // The total with bonus is passed on and later sent with the bonus tariff request
                // as the value without discount.
                setupDiscount(data.getStrTotalConBono());
            }

            // Runs after the observers are registered; the discount observer only fires on a later
            // change, by which time idClient is set.
            setupClient();

        }catch (Exception exception){
            requireActivity().getSupportFragmentManager().popBackStack();
        }

        binding.btnDiscount.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){

                // A bonus needs both a connection and a tariff loaded at view creation; otherwise
                // the switch is turned back off at once.
                if(isInternetConnectionAvailable(requireContext()) && data != null){
                    dialogDiscount();
                }else {
                    binding.btnDiscount.setChecked(false);
                    Toast.makeText(requireContext(),"No hay conexión a internet",Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.btnNext.setOnClickListener(view1 -> {

            // Checks the typed total against the interval stored by
            // setIntervaloValorTotalConDescuento in the tariff observer.
            boolean isRange = mViewModel.valorTotalEnElIntervaloDelDescuento(Objects.requireNonNull(binding.editTotal.getText()).toString());

            if(isRange){

                if (binding.btnDiscount.isChecked()){

                    float sumatoria;

                    try {
                        // The interval bound is computed again as total plus the bonus amount; a
                        // decimal amount such as 200.50 fails integer parsing, and the fallback
                        // truncates it to 200.
                        sumatoria = total + Integer.parseInt(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalConBonoEn());
                    }catch (NumberFormatException numberFormatException){
                        BigDecimal decimal = new BigDecimal(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalConBonoEn());
                        sumatoria = total + decimal.intValue();
                    }

                    // Example: total 1000 plus bonus 200 gives 1200; with 1100 typed, the factor
                    // is 100. If the tariff's total to pay is 1100 and its tax 100, totalAmount is
                    // 1100 + 100 - 100 = 1100, so vrDiscount is about 9.09 percent.
                    float descuentoFactor = sumatoria - Float.parseFloat(Objects.requireNonNull(binding.editTotal.getText()).toString());
                    float totalAmount = Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalPagarEn()) + descuentoFactor - Float.parseFloat(Objects.requireNonNull(mViewModel.getTariff().getValue()).getStrTotalImpuestoEn());
                    float vrDiscount = (descuentoFactor/totalAmount) * 100;

                    Cotizacion cotizacion = mViewModel.getCotizacion().getValue();
                    Objects.requireNonNull(cotizacion).setVrDiscount(vrDiscount);
                    // Setting the quotation again pushes the updated discount to anything
                    // observing it.
                    mViewModel.setCotizacion(cotizacion);
                }

                if (!binding.editTotal.getText().toString().isEmpty()){

                    // Without a connection, the typed freight and total are put into a new
                    // ValorTarifa, so the next screens read them from the view model like a
                    // fetched tariff.
                    if (!isInternetConnectionAvailable(requireContext())){
                        final String FLETE = binding.editFlete.getText().toString();
                        final String TOTAL = binding.editTotal.getText().toString();

                        ValorTarifa valorTarifa = new ValorTarifa("","",TOTAL, "", FLETE,
                                "", TOTAL,"");

                        mViewModel.setTariff(valorTarifa);
                    }

                    //Si existe un remitente guardado entonces el usuario esta creando un destinatario
                    //verifica si el campo del cliente es nulo o si esta lleno
                    Fragment nextFragment = (mViewModel.getClient().getValue() != null) ? DestinatariosFragment.newInstance() : RemitenteFragment.newInstance();

                    // The next screen replaces this one in the container and this transaction goes
                    // on the back stack, so going back returns here with a rebuilt view.
                    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, nextFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }else{
                Toast.makeText(requireContext(), "El valor total no es valido",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads the client from the view model for the heading and the bonus tariff request; any
     * failure, such as no client, leaves idClient at 0 and the heading unchanged.
     */
    private void setupClient(){
        try {
            ClientesR clienteR = Objects.requireNonNull(mViewModel.getClient().getValue());
            this.idClient = clienteR.getIntCodCli();

            // Uses the company name when the client's personal name is empty.
            String message = "Cotización para "+ (clienteR.getStrNomCli().isEmpty() ? clienteR.getStrCompania() : clienteR.getStrNomCli());
            binding.lblCotizacion.setText(message);

        }catch (Exception e){
            this.idClient = 0;
        }
    }

    /**
     * Registers three observers that together carry out the bonus flow: the discount observer asks
     * for a tariff, the tariff observer shows it, and the existence observer handles rejected
     * codes.
     */
    private void setupDiscount(String valueWithoutDiscount){

        mViewModel.getTariff().observe(getViewLifecycleOwner(),tariffAmount -> {

            // Tariff updates are ignored until a bonus is set, so values fetched without a bonus
            // keep the ones shown by setupValues.
            if (mViewModel.getDiscount().getValue() == null || tariffAmount == null)
                return;


            setupValues(tariffAmount.getStrTotalImpuestoEn(), tariffAmount.getStrSubImpuestoEn(), tariffAmount.getStrTotalPagarEn());
            // The bonus tariff has arrived, so the loading dialog started by the Accept button is
            // closed.
            cancelLoad();

            Bono discount = Objects.requireNonNull(mViewModel.getDiscount().getValue());
            // The total to pay from the tariff with the bonus applied: the base of the discount
            // percentage, and for a reusable bonus one end of the allowed interval.
            this.total = Integer.parseInt(tariffAmount.getStrTotalPagarEn());

            // Only a reusable bonus makes the total editable; otherwise the discounted total is
            // fixed.
            if (discount.getBlReutilizable()){
                binding.editTotal.setEnabled(true);

                binding.editTotal.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Next stays disabled while the total field is empty.
                        binding.btnNext.setEnabled(s.length() > 0);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!Objects.requireNonNull(binding.editTotal.getText()).toString().trim().isEmpty())
                        {
                            // Totals of nine or more characters are ignored, which keeps
                            // Integer.parseInt within int range.
                            if(binding.editTotal.getText().toString().trim().length()<9)
                            {
                                int maxTotalValue;
                                try{
                                    // Example: total 1000 and a bonus amount of 200 give 1200, so
                                    // the interval is 1000 to 1200; a bonus amount of -200 gives
                                    // 800, and the interval becomes 800 to 1000.
                                    maxTotalValue = total + Integer.parseInt(tariffAmount.getStrTotalConBonoEn());
                                }catch (NumberFormatException numberFormatException){

                                    BigDecimal decimal = new BigDecimal(tariffAmount.getStrTotalConBonoEn());
                                    maxTotalValue = total + decimal.intValue();
                                }
                                int totalPagarEn = Integer.parseInt(binding.editTotal.getText().toString());
                                // The freight is derived as the typed total minus the tariff's
                                // tax, e.g. 1100 - 100 = 1000.
                                int totalImpuestoEn = totalPagarEn - Integer.parseInt(tariffAmount.getStrTotalImpuestoEn());

                                binding.txtDialog.setVisibility(View.VISIBLE);

                                // The two bounds are ordered so the message and the stored
                                // interval always go from lower to higher.
                                if(total>maxTotalValue)
                                {
                                    binding.txtDialog.setText("El descuento debe estar entre: "+maxTotalValue+" - "+total);
                                    mViewModel.setIntervaloValorTotalConDescuento(maxTotalValue,total);
                                }
                                else
                                {
                                    binding.txtDialog.setText("El descuento debe estar entre: "+total+" - "+maxTotalValue);
                                    mViewModel.setIntervaloValorTotalConDescuento(total,maxTotalValue);
                                }

                                if(total>maxTotalValue)
                                {
                                    // The tariff and the freight and insurance fields are updated
                                    // only for a total inside the interval; a value outside it
                                    // only shows the interval message.
                                    if(Integer.parseInt(binding.editTotal.getText().toString().trim())>=maxTotalValue
                                            && Integer.parseInt(binding.editTotal.getText().toString().trim())<=total)
                                    {
                                        tariffAmount.setStrTotalPagarEn(String.valueOf(totalPagarEn));
                                        tariffAmount.setStrSubImpuestoEn(String.valueOf(totalImpuestoEn));
                                        binding.editFlete.setText(tariffAmount.getStrSubImpuestoEn());
                                        binding.editSecure.setText(tariffAmount.getStrTotalImpuestoEn());
                                    }
                                }
                                else
                                {
                                    if(Integer.parseInt(binding.editTotal.getText().toString().trim())>=total
                                            && Integer.parseInt(binding.editTotal.getText().toString().trim())<=maxTotalValue)
                                    {
                                        tariffAmount.setStrTotalPagarEn(String.valueOf(totalPagarEn));
                                        tariffAmount.setStrSubImpuestoEn(String.valueOf(totalImpuestoEn));
                                        binding.editFlete.setText(tariffAmount.getStrSubImpuestoEn());
                                        binding.editSecure.setText(tariffAmount.getStrTotalImpuestoEn());
                                    }
                                }
                            }
                        }
                    }
                });

            }
        });

        // Any existence answer other than "true" is shown as the error text, the switch is turned
        // off and loading stops.
        mViewModel.getExistence().observe(getViewLifecycleOwner(),existence -> {

            if (!existence.equalsIgnoreCase("true")){
                Toast.makeText(requireContext(),existence,Toast.LENGTH_LONG).show();
                binding.btnDiscount.setChecked(false);
                cancelLoad();
            }
        });

        // A discount already present when the view is created was applied earlier and is not
        // fetched again.
        final Bono appliedDiscount = mViewModel.getDiscount().getValue();
        // Compared by reference, so only a bonus set after this view was built triggers a new
        // tariff request.
        mViewModel.getDiscount().observe(getViewLifecycleOwner(),bono -> {

            if (bono == null || bono == appliedDiscount)
                return;

            // The request uses the bonus code, the product, the shipping type, the quotation and
            // the client code from setupClient, and the result arrives through the tariff observer
            // above.
            mViewModel.fetchTariff(
                    mViewModel.getCity().getValue(),
                    "BOG", "CO", "CO",
                    Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(),
                    Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(),
                    Objects.requireNonNull(mViewModel.getCotizacion().getValue()),
                    bono.getStrBono(),
                    idClient,
                    valueWithoutDiscount);
        });
    }

    /**
     * Fills the three fields; note that it takes insurance first and freight second, while it sets
     * freight first.
     */
    private void setupValues(String secure, String flete, String totalValue){
        binding.editFlete.setText(flete);
        binding.editSecure.setText(secure);
        binding.editTotal.setText(totalValue);
    }

    /**
     * Asks for a bonus code in a dialog that can only be left through its two buttons.
     */
    private void dialogDiscount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle);

        View dialogView =  LayoutInflater.from(requireContext()).inflate(R.layout.layout_discount_card, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        Button btnClose,btnAccept;
        EditText editTextCodigo;
        btnClose = (Button) dialogView.findViewById(R.id.btnClose);
        btnAccept = (Button) dialogView.findViewById(R.id.btnAccept);
        editTextCodigo = (EditText) dialogView.findViewById(R.id.edDiscount);

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        // Mostrar DIALOG
        alertDialog.show();

        btnAccept.setOnClickListener(v -> {

            // An empty code keeps the dialog open with a hint instead of sending a request.
            if (!editTextCodigo.getText().toString().trim().isEmpty()){
                mProgress.show();
                // Only checks that the code exists; the discount itself comes back through the
                // view model's discount and existence observers registered in setupDiscount.
                mViewModel.fetchExistence(
                        editTextCodigo.getText().toString().trim(),
                        Objects.requireNonNull(mViewModel.getProduct().getValue()).getIntCodPrd(),
                        Objects.requireNonNull(mViewModel.getShippingType().getValue()).getIntCodTienv(),
                        Objects.requireNonNull(mViewModel.getCotizacion().getValue())
                );

                alertDialog.dismiss();

            }else {
                Toast.makeText(requireContext(), "Ingrese codigo de descuento.", Toast.LENGTH_LONG).show();
            }
        });

        // Closing without a code turns the switch off again, so it stays in step with whether a
        // bonus is applied.
        btnClose.setOnClickListener(view -> {
            binding.btnDiscount.setChecked(false);
            alertDialog.dismiss();
        });
    }

    /**
     * Closes the progress dialog only if it was created and is visible, so calling this when
     * nothing is loading does nothing.
     */
    private void cancelLoad(){
        if (mProgress != null && mProgress.isShowing()){
            mProgress.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a bonus is applied, the switch and the total are locked, even when returning to
        // this screen from the back stack.
        if (mViewModel.getDiscount().getValue() != null){
            binding.btnDiscount.setEnabled(false);
            binding.editTotal.setEnabled(false);
        }
    }

}
