/*
 * Collects scanned labels in the view model. Each code, from the scanner SDK through EventBus or
 * typed by hand, passes through leerCodigo, which checks it against the view model and then
 * replaces the guide map and the incomplete-guide list with edited copies. Observers redraw the
 * label list and the total count from that map and fill the state spinner. subir sends the
 * selected state through the view model, asking first when some guide has fewer pieces read than
 * its quantity. The activity registers with EventBus in onCreate and unregisters in onDestroy, so
 * scanner messages arrive only while it exists.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.escaneoGuia;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.adapter.ListaRotulosAdapter;
import com.tallatro.estusolucionTranscarga.databinding.ActivityEscaneoCodigoBinding;
import com.tallatro.estusolucionTranscarga.modelos.Estado;
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.scanner.scannersdk.callback.SdkMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads guide labels ("guia/pieza") from the Bluetooth scanner or typed through the keyboard button,
 * counts the pieces of each guide and, with "Subir", sends the chosen state for the guides.
 */
public class EscaneoCodigoActivity extends AppCompatActivity {

    private ActivityEscaneoCodigoBinding binding;
    private EscaneoCodigoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEscaneoCodigoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> finish());
        binding.toolbar.lblTextoToolbar.setText("Escaneo de guías");

        // The factory is given this activity; the provider keeps one view model for this activity
        // across configuration changes.
        viewModel = new ViewModelProvider(this, new EscaneoCodigoViewModelFactory(this)).get(EscaneoCodigoViewModel.class);
        viewModel.getLstEstados().observe(this, estados -> binding.sprEstadosQr.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, estados)));
        viewModel.getListaGuias().observe(this, guias -> {
            // A new adapter over a copy of the map's values is set on every change, so rows follow
            // the map's iteration order, not the scan order.
            binding.lstGuias.setAdapter(new ListaRotulosAdapter(this, new ArrayList<>(guias.values())));
            int rotulos = 0;
            // Counts labels, not guides: two guides with 3 and 2 pieces read show 5.
            for (RotulosGuia guia : guias.values()) rotulos += guia.getPiezas().size();
            binding.lblCantRotulos.setText("Rótulos leídos: " + rotulos);
        });
        viewModel.envioGuiaError.observe(this, error -> {
            if (error) aviso("Error al enviar la guía");
        });
        // The guides awaiting scanning, one "guide/pieces" line each, readable until closed.
        viewModel.guiasDisponiblesTraidas.observe(this, guias -> {
            if (!guias.isEmpty()) new AlertDialog.Builder(this)
                    .setTitle("Guías por escanear")
                    .setMessage(guias)
                    .setPositiveButton("Cerrar", null)
                    .show();
        });

        // The field takes the scanner's codes without the soft keyboard; the keyboard button opens
        // it, and pressed again with text it reads what was typed.
        binding.lblContent.setInputType(InputType.TYPE_NULL);
        binding.btnKeyBoard.setOnClickListener(view -> {
            String escrito = binding.lblContent.getText().toString().trim();
            if (escrito.isEmpty()) {
                binding.lblContent.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.lblContent.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.lblContent, 0);
            } else {
                // The field is cleared and set back to TYPE_NULL before reading, so the next
                // scanner code starts in an empty field without the keyboard.
                binding.lblContent.setText("");
                binding.lblContent.setInputType(InputType.TYPE_NULL);
                leerCodigo(escrito);
            }
        });
        binding.btnSubir.setOnClickListener(view -> subir());
        binding.botonLimpiar.setOnClickListener(view -> viewModel.limpiarGuias());
        // Registered after viewModel is assigned, because eventBus calls leerCodigo, which uses
        // the view model.
        EventBus.getDefault().register(this);
    }

    /** Message 101 is a code read by the connected scanner. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SdkMessage msg) {
        // Line breaks and surrounding spaces are removed before parsing, so "A100/2" followed by
        // CR LF reads as "A100/2".
        if (msg.type == 101) leerCodigo(new String(msg.s).replaceAll("[\r\n]", "").trim());
    }

    /**
     * A label counts one piece of its guide; a code that is not "guia/pieza", a guide already sent,
     * a piece already read or a guide the service does not list as available is refused.
     */
    private void leerCodigo(String codigo) {
        // Example: "A100/3" gives ["A100", "3"]; "A100" or "A100/3/1" has the wrong length, and
        // "A100/x" fails the digit check.
        String[] rotulo = codigo.split("/");
        if (rotulo.length != 2 || !rotulo[1].matches("\\d+")) {
            aviso("Código inválido: " + codigo);
            return;
        }
        if (viewModel.guiaHaSidoEscaneada(rotulo[0])) {
            aviso("La guía " + rotulo[0] + " ya fue enviada");
            return;
        }
        if (viewModel.verificarSiPiezaHaSidoLeida(rotulo)) {
            aviso("La pieza " + codigo + " ya fue leída");
            return;
        }
        // A quantity of -1 in the returned info is taken to mean the guide is not available.
        RotuloImp info = viewModel.getInfoGuia(rotulo[0]);
        if (info.getIntCantidad() == -1) {
            aviso("La guía " + rotulo[0] + " no está disponible");
            return;
        }
        // A copy of the current map is edited and set back, so the LiveData value is replaced and
        // its observers fire; editing the held map in place would not notify them.
        HashMap<String, RotulosGuia> guias = new HashMap<>(viewModel.getListaGuias().getValue());
        ArrayList<Integer> piezas = new ArrayList<>();
        if (guias.containsKey(rotulo[0])) piezas.addAll(guias.get(rotulo[0]).getPiezas());
        piezas.add(Integer.parseInt(rotulo[1]));
        // The entry is rebuilt each time with the quantity and destination from the latest info;
        // for example, guide A100 after pieces 1 and 2 holds [1, 2].
        guias.put(rotulo[0], new RotulosGuia(rotulo[0], info.getIntCantidad(), info.getStrCiudadDestino(), piezas));
        viewModel.setListaGuias(guias);

        // The guide is removed and then added back only while pieces read are fewer than its
        // quantity, so it appears at most once: with quantity 3, reading the third piece drops
        // A100 from the list.
        ArrayList<String> incompletas = new ArrayList<>(viewModel.getLstIncompletas().getValue());
        incompletas.remove(rotulo[0]);
        if (piezas.size() < info.getIntCantidad()) incompletas.add(rotulo[0]);
        viewModel.setListaIncompletas(incompletas);
    }

    /** Sends the chosen state for the complete guides, or for all of them if the user says so. */
    private void subir() {
        // The spinner's adapter holds Estado objects; with no states it returns null and nothing
        // is sent.
        Estado estado = (Estado) binding.sprEstadosQr.getSelectedItem();
        if (estado == null) return;
        ArrayList<String> incompletas = viewModel.getLstIncompletas().getValue();
        // sendList serves both this case and the "Solo completas" choice; sendIncomplete runs only
        // after the user picks "Subir todas".
        if (incompletas.isEmpty()) {
            viewModel.sendList(estado.getIdEstado());
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Guías incompletas")
                .setMessage("Faltan piezas de: " + TextUtils.join(", ", incompletas))
                .setPositiveButton("Subir todas", (dialog, which) -> viewModel.sendIncomplete(estado.getIdEstado()))
                .setNegativeButton("Solo completas", (dialog, which) -> viewModel.sendList(estado.getIdEstado()))
                .show();
    }

    private void aviso(String texto) {
        Toast.makeText(this, texto, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
