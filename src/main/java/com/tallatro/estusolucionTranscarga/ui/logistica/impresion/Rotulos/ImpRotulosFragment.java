/*
 * Builds and prints shipment labels for one guide, which it reads from a ViewModel scoped to the
 * host activity. On creation it fills a preview with the guide's data, draws a QR code for piece 1
 * and captures the preview layout as a bitmap. The print button works only while the activity
 * reports a Bluetooth connection. It opens a dialog where the user picks one piece from a spinner
 * or a range from a slider, and imprimirEtiqueta runs once per chosen piece. That method either
 * hands the label to the ViewModel's printPiezaInfo, when the saved printer name contains the
 * activity's SPP name, or writes control bytes, text and bitmaps straight to the activity's
 * Bluetooth thread. A separate section asks the ViewModel to change the piece count, and the
 * ViewModel's result LiveData drives that section's loading, success and error states.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion.Rotulos;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.AlertImprimirRotulosBinding;
import com.tallatro.estusolucionTranscarga.databinding.FragmentRotulosImpBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.CambiarCantidadPiezasResult;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionRotulosViewModel;
import com.tallatro.estusolucionTranscarga.utilidades.BluetoothUtil;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtil;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ImpRotulosFragment extends Fragment {
    private AlertImprimirRotulosBinding alertBinding;
    private FragmentRotulosImpBinding binding;
    private ImpresionRotulosViewModel impresionRotulosViewModel;
    /**
     * One-based, inclusive range of pieces for range printing: reset to 1..cantidad on each print
     * click and then updated by the slider listener.
     */
    int intCantRotMin, intCantRotMax;
    /**
     * True when the saved printer name does not contain "PT"; in the direct byte-stream path it
     * picks between two paddings of the header lines.
     */
    boolean blSatPrinter;
    SharedPreferences sharedPreferences;
    String PREFS_NAME, BASE_URL;
    /**
     * QR image of the guide number plus a piece index: "/1" for the preview, and replaced with
     * each piece's index while printing over the stream.
     */
    Bitmap qrBitmap;
    /**
     * Capture of the label layout, later scaled and sent as the label's picture.
     */
    Bitmap myBitmap;
    String strCelcli, strCelDes;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRotulosImpBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Scoped to requireActivity(), so this fragment and the activity see the same RotulosGuia
        // instance and results.
        impresionRotulosViewModel = new ViewModelProvider(requireActivity()).get(ImpresionRotulosViewModel.class);
        PREFS_NAME = getString(R.string.SPREF);
        sharedPreferences = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        BASE_URL = sharedPreferences.getString("urlColegio", "");
        final RotulosGuia rotulosGuia = impresionRotulosViewModel.getRotulosGuia();
        // For example, a saved name "PT-200" gives false and any name without "PT" gives true; an
        // empty name also gives true.
        blSatPrinter = !sharedPreferences.getString("name", "").contains("PT");
        strCelcli = NetworkUtil.validarAnytype(sharedPreferences.getString("strCelcliImpresion", ""));
        strCelDes = NetworkUtil.validarAnytype(sharedPreferences.getString("strCelDesImpresion", ""));
        // The freight value is formatted once and written back into the shared RotulosGuia. For
        // example, "1500" becomes "$1,500.00". A second pass over an already formatted value fails
        // parseDouble and is logged, leaving the value as it is.
        DecimalFormat numberFormat = new DecimalFormat("$#,###.00");
        try{
            String valorflete = numberFormat.format(Double.parseDouble(rotulosGuia.getStrValorFlete()));
            rotulosGuia.setStrValorFlete(valorflete);
        }catch (NumberFormatException nfe){
            Log.e("Error", "Formato incorrecto");
        }
        //datos de la impresión
        binding.txtRemRotulo.setText(rotulosGuia.getStrNomCli());
        binding.txtDestRotulo.setText(rotulosGuia.getStrCiudadDestino());
        binding.txtDestinatarioRotulo.setText(rotulosGuia.getStrNomDest());
        binding.txtContenidoRotulo.setText(rotulosGuia.getStrContenido());
        binding.txtPiezasRotulo.setText(String.valueOf(rotulosGuia.getIntCantidad()));
        try {
            // The preview always encodes piece 1, e.g. guide "123" gives "123/1"; printed labels
            // regenerate the code per piece.
            qrBitmap = BluetoothUtil.CreateImage(rotulosGuia.getStrPedido1() + "/1", "QR Code");
            //Campos en la etiqueta del correo y puerta del embarque
            binding.txtCiudadDestinoImpresionRotulo.setText("");
            binding.txtCiudadDestinoImpresionRotulo.setVisibility(View.GONE);
            binding.txtImpresionCiudadRotulo.setText("Origen: " + rotulosGuia.getStrCiudadOrigen());
            binding.txtImpresionPagoRotulo.setText(rotulosGuia.getStrNomForPag());
            binding.imgeImpresionQRRotulo.setImageBitmap(qrBitmap);
            // Deferred with post so the capture runs after the views set above have been laid out.
            // The captured bitmap is shown in imgfondoImp2 and stored through
            // BluetoothUtil.saveImage.
            binding.lytdesignRotulo.post(() -> {
                myBitmap = BluetoothUtil.captureScreen(binding.lytdesignRotulo);
                if (myBitmap != null) {
                    try {
                        binding.imgfondoImp2.setImageBitmap(myBitmap);
                        BluetoothUtil.saveImage(myBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        System.out.println("error " + e.getMessage());
                    }
                }

            });
        } catch (WriterException e) {
            e.printStackTrace();
        }
        binding.btnimprimirRotuloImp.setOnClickListener(view -> {
            // Showing the dialog does not block, so the button is enabled again as soon as the
            // dialog (or the toast) appears, not after printing.
            binding.btnimprimirRotuloImp.setEnabled(false);
            if (ImpresionGuiaActivity.conectado()) {
                // A fresh dialog layout is inflated on every click, so the slider, spinner and
                // switch state start over each time.
                alertBinding = AlertImprimirRotulosBinding.inflate(inflater, container, false);
                // inicializacion de elementos del layout del alertBuilder
                intCantRotMin = 1;
                intCantRotMax = rotulosGuia.getIntCantidad();
                alertBinding.numeroGuia.setText(" " + rotulosGuia.getStrPedido1());
                alertBinding.cantidadPiezas.setText(" " + rotulosGuia.getIntCantidad());
                // The slider is zero-based, so for 5 pieces it gets count 5 and end index 4,
                // covering pieces 1..5.
                alertBinding.rangeSlider.setCount(rotulosGuia.getIntCantidad());
                alertBinding.rangeSlider.setEnd(rotulosGuia.getIntCantidad() - 1);
                // Obtencion del rango seleccionado por el usuario

                alertBinding.rangeSlider.setOnChangeRangeListener((rangeSliderView, startIndex, endIndex) -> {
                    // Converts slider indices to piece numbers, e.g. start 0 and end 2 select
                    // pieces 1 to 3.
                    intCantRotMax = endIndex + 1;
                    intCantRotMin = startIndex + 1;
                });
                // Labels show one-based piece numbers to match the printed "Piezas n/total".
                alertBinding.rangeSlider.setOnRangeLabelsListener((rangeSliderView, index, state) -> String.valueOf(index + 1));
                // inicializacion del spinner
                alertBinding.piezasSpinner.setAdapter(new ArrayAdapter<>(
                        requireContext(),
                        R.layout.simple_spinner_pieza_item,
                        crearListaPiezas(rotulosGuia.getIntCantidad())
                ));
                alertBinding.piezasSpinner.setBackgroundColor(0xFFEFEFEF);

                //Creacion del switch
                alertBinding.switchRango.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        alertBinding.descSpinner.setVisibility(View.GONE);
                        alertBinding.piezasSpinner.setVisibility(View.GONE);
                        alertBinding.descRango.setVisibility(View.VISIBLE);
                        alertBinding.rangeSlider.setVisibility(View.VISIBLE);
                    } else {
                        alertBinding.descSpinner.setVisibility(View.VISIBLE);
                        alertBinding.piezasSpinner.setVisibility(View.VISIBLE);
                        alertBinding.descRango.setVisibility(View.GONE);
                        alertBinding.rangeSlider.setVisibility(View.GONE);
                    }
                });
                //creacion del AlertDialog
                AlertDialog.Builder impresionAlertBuilder = new AlertDialog.Builder(requireContext());
                impresionAlertBuilder.setView(alertBinding.getRoot())
                        .setPositiveButton("Imprimir", (dialog, id) -> {
                            ((ViewGroup) alertBinding.getRoot().getParent()).removeView(alertBinding.getRoot());
                            // The notice is shown first, and then every label is sent from inside
                            // this click handler.
                            AlertDialog alertinfo = dialorInformativo("No cierre la ventana, espere que acabe la impresion");
                            alertinfo.show();
                            //se valida si el checked esta activado para determinar si se imprime por rango o por una cantidad especifica de etiquetas
                            if (alertBinding.switchRango.isChecked()) {
                                // Inclusive loop: with min 2 and max 4, labels for pieces 2, 3 and
                                // 4 are printed, each one complete.
                                for (int i = intCantRotMin; i <= intCantRotMax; i++) {
                                    imprimirEtiqueta(rotulosGuia.getStrPedido1(),
                                            rotulosGuia.getStrNomForPag(),
                                            rotulosGuia.getStrCiudadDestino(),
                                            rotulosGuia.getStrNomDest(),
                                            rotulosGuia.getStrDirDest(),
                                            rotulosGuia.getStrCiudadOrigen(),
                                            rotulosGuia.getStrNomCli(),
                                            rotulosGuia.getStrDirOri(),
                                            String.valueOf(i),
                                            rotulosGuia.getStrNomPrd(),
                                            String.valueOf(rotulosGuia.getIntCantidad()),
                                            rotulosGuia.getImgEmbarque());
                                }
                            } else {
                                // The spinner holds Integers, so its toString gives the piece
                                // number, e.g. "3".
                                imprimirEtiqueta(rotulosGuia.getStrPedido1(),
                                        rotulosGuia.getStrNomForPag(),
                                        rotulosGuia.getStrCiudadDestino(),
                                        rotulosGuia.getStrNomDest(),
                                        rotulosGuia.getStrDirDest(),
                                        rotulosGuia.getStrCiudadOrigen(),
                                        rotulosGuia.getStrNomCli(),
                                        rotulosGuia.getStrDirOri(),
                                        alertBinding.piezasSpinner.getSelectedItem().toString(),
                                        rotulosGuia.getStrNomPrd(),
                                        String.valueOf(rotulosGuia.getIntCantidad()),
                                        rotulosGuia.getImgEmbarque());
                            }
                        })
                        .setNegativeButton("Cancelar", (dialog, id) -> {
                            ((ViewGroup) alertBinding.getRoot().getParent()).removeView(alertBinding.getRoot());
                            dialog.dismiss();
                        })
                        .setCancelable(false);

                AlertDialog alert = impresionAlertBuilder.create();
                alert.show();
            } else {
                Toast.makeText(getContext(), "Conecta el dispositivo bluetooth.", Toast.LENGTH_LONG).show();
            }
            binding.btnimprimirRotuloImp.setEnabled(true);
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here rather than in onCreateView because the observer needs getViewLifecycleOwner,
        // which exists only once the view is created.
        setUpCambiarPiezas();
        observeCambioPiezas();
    }

    private void setUpCambiarPiezas() {
        // The keyboard's Done action goes through the same validation as the confirm button.
        binding.inputCantidadPiezas.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                onConfirmarCambiarPiezas();
                return true;
            }
            return false;
        });

        binding.botonCambiarPiezas.setOnClickListener(view -> {
            // Printing is hidden while the count is being edited; Cancelar or a successful change
            // shows it again.
            binding.btnimprimirRotuloImp.setVisibility(View.GONE);
            showCambiarPiezasSection();
            binding.inputCantidadPiezas.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.inputCantidadPiezas, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        binding.botonCancelar.setOnClickListener(view -> {
            hideCambiarPiezasSection();
            binding.inputCantidadPiezas.setText("");
            binding.btnimprimirRotuloImp.setVisibility(View.VISIBLE);
        });

        binding.botonConfirmarPiezas.setOnClickListener(view -> {
            onConfirmarCambiarPiezas();
        });
    }

    /**
     * Accepts input only if it is non-empty, differs from the current count and lies in 1..100.
     * With a current count of 5, input 5 is rejected as unchanged, 150 as invalid, and 7 is passed
     * to setCantidadPiezas.
     */
    private void onConfirmarCambiarPiezas() {
        String cantidadPiezas = binding.inputCantidadPiezas.getText().toString();
        if (!cantidadPiezas.isEmpty()) {
            int cantidadInt = Integer.parseInt(cantidadPiezas);
            if (cantidadInt != impresionRotulosViewModel.getRotulosGuia().getIntCantidad()) {
                if (cantidadInt > 0 && cantidadInt <= 100) {
                    impresionRotulosViewModel.setCantidadPiezas(Integer.parseInt(binding.inputCantidadPiezas.getText().toString()));
                } else {
                    Toast.makeText(requireContext(), "Cantidad no valida, ingrese otro valor", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireContext(), "La cantidad no puede ser igual a la original", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireContext(), "Ingrese una cantidad", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null values are ignored. Any result that is neither Loading nor Success is cast to Error.
     */
    private void observeCambioPiezas() {
        impresionRotulosViewModel.getCambiarCantidadPiezasResult().observe(getViewLifecycleOwner(), (CambiarCantidadPiezasResult result) -> {
            if (result != null) {
                if (result instanceof CambiarCantidadPiezasResult.Loading) {
                    showLoadingCambioPiezasState();
                } else if (result instanceof CambiarCantidadPiezasResult.Success) {
                    Toast.makeText(requireContext(), "Piezas cambiadas", Toast.LENGTH_SHORT).show();
                    // Copies the entered count into the preview before the input is cleared below;
                    // reversing the order would show an empty count.
                    binding.txtPiezasRotulo.setText(binding.inputCantidadPiezas.getText().toString());
                    hideLoadingCambioPiezasState();
                    hideCambiarPiezasSection();
                    binding.inputCantidadPiezas.setText("");
                    binding.btnimprimirRotuloImp.setVisibility(View.VISIBLE);
                } else {
                    String errorMessage = ((CambiarCantidadPiezasResult.Error) result).getMessage();
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    hideLoadingCambioPiezasState();
                    // The loading state hid the confirm button, so the error path brings it back
                    // for another try.
                    binding.botonConfirmarPiezas.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLoadingCambioPiezasState() {
        binding.botonConfirmarPiezas.setVisibility(View.GONE);
        binding.progressBarCambioPiezas.setVisibility(View.VISIBLE);
        binding.inputCantidadPiezas.setEnabled(false);
        binding.botonCancelar.setEnabled(false);
    }

    /**
     * Does not restore the confirm button: the error path shows it itself, and the success path
     * hides the whole section.
     */
    private void hideLoadingCambioPiezasState() {
        binding.progressBarCambioPiezas.setVisibility(View.GONE);
        binding.inputCantidadPiezas.setEnabled(true);
        binding.botonCancelar.setEnabled(true);
    }

    private void showCambiarPiezasSection() {
        binding.botonCambiarPiezas.setVisibility(View.GONE);
        binding.inputCantidadPiezas.setVisibility(View.VISIBLE);
        binding.botonConfirmarPiezas.setVisibility(View.VISIBLE);
        binding.botonCancelar.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the section to its closed state and dismisses the soft keyboard that the open step
     * requested.
     */
    private void hideCambiarPiezasSection() {
        binding.inputCantidadPiezas.setVisibility(View.GONE);
        binding.botonConfirmarPiezas.setVisibility(View.GONE);
        binding.botonCancelar.setVisibility(View.GONE);
        binding.botonCambiarPiezas.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.inputCantidadPiezas.getWindowToken(), 0);
        }
    }

    /**
     * Metodo para crear la lista de piezas que va a tener por defecto el spinner
     */
    private ArrayList<Integer> crearListaPiezas(int cantidad) {
        ArrayList<Integer> piezas = new ArrayList<>();
        for (int i = 1; i <= cantidad; i++) {
            piezas.add(i);
        }
        return piezas;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData hands its current value to each new observer, so the stored result goes through
        // the ViewModel's reset before the view is gone.
        impresionRotulosViewModel.resetCambiarCantidadPiezasResult();
        // The fragment can outlive its view, so both bindings are dropped here.
        binding = null;
        alertBinding = null;
    }

    /**
     * Returns the dialog without showing it; the caller shows it. The OK button has no listener
     * and just closes the dialog.
     */
    public AlertDialog dialorInformativo(String strMensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Informacion")
                .setMessage(strMensaje)
                .setPositiveButton("OK", null);
        return builder.create();
    }

    /**
     * Prints one label for one piece. The QR text and the piece line are built from the
     * ViewModel's guide number and idPieza, e.g. guide "123", idPieza "2" and cantidadTotal "5"
     * give "123/2" and "Piezas 2/5".
     */
    public void imprimirEtiqueta(String Pedido1,
                                  String strNomForPag,
                                  String strCiuDest,
                                  String strNomDest,
                                  String strDirDest,
                                  String strCiudadOri,
                                  String strNomcli,
                                  String strDircli,
                                  String idPieza,
                                  String strNomPrd,
                                  String cantidadTotal,
                                  String strPuertaEmbarque
    ) {
        // The same text goes on the label in both printer paths.
        String textoWhatsapp = getString(R.string.whatsapp_guia);

        if (sharedPreferences.getString("name", "").contains(ImpresionGuiaActivity.SPP_PRINTER_NAME)) {
            Bitmap bmpPtoEmbarque;
            try {
                // An invalid Base64 string makes decode throw, and undecodable bytes give a null
                // bitmap; either way the ViewModel receives null for the gate image.
                byte[] decodedBytes = Base64.decode(strPuertaEmbarque, Base64.DEFAULT);
                bmpPtoEmbarque = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            } catch (Exception e) {
                e.printStackTrace();
                bmpPtoEmbarque = null;
            }

            // Origin city and payment form come from the ViewModel's guide rather than from the
            // parameters.
            impresionRotulosViewModel.printPiezaInfo(
                    getResources(),
                    textoWhatsapp,
                    Pedido1,
                    impresionRotulosViewModel.getRotulosGuia().getStrPedido1() + "/" + idPieza,
                    impresionRotulosViewModel.getRotulosGuia().getStrCiudadOrigen(),
                    impresionRotulosViewModel.getRotulosGuia().getStrNomForPag(),
                    strCiuDest,
                    strNomDest,
                    strDirDest,
                    strNomcli,
                    strDircli,
                    strNomPrd,
                    "Piezas " + idPieza + "/" + cantidadTotal,
                    bmpPtoEmbarque,
                    requireContext()
            );
        } else {
            // Fixed control sequences, each written right before the text it applies to.
            byte[] CANCEL = {27, 33, 0};
            byte[] Condensado = {27, 33, 8};
            byte[] Alto = {27, 33, 16};
            byte[] Ancho = {27, 33, 57};

            byte[] condensado = {27, 33, 41};
            byte[] negrilla = {27, 33, 69};

            // All remaining output goes through the activity's connected Bluetooth thread, in the
            // order written.
            ImpresionGuiaActivity.ThreadConnected btCommService = ImpresionGuiaActivity.bluetoothThread();
            try {
                btCommService.write(Ancho);
                btCommService.write("\n".getBytes());
                // The header and the lines that follow get an extra leading space or padding when
                // blSatPrinter is true.
                btCommService.write(!blSatPrinter ? "Alianza Logistica".getBytes() : " Alianza Logistica".getBytes());
                btCommService.write("\n".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PrintTools", "the file isn't exists");
            }
            btCommService.write(negrilla);
            btCommService.write(!blSatPrinter ? textoWhatsapp.getBytes() : ("    " + textoWhatsapp).getBytes());
            btCommService.write("\n".getBytes());
            btCommService.write(Ancho);
            btCommService.write(!blSatPrinter ? ("Guia:" + impresionRotulosViewModel.getRotulosGuia().getStrPedido1()).getBytes() : ("  Guia: " + impresionRotulosViewModel.getRotulosGuia().getStrPedido1()).getBytes());
            btCommService.write("\n".getBytes());
            btCommService.write(CANCEL);
            if (btCommService != null) {
                btCommService.write(condensado);
                try {
                    // The QR code is regenerated for this piece and set into the preview, and the
                    // layout is captured again so the printed picture carries this piece's code.
                    qrBitmap = BluetoothUtil.CreateImage(impresionRotulosViewModel.getRotulosGuia().getStrPedido1() + "/" + idPieza, "QR Code");
                    binding.imgeImpresionQRRotulo.setImageBitmap(qrBitmap);
                    myBitmap = BluetoothUtil.captureScreen(binding.lytdesignRotulo);
                    binding.imgfondoImp2.setImageBitmap(myBitmap);
                    // Scaled to 450x150 on screens up to 720 wide and to 600x150 otherwise, e.g. a
                    // 1080-wide screen gives 600x150.
                    Bitmap bitmapConvert = Bitmap.createScaledBitmap(((BitmapDrawable) binding.imgfondoImp2.getDrawable()).getBitmap(), (BluetoothUtil.getScreenWidth() <= 720) ? 450 : 600, 150, false);
                    if (bitmapConvert != null) {
                        // The scaled bitmap is converted into bytes by BluetoothUtil.decodeBitmap
                        // and written into the stream between the text blocks.
                        byte[] command = BluetoothUtil.decodeBitmap(bitmapConvert);
                        btCommService.write(command);
                    } else {
                        Log.e("Print Photo error", "the file isn't exists");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PrintTools", "the file isn't exists");
                }
                btCommService.write(Ancho);
                btCommService.write(("Dest." + strCiuDest).getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(CANCEL);
                btCommService.write(strNomDest.getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(("Dir. " + strDirDest).getBytes());
                btCommService.write("\n\n".getBytes());
                btCommService.write(CANCEL);
                btCommService.write(("Rte. " + strNomcli).getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(("Dir. " + strDircli).getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(Condensado);
                btCommService.write(("Producto. " + strNomPrd).getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(Alto);
                btCommService.write(("Piezas " + idPieza + "/" + cantidadTotal).getBytes());
                btCommService.write("\n".getBytes());
                btCommService.write(Ancho);
                btCommService.write(!blSatPrinter ? "Puerta Embarque".getBytes() : " Puerta de Embarque".getBytes());
                btCommService.write("\n".getBytes());
                // The gate image is decoded from Base64, shown in the preview and sent at its
                // decoded size. A failure at any step is logged, and the label continues with the
                // closing text.
                try {
                    Bitmap bmp;
                    byte[] decodedBytes = Base64.decode(strPuertaEmbarque, Base64.DEFAULT);
                    bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    binding.imagenAlfanumericoHistoricoRotuloImp.setImageBitmap(bmp);
                    Bitmap.createScaledBitmap(((BitmapDrawable) binding.imagenAlfanumericoHistoricoRotuloImp.getDrawable()).getBitmap(), 390, 100, false);
                    if (bmp != null) {
                        byte[] command = BluetoothUtil.decodeBitmap(bmp);
                        btCommService.write(command);
                    } else {
                        Log.e("Print Photo error", "the file isn't exists");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PrintTools", "the file isn't exists");
                }
                btCommService.write(negrilla);
                btCommService.write(this.getResources().getString(R.string.TerminosCondiciones).getBytes());
                btCommService.write("\n".getBytes());
                // The third byte is replaced before writing, so the bytes sent are 29, 86, 66, 0,
                // closing each label.
                byte[] format = new byte[]{29, 86, 65, 0};
                format[2] = 66;
                btCommService.write(format);
            }
        }
    }
}
