/*
 * Shows a label preview for one shipping guide saved as JSON in shared preferences, and prints
 * labels for its pieces on a connected Bluetooth printer. onCreateView reads the guide, formats
 * its money values and fills the preview. After layout it captures the preview area as a bitmap.
 * The print button opens a dialog where the user picks one piece from a spinner or a range from a
 * slider, and each chosen piece number goes to imprimirEtiqueta. That method streams format
 * commands, text and bitmaps through the printer thread, and it reuses rotuloImp, bmp1, myBitmap
 * and the bindings as shared state.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.Impresion.Rotulos;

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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.databinding.AlertImprimirRotulosBinding;
import com.tallatro.estusolucionAlianzaLogistica.databinding.FragmentRotulosImpBinding;
import com.tallatro.estusolucionAlianzaLogistica.modelos.RotulosGuia;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.Impresion.ImpresionRotulo;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.BluetoothUtil;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.NetworkUtil;
import com.google.gson.Gson;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ImpRotulosFragment extends Fragment {

    private FragmentRotulosImpBinding binding;

    /**
     * Inflated once per view creation and reused each time the print dialog opens. Both dialog
     * buttons detach its root from the dialog's parent so the next dialog can attach it again.
     */
    private AlertImprimirRotulosBinding alertBinding;
    /**
     * Guide read from preferences. onCreateView replaces its freight value with a formatted
     * currency string, so getStrValorFlete holds no plain number after that.
     */
    private RotulosGuia rotuloImp;
    SharedPreferences sharedPreferences;


    /**
     * strValDec is the general value minus the freight, formatted as currency.
     */
    String strCelcli, strCelDes, strValDec;

    /**
     * bmp1 holds the last generated QR image and myBitmap the last capture of lytdesignRotulo.
     * Both are overwritten for every printed label.
     */
    Bitmap myBitmap, bmp1;
    boolean blSatPrinter;
    String PREFS_NAME;
    String BASE_URL;
    /**
     * A 1-based inclusive range of piece numbers, used only when range mode is on. Both are reset
     * each time the dialog opens and updated by the slider.
     */
    int intCantRotMin;
    int intCantRotMax;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRotulosImpBinding.inflate(inflater, container, false);
        alertBinding = AlertImprimirRotulosBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        PREFS_NAME = getString(R.string.SPREF);
        sharedPreferences = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        BASE_URL = sharedPreferences.getString("urlColegio", "");

        Gson gson = new Gson();
        // The code below expects this key to hold a serialized RotulosGuia; rotuloImp is read
        // right away without a check.
        String json = sharedPreferences.getString("strRotuloImpresion", null);

        rotuloImp = gson.fromJson(json, RotulosGuia.class);
        // A saved printer name containing "PT" selects the shorter, unpadded text variants used
        // later in imprimirEtiqueta; any other name, or none, gets the padded variants.
        blSatPrinter = !sharedPreferences.getString("name", "").contains("PT");
        strCelcli = NetworkUtil.validarAnytype(sharedPreferences.getString("strCelcliImpresion", ""));
        strCelDes = NetworkUtil.validarAnytype(sharedPreferences.getString("strCelDesImpresion", ""));


        // The output depends on the default locale. With comma grouping, general "150000" and
        // freight "20000" give strValDec "$130,000.00" and freight "$20,000.00". A non-numeric
        // value makes parseDouble throw.
        DecimalFormat formatea = new DecimalFormat("$#,###.00");
        strValDec = String.valueOf(Double.parseDouble(rotuloImp.getStrValorGeneral())
                - Double.parseDouble(rotuloImp.getStrValorFlete()));
        strValDec = formatea.format(Double.parseDouble(strValDec));
        // This must come after the subtraction above, because it replaces the numeric freight
        // string with its formatted form.
        rotuloImp.setStrValorFlete(formatea.format(Double.parseDouble(rotuloImp.getStrValorFlete())));

        binding.txtRemRotulo.setText(rotuloImp.getStrNomCli());
        binding.txtDestRotulo.setText(rotuloImp.getStrCiudadDestino());
        binding.txtDestinatarioRotulo.setText(rotuloImp.getStrNomDest());
        binding.txtContenidoRotulo.setText(rotuloImp.getStrContenido());
        binding.txtPiezasRotulo.setText(String.valueOf(rotuloImp.getIntCantidad()));

        try {
            // The preview QR encodes the guide number plus "/1", for example "12345/1", so the
            // on-screen label shows piece 1. A WriterException skips the rest of this block, so
            // the preview is never captured.
            bmp1 = BluetoothUtil.CreateImage(rotuloImp.getStrPedido1() + "/1", "QR Code");
            binding.txtCiudadDestinoImpresionRotulo.setText("");
            binding.txtCiudadDestinoImpresionRotulo.setVisibility(View.GONE);
            binding.txtImpresionCiudadRotulo.setText("Origen: " + rotuloImp.getStrCiudadOrigen());
            binding.txtImpresionPagoRotulo.setText(rotuloImp.getStrNomForPag());

            binding.imgeImpresionQRRotulo.setImageBitmap(bmp1);
            // post delays the capture until the layout has been measured and drawn with the QR
            // image set above. A failure to save the capture is only logged.
            binding.lytdesignRotulo.post(() -> {
                // Create bitmap from screen capture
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


        // The button is enabled again at the end of this handler. Showing the dialog does not
        // block, so it becomes usable again once the dialog appears, not after printing ends.
        binding.btnimprimirRotuloImp.setOnClickListener(v -> {
            binding.btnimprimirRotuloImp.setEnabled(false);

            if (ImpresionRotulo.conectado()) {
                // With these defaults, range mode prints every piece from 1 to the total if the
                // slider is never moved.
                intCantRotMin = 1;
                intCantRotMax = rotuloImp.getIntCantidad();

                alertBinding.numeroGuia.setText(" " + rotuloImp.getStrPedido1());
                alertBinding.cantidadPiezas.setText(" " + rotuloImp.getIntCantidad());
                alertBinding.rangeSlider.setCount(rotuloImp.getIntCantidad());
                alertBinding.rangeSlider.setEnd(rotuloImp.getIntCantidad());
                // The slider reports 0-based positions, and adding one gives piece numbers.
                // Positions 2 to 4 give pieces 3 to 5. The labels below use the same offset, so
                // the thumbs show piece numbers.
                alertBinding.rangeSlider.setOnChangeRangeListener((view, start, end) -> {
                    intCantRotMax = end + 1;
                    intCantRotMin = start + 1;
                });
                alertBinding.rangeSlider.setOnRangeLabelsListener(((view, position, state) -> {
                    return String.valueOf(position + 1);
                }));

                // The spinner lists piece numbers 1 through the guide's total, and the chosen one
                // is printed in single mode.
                alertBinding.piezasSpinner.setAdapter(new ArrayAdapter(requireContext(), R.layout.simple_spinner_pieza_item, crearListaPiezas(rotuloImp.getIntCantidad())));
                alertBinding.piezasSpinner.setBackgroundColor(0xffefefef);

                // The switch picks the mode: on shows the range controls, off shows the
                // single-piece spinner. The Imprimir button reads the same switch to choose the
                // print path.
                alertBinding.switchRango.setOnCheckedChangeListener(((compoundButton, b) -> {

                    if (b) {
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
                }));


                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(alertBinding.getRoot())
                        .setPositiveButton("Imprimir", (dialog, which) -> {
                            ((ViewGroup) alertBinding.getRoot().getParent()).removeView(alertBinding.getRoot()); // Eliminar la vista inflada del diseño actual
                            // The notice is shown before printing starts. The labels are then
                            // written from this click handler on the UI thread, one after another.
                            dialorInformativo("No cierre la ventana, espere que acabe la impresion").show();


                            if (alertBinding.switchRango.isChecked()) {
                                // Inclusive loop, so a range of 3 to 5 prints three labels, each
                                // with its own piece number.
                                for (int i = intCantRotMin; i <= intCantRotMax; i++) {
                                    imprimirEtiqueta(rotuloImp.getStrPedido1(), rotuloImp.getStrNomForPag()
                                            , rotuloImp.getStrCiudadDestino(), rotuloImp.getStrNomDest(), rotuloImp.getStrDirDest()
                                            , rotuloImp.getStrCiudadOrigen(), rotuloImp.getStrNomCli(), rotuloImp.getStrDirOri()
                                            , String.valueOf(i), rotuloImp.getStrNomPrd(), String.valueOf(rotuloImp.getIntCantidad()), rotuloImp.getImgEmbarque());
                                }
                            } else {
                                // In single mode the selected spinner value becomes idPieza, for
                                // example "2" for piece 2 of the total.
                                imprimirEtiqueta(rotuloImp.getStrPedido1(), rotuloImp.getStrNomForPag()
                                        , rotuloImp.getStrCiudadDestino(), rotuloImp.getStrNomDest(), rotuloImp.getStrDirDest()
                                        , rotuloImp.getStrCiudadOrigen(), rotuloImp.getStrNomCli(), rotuloImp.getStrDirOri()
                                        , alertBinding.piezasSpinner.getSelectedItem().toString(), rotuloImp.getStrNomPrd(), String.valueOf(rotuloImp.getIntCantidad()), rotuloImp.getImgEmbarque());
                            }
                        })
                        .setNegativeButton("Cancelar", (dialog, which) -> {
                            ((ViewGroup) alertBinding.getRoot().getParent()).removeView(alertBinding.getRoot()); // Eliminar la vista inflada del diseño actual
                            dialog.dismiss();
                        })
                        .setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else {
                Toast.makeText(getContext(), "Conecta el dispositivo bluetooth.", Toast.LENGTH_LONG).show();
            }

            binding.btnimprimirRotuloImp.setEnabled(true);
        });

        return root;
    }


    /**
     * Builds the list 1..cantidad. A count of zero or less returns an empty list.
     */
    private ArrayList<Integer> crearListaPiezas(int cantidad) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 1; i <= cantidad; i++)
            list.add(i);

        return list;
    }


    /**
     * Drops both bindings when the view is destroyed. Code that reads binding afterwards would
     * find null.
     */
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        alertBinding = null;
    }

    /**
     * Only builds the dialog; callers must call show. The OK button has no listener, so it just
     * closes the dialog.
     */
    public AlertDialog dialorInformativo(String strMensaje) {
        //setup alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

// add OK button
        builder.setTitle("Informacion")
                .setMessage(strMensaje)
                .setPositiveButton("OK", null);

// create the alert dialog
        AlertDialog dialog = builder.create();
        return dialog;
    }


    /**
     * Writes one label to the printer in a fixed order: logo, contact header, guide number, QR
     * preview, destination, sender, product, piece count, boarding-gate title and image, terms,
     * and a closing command. Each format command applies to the text written after it until the
     * next one. idPieza and cantidadTotal are printed as "Piezas idPieza/cantidadTotal".
     */
    public void imprimirEtiqueta(String Pedido1, String strNomForPag, String strCiuDest, String strNomDest, String strDirDest, String strCiudadOri, String strNomcli, String strDircli, String idPieza, String strNomPrd, String cantidadTotal, String strPuertaEmbarque) {

        byte[] printFormat = new byte[]{0x1B, 0x21, 0x00};  // 0- normal size text
        byte[] bFormndImpresionet = new byte[]{0x1B, 0x21, 0x08};  // 1- only bold text
        byte[] bFormndImpresionet2 = new byte[]{0x1B, 0x21, 0x10}; // 2- bold with medium text
        byte[] bFormndImpresionet3 = new byte[]{0x1B, 0x21, 0x39}; // 3- bold with large text
        byte[] bGuiaProvi = new byte[]{0x1B, 0x21, 0x29};  // guia - bold text
        byte[] TamnoPuerta = new byte[]{0x1B, 0x21, 0x45};  //TamnoPuerta de embarque
        // Every write below goes through the connected thread returned by ImpresionRotulo.
        ImpresionRotulo.ThreadConnected connected = ImpresionRotulo.bluetoothThread();


        try {
            // The logo is scaled to 390x70 and turned into printer bytes by decodeBitmap. Any
            // exception, such as a drawable that is not a BitmapDrawable, is logged and the label
            // continues without a logo.
            Bitmap bmp = Bitmap.createScaledBitmap(((BitmapDrawable) binding.imgLogoRotuloImp.getDrawable()).getBitmap(), 390, 70, false);

            if (bmp != null) {
                byte[] command = BluetoothUtil.decodeBitmap(bmp);
                connected.write(command);
            } else {
                Log.e("Print Photo error", "the file isn't exists");

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
        connected.write(TamnoPuerta);
        byte[] bytesWhatsNS = "    WhatsApp: 3000000001 - 3000000002".getBytes();
        byte[] bytesWhats = "WhatsApp:3000000001-3000000002".getBytes();
        // blSatPrinter picks the padded or compact text, as for the guide line and the gate title
        // below.
        connected.write(blSatPrinter ? bytesWhatsNS : bytesWhats);
        byte[] cmd = "\n".getBytes();
        connected.write(cmd);
        connected.write(bFormndImpresionet3);

        ///////Impresion numero gui

        byte[] bytesGuiaNS = ("  Guia: " + rotuloImp.getStrPedido1()).getBytes();
        // The guide number comes from rotuloImp, so every label in a range shows the same guide.
        byte[] bytesGuia = ("Guia:" + rotuloImp.getStrPedido1()).getBytes();
        connected.write(blSatPrinter ? bytesGuiaNS : bytesGuia);
        connected.write(cmd);
        connected.write(printFormat);

        if (connected != null) {
            connected.write(bGuiaProvi);

            try {
                // The QR is regenerated for this piece, for example "12345/3". The preview layout
                // is then captured again right away, so the printed image carries the new QR. As a
                // result the on-screen preview shows the last printed piece.
                bmp1 = BluetoothUtil.CreateImage(rotuloImp.getStrPedido1() + "/" + idPieza, "QR Code");
                binding.imgeImpresionQRRotulo.setImageBitmap(bmp1);
                myBitmap = BluetoothUtil.captureScreen(binding.lytdesignRotulo);
                binding.imgfondoImp2.setImageBitmap(myBitmap);
                // The capture is scaled to 450x150 on screens up to 720 pixels wide, and to
                // 600x150 otherwise, before decodeBitmap.
                Bitmap bmp = Bitmap.createScaledBitmap(((BitmapDrawable) binding.imgfondoImp2.getDrawable()).getBitmap(), BluetoothUtil.getScreenWidth() <= 720 ? 450 : 600, 150, false);

                if (bmp != null) {
                    byte[] command = BluetoothUtil.decodeBitmap(bmp);
                    connected.write(command);
                } else {
                    Log.e("Print Photo error", "the file isn't exists");

                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PrintTools", "the file isn't exists");
            }
            connected.write(bFormndImpresionet3);
            byte[] bytesN;

            // Destination city is printed in the large format that was set before the QR; the name
            // and address follow in normal format.
            bytesN = ("Dest." + strCiuDest).getBytes();
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);
            bytesN = strNomDest.getBytes();
            connected.write(printFormat);
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);
            bytesN = ("Dir. " + strDirDest).getBytes();
            connected.write(bytesN);

            ////////Informacion de Remisente
            cmd = "\n\n".getBytes();
            // The blank line separates the destination block from the sender block.
            connected.write(cmd);
            connected.write(printFormat);
            bytesN = ("Rte. " + strNomcli).getBytes();
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);
            bytesN = ("Dir. " + strDircli).getBytes();
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);


            ///Impresion de cantidad total de los paquetes
            connected.write(bFormndImpresionet);
            bytesN = ("Producto. " + strNomPrd).getBytes();
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);

            connected.write(bFormndImpresionet2);
            // With idPieza "3" and a total of "5", this prints "Piezas 3/5".
            bytesN = ("Piezas " + idPieza + "/" + cantidadTotal).getBytes();
            connected.write(bytesN);
            cmd = "\n".getBytes();
            connected.write(cmd);

            connected.write(bFormndImpresionet3);
            byte[] bytesTitulo = " Puerta de Embarque".getBytes();
            byte[] bytesTitulo2 = "Puerta Embarque".getBytes();
            connected.write(blSatPrinter ? bytesTitulo : bytesTitulo2);
            connected.write(cmd);


            try {
                // strPuertaEmbarque must be Base64 image data. Invalid Base64 throws and is caught
                // below. Bytes that do not decode to an image give a null bitmap and take the
                // logging branch. The decoded bitmap is sent at its own size.
                byte[] decodedBytes = Base64.decode(strPuertaEmbarque, Base64.DEFAULT);
                Bitmap bm = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                binding.imagenAlfanumericoHistoricoRotuloImp.setImageBitmap(bm);
                Bitmap.createScaledBitmap(((BitmapDrawable) binding.imagenAlfanumericoHistoricoRotuloImp.getDrawable()).getBitmap(), 390, 100, false);

                if (bm != null) {
                    byte[] command = BluetoothUtil.decodeBitmap(bm);
                    connected.write(command);
                } else {
                    Log.e("Print Photo error", "the file isn't exists");

                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PrintTools", "the file isn't exists");
            }


            ///Condicones
            connected.write(TamnoPuerta);
            // The terms text comes from string resources and uses the same format as the contact
            // header.
            connected.write(getResources().getString(R.string.TerminosCondiciones).getBytes()); //letra más pequeña
            cmd = "\n".getBytes();
            connected.write(cmd);

            byte[] buffer2 = {0x1D, 'V', 'A', 0x00};
            // The third byte is overwritten before the write, so the 'A' in the literal is never
            // sent.
            buffer2[2] = 0x42;
            connected.write(buffer2);

        }
    }


}
