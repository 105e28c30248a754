/*
 * Shares GenerarGuiaViewModel with its host GenerarGuiaActivity, so the city, client and quote
 * chosen in earlier steps are read from that model. Payment forms are fetched for the destination
 * city and shown in a spinner whose positions map into a parallel list. Photos arrive through
 * onScanResult into an in-memory bitmap list. The send button validates, then either sends at once
 * when online or first asks the model whether an offline guide with that order number exists. The
 * blEnviando flag lets the existence and result observers act only for a send started from this
 * screen, and a non-cancelable progress dialog stays up until the result arrives.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.generarGuia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tallatro.estusolucionTranscarga.databinding.FragmentGenerarGuiaBinding;
import com.tallatro.estusolucionTranscarga.databinding.ItemListaImagenBinding;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaViewModel;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.ScanResultListener;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Last step of the wizard: payment form, content, observations, order number, electronic invoice
 * and photos; sends the guide (or saves it offline) and shows the result.
 */
public class GenerarGuiaFragment extends Fragment implements ScanResultListener {

    /**
     * Request code sent with the camera intent and checked in onScanResult, so only the photo
     * result is taken.
     */
    private static final int REQUEST_FOTO = 7;

    private FragmentGenerarGuiaBinding binding;
    private GenerarGuiaViewModel mViewModel;
    private ProgressDialog mProgress;
    /**
     * The photo adapter is built over this same list, so adding a bitmap and calling
     * notifyDataSetChanged shows it; the list is also passed as it is to sendGuia.
     */
    private final List<Bitmap> imagenes = new ArrayList<>();
    private ArrayAdapter<Bitmap> adapterImagenes;
    /**
     * True from the send click until a result or a duplicate-number refusal. LiveData hands its
     * last value to a new observer, so without this flag an old result could reopen the dialog or
     * trigger a send.
     */
    private boolean blEnviando;

    public static GenerarGuiaFragment newInstance() {
        return new GenerarGuiaFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGenerarGuiaBinding.inflate(getLayoutInflater());
        // The cast throws ClassCastException under any host other than GenerarGuiaActivity.
        mViewModel = ((GenerarGuiaActivity) requireActivity()).getViewModel();
        mProgress = new ProgressDialog(requireContext());
        mProgress.setMessage("Cargando");
        // Not cancelable, so the user cannot dismiss it during the send; the result observer or
        // onDestroyView closes it.
        mProgress.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPayForms();
        setupImagenes();
        setupResult();
        binding.btnNext.setOnClickListener(v -> {
            // validateFields returns true when a field is missing, so the send stops here after
            // its toast.
            if (validateFields()) return;
            blEnviando = true;
            // Offline the order number is the guide's id, so a number already saved is refused.
            if (NetworkUtilsKt.isInternetConnectionAvailable(requireContext())) sendGuia();
            else mViewModel.existOfflineGuia(binding.editNumber.getText().toString().trim());
        });
    }

    private void setupPayForms() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        binding.spnPayForm.setAdapter(adapter);
        // Parallel to the adapter's names: spinner position i is formas.get(i), so both are
        // cleared and refilled together.
        List<FormaDePagoList> formas = new ArrayList<>();
        mViewModel.getPayForms().observe(getViewLifecycleOwner(), lista -> {
            if (lista == null) return;
            formas.clear();
            formas.addAll(lista);
            adapter.clear();
            for (FormaDePagoList forma : lista) adapter.add(forma.getStrNombreF());
            // The first form is chosen by default to match the spinner's shown selection; an empty
            // list clears the choice, so validateFields asks for a form.
            mViewModel.setListForm(lista.isEmpty() ? null : lista.get(0));
        });
        binding.spnPayForm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.setListForm(formas.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mViewModel.getFetchPayFormsError().observe(getViewLifecycleOwner(), error -> {
            if (!error.isEmpty()) Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();
        });
        ClientesR client = mViewModel.getClient().getValue();
        // City and quote must already be set by earlier steps, or requireNonNull throws
        // NullPointerException. A null client or a null flag counts as an unknown client.
        mViewModel.fetchPayForms(Objects.requireNonNull(mViewModel.getCity().getValue()).getStrCodCiuDe(),
                Objects.requireNonNull(mViewModel.getCotizacion().getValue()).getBlCorporative(),
                client != null && Boolean.TRUE.equals(client.getBlCliConocido()), requireContext());
    }

    private void setupImagenes() {
        adapterImagenes = new ArrayAdapter<Bitmap>(requireContext(), 0, imagenes) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // convertView is ignored, so a new row is inflated for every position.
                ItemListaImagenBinding item = ItemListaImagenBinding.inflate(getLayoutInflater(), parent, false);
                item.imgList.setImageBitmap(getItem(position));
                return item.getRoot();
            }
        };
        binding.listImagenes.setAdapter(adapterImagenes);
        // The photo is taken through the activity, which hands the result back in onScanResult.
        binding.btnScanClient.setOnClickListener(v ->
                requireActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FOTO));
    }

    private void setupResult() {
        mViewModel.getExistGuia().observe(getViewLifecycleOwner(), existe -> {
            // Ignores a value handed over when the observer attaches, and any change not started
            // by the send button.
            if (!blEnviando) return;
            if (existe) {
                blEnviando = false;
                Toast.makeText(requireContext(), "Ya existe una guia con ese numero.", Toast.LENGTH_LONG).show();
            } else sendGuia();
        });
        mViewModel.getGuiaResult().observe(getViewLifecycleOwner(), result -> {
            if (!blEnviando) return;
            blEnviando = false;
            if (mProgress.isShowing()) mProgress.cancel();
            // An empty result counts as a failure; the flag is already cleared, so the user can
            // press send again.
            if (result.isEmpty()) {
                Toast.makeText(requireContext(), "Vuelva a intentarlo o reporte al admin.", Toast.LENGTH_LONG).show();
                return;
            }
            new AlertDialog.Builder(requireContext())
                    .setTitle("Informacion")
                    .setMessage(result)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> requireActivity().finish())
                    .show();
        });
    }

    private void sendGuia() {
        mProgress.show();
        // Online the order number may be empty, which validateFields allows; the photo list goes
        // as it is.
        mViewModel.sendGuia(Objects.requireNonNull(binding.editObs.getText()).toString().trim(),
                Objects.requireNonNull(binding.editContent.getText()).toString().trim(),
                Objects.requireNonNull(binding.editNumber.getText()).toString().trim(),
                binding.btnFactura.isChecked(), imagenes, requireContext());
    }

    /**
     * Returns true when a field is missing and a message was shown: the content and the payment
     * form always, the order number offline.
     */
    private boolean validateFields() {
        String msg = null;
        // Checks run in order and only the first failure is reported: with empty content and no
        // network, only the content message appears.
        if (Objects.requireNonNull(binding.editContent.getText()).toString().trim().isEmpty())
            msg = "Uno o más campos están incompletos.";
        else if (mViewModel.getListForm().getValue() == null)
            msg = "Seleccione una forma de pago.";
        else if (Objects.requireNonNull(binding.editNumber.getText()).toString().trim().isEmpty()
                && !NetworkUtilsKt.isInternetConnectionAvailable(requireContext()))
            msg = "Sin conexion, digite el numero de la guia.";
        if (msg != null) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        return msg != null;
    }

    @Override
    public void onScanResult(int requestCode, int resultCode, Intent data) {
        // The camera's default result carries a small Bitmap under the extra "data"; a result of
        // any other shape is dropped without a message.
        if (requestCode == REQUEST_FOTO && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            imagenes.add((Bitmap) data.getExtras().get("data"));
            adapterImagenes.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if it is still shown, so it does not outlive the fragment's view.
        if (mProgress != null && mProgress.isShowing()) mProgress.cancel();
    }
}
