/*
 * Fills the sender card from the guide held in the activity-scoped view model and gives it a print
 * button. The view model comes from requireActivity(), so it is the same instance the activity
 * filled before showing this tab. The client code is turned into text once, and that text feeds
 * the label, the on-screen QR and printClienteInfo alike. Printing goes ahead only when
 * ImpresionGuiaActivity reports a connected printer.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Cliente;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.WriterException;
import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.FragmentClienteImpBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionRotulosViewModel;
import com.tallatro.estusolucionTranscarga.utilidades.BluetoothUtil;

/**
 * The card of the guide's sender: name, phone and client code with its QR, and the QR for
 * scheduling pickups; printed through the view model shared with the activity.
 */
public class ImpClienteFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    private FragmentClienteImpBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClienteImpBinding.inflate(inflater, container, false);
        ImpresionRotulosViewModel viewModel = new ViewModelProvider(requireActivity()).get(ImpresionRotulosViewModel.class);
        RotulosGuia guia = viewModel.getRotulosGuia();
        // The numeric client code as text, e.g. 1045 becomes "1045"; this one string is used for
        // the label, the QR and the print call.
        String codigo = String.valueOf(guia.getIntCodCli());
        binding.txtClienteImp.setText(guia.getStrNomCli());
        binding.txtCodImp.setText("Codigo: " + codigo);
        binding.txtCelImp.setText(guia.getStrCelCli());
        binding.txtDirImp.setText(guia.getStrDirOri());
        binding.imgRecogidaImp.setImageResource(R.drawable.recogidas);
        try {
            // If encoding throws, the QR image stays empty, but the card fields and the print
            // button are still set up.
            binding.imgQRImp.setImageBitmap(BluetoothUtil.CreateImage(codigo, "QR Code"));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        binding.btnQrClienteImp.setOnClickListener(view -> {
            if (ImpresionGuiaActivity.conectado()) {
                viewModel.printClienteInfo(getResources(), guia.getStrNomCli(), codigo, guia.getStrCelCli(), requireContext());
            } else {
                Toast.makeText(getContext(), "Conecta el dispositivo bluetooth.", Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is dropped here to stop holding the
        // destroyed views.
        binding = null;
    }
}
