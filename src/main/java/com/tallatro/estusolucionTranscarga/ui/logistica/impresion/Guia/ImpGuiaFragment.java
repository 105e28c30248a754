/*
 * Shows the guide receipt from the guide in the activity-scoped view model, the same instance
 * ImpresionGuiaActivity filled, and offers a reprint. The QR of getStrPedido1() is built once.
 * That same bitmap is shown on screen and handed to printGuiaInfo, so screen and paper match.
 * Printing waits for ImpresionGuiaActivity.conectado(); otherwise a toast asks the user to connect
 * the printer.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Guia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tallatro.estusolucionTranscarga.databinding.FragmentGuiaImpBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionRotulosViewModel;

/**
 * The guide receipt: shows the guide's sender, recipient and values with its QR, and prints the
 * receipt through the view model shared with the activity.
 */
public class ImpGuiaFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentGuiaImpBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuiaImpBinding.inflate(inflater, container, false);
        ImpresionRotulosViewModel viewModel = new ViewModelProvider(requireActivity()).get(ImpresionRotulosViewModel.class);
        RotulosGuia guia = viewModel.getRotulosGuia();
        // Only the origin gets a label prefix; the other fields show the guide's values as they
        // are.
        binding.txtImpresionCiudad.setText("Origen: " + guia.getStrCiudadOrigen());
        binding.txtImpresionPago.setText(guia.getStrNomForPag());
        binding.txtRemGuia.setText(guia.getStrNomCli());
        binding.txtRemDirGuia.setText(guia.getStrDirOri());
        binding.txtRemCelGuia.setText(guia.getStrCelCli());
        binding.txtDestinatarioGuia.setText(guia.getStrNomDest());
        binding.txtDestGuia.setText(guia.getStrCiudadDestino());
        binding.txtDirDestiGuia.setText(guia.getStrDirDest());
        binding.txtDestiCelGuia.setText(guia.getStrCelDes());
        binding.txtContenidoGuia.setText(guia.getStrContenido());
        // The shipping value is shown as the text the guide holds, with no formatting here.
        binding.txtTotalGuia.setText(guia.getStrValorEnvio());
        try {
            // Made at the 600x250 that printGuiaInfo prints, so the square code is not stretched.
            Bitmap qr = new BarcodeEncoder().encodeBitmap(guia.getStrPedido1(), BarcodeFormat.QR_CODE, 600, 250);
            binding.imgeImpresionQRGuia.setImageBitmap(qr);
            // The listener is set only after the QR exists, because printing sends that bitmap; if
            // encoding throws, the reprint button is left with no action.
            binding.btnreimpresionImp.setOnClickListener(view -> {
                if (ImpresionGuiaActivity.conectado()) {
                    viewModel.printGuiaInfo(getResources(), guia, qr, guia.getStrCelDes(), "", requireContext());
                } else {
                    Toast.makeText(getContext(), "Conecta el dispositivo bluetooth.", Toast.LENGTH_LONG).show();
                }
            });
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view tree.
        binding = null;
    }
}
