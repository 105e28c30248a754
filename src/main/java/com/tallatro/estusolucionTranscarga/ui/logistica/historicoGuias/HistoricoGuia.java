/*
 * Loads the day's guides through HistoricoGuiaViewModel.getListaGuias, shows them with the static
 * adapter, and enables the dispatch button once a list arrives. Dispatch goes through sendClosed,
 * and its answer comes back through the despacho LiveData and is shown in a dialog. Tapping a
 * guide opens ImpresionGuiaActivity with that guide as an extra. setupBar and adapter are static
 * so GuiasHistorialActivity can reuse the same toolbar and rows.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.databinding.ActivityHistoricoGuiaBinding;
import com.tallatro.estusolucionTranscarga.databinding.ItemListaHistoricoBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.impresion.ImpresionGuiaActivity;

import java.util.List;
import java.util.Objects;

/**
 * The guides the user generated today (from the service, or from Room offline) and the dispatch
 * of them with the service's answer.
 */
public class HistoricoGuia extends AppCompatActivity {

    private ActivityHistoricoGuiaBinding binding;
    private HistoricoGuiaViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoricoGuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupBar(this, binding, "Histórico de guías");

        mViewModel = new ViewModelProvider(this).get(HistoricoGuiaViewModel.class);
        mViewModel.getLstGuias().observe(this, guias -> {
            binding.lstGuias.setAdapter(adapter(this, guias));
            // Dispatch is allowed from the moment a list has been shown.
            binding.btnDespacho.setEnabled(true);
        });
        mViewModel.getDespacho().observe(this, despacho -> new AlertDialog.Builder(this)
                .setTitle("Despacho")
                .setMessage("true".equals(despacho) ? "Guías despachadas." : despacho)
                .setPositiveButton("Aceptar", null)
                .show());
        binding.btnDespacho.setOnClickListener(view -> mViewModel.sendClosed());
        binding.lstGuias.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter's items are RotulosGuia, so the cast holds.
            RotulosGuia guia = (RotulosGuia) parent.getItemAtPosition(position);
            // The "No hay guias" row of a day without guides is a message and opens nothing.
            if (!HistoricoGuiaViewModel.SIN_GUIAS.equals(guia.getStrPedido1()))
                startActivity(new Intent(this, ImpresionGuiaActivity.class).putExtra(ImpresionGuiaActivity.EXTRA_ROTULOS_GUIA, guia));
        });
        // Called after the observers are attached; the result reaches them through LiveData.
        mViewModel.getListaGuias(this);
    }

    public static void setupBar(AppCompatActivity activity, ActivityHistoricoGuiaBinding binding, String titulo) {
        activity.setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(activity.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The up arrow finishes the activity instead of navigating to a parent activity.
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> activity.finish());
        binding.toolbar.lblTextoToolbar.setText(titulo);
    }

    /** Rows of guides: number, destination, pieces and value. */
    public static ArrayAdapter<RotulosGuia> adapter(Context context, List<RotulosGuia> guias) {
        // Resource id 0 because getView inflates its own row; positions index the same list given
        // to the super constructor.
        return new ArrayAdapter<RotulosGuia>(context, 0, guias) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A new row is inflated on every call and convertView is not reused.
                ItemListaHistoricoBinding row = ItemListaHistoricoBinding.inflate(LayoutInflater.from(context), parent, false);
                RotulosGuia guia = guias.get(position);
                row.lblGuiaXOpe.setText(guia.getStrPedido1());
                row.lblDestinoHistorico.setText(guia.getStrCiudadDestino());
                row.lblCantidadHistorico.setText("Piezas: " + guia.getIntCantidad());
                // This row shows strValorEnvio, while IngresosFragment totals strValorGeneral.
                row.lblTotalEnvioHs.setText(guia.getStrValorEnvio());
                return row.getRoot();
            }
        };
    }
}
