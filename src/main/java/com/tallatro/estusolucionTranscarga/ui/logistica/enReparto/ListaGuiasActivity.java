/*
 * Shows EnRepartoViewModel's guide list and forwards search text, taps and scans to it. The
 * request state drives the toolbar progress bar. On success the current search text is applied
 * again, and the filtered result reaches showGuias through getGuiasSearchResult. Scans use the
 * ZXing IntentIntegrator flow: the result comes back in onActivityResult and is matched with
 * findGuia.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tallatro.estusolucionTranscarga.adapter.ListaGuiasAdapter;
import com.tallatro.estusolucionTranscarga.databinding.ActivityListaGuiasBinding;
import com.tallatro.estusolucionTranscarga.modelos.GuiasD;
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.EstadoGuiaActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Guides out for delivery: the user's guides (offline, the last download), a search on guide or
 * recipient and the count; a tap, or the scan of a listed guide's code, opens the guide's detail.
 * It also refreshes the states the detail offers.
 */
public class ListaGuiasActivity extends AppCompatActivity {

    /**
     * The pedido1 value of the placeholder row. The tap handler and the count both skip it.
     */
    private static final String SIN_GUIAS = "No hay guias";
    private ActivityListaGuiasBinding binding;
    private EnRepartoViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListaGuiasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(EnRepartoViewModel.class);

        setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> finish());
        binding.toolbar.lblTextoToolbar.setText("Guias en reparto");

        mViewModel.getGuiasState().observe(this, state -> {
            // Only Loading shows the progress bar; every other state hides it.
            binding.toolbar.progress.setVisibility(state instanceof GuiasRequestState.Loading ? View.VISIBLE : View.GONE);
            if (state instanceof GuiasRequestState.Success) {
                // Success carries no list here. Applying the search text again makes the view
                // model emit the filtered result, so text typed before the download finished still
                // applies.
                mViewModel.onSearchChanged(binding.searchBar.getText().toString());
            } else if (state instanceof GuiasRequestState.Error) {
                // A null message falls back to the generic text.
                String message = ((GuiasRequestState.Error) state).getMessage();
                Toast.makeText(this, message != null ? message : "Error cargando las guias", Toast.LENGTH_LONG).show();
            }
        });
        // Every result, empty or not, replaces the adapter and the count.
        mViewModel.getGuiasSearchResult().observe(this, this::showGuias);

        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes to the view model; the other two callbacks are unused.
                mViewModel.onSearchChanged(s.toString());
            }
        });

        binding.lstGuiasL.setOnItemClickListener((parent, view, position, id) -> {
            GuiasD guia = (GuiasD) parent.getItemAtPosition(position);
            // The "No hay guias" row is a message and opens nothing.
            if (!SIN_GUIAS.equals(guia.getPedido1())) abrirGuia(guia);
        });
        // The scan result does not come back here; it arrives in onActivityResult.
        binding.botonEscaner.setOnClickListener(view -> new IntentIntegrator(this).initiateScan());

        // Both requests start on every creation of the activity, including after a configuration
        // change.
        mViewModel.fetchEstados(this);
        mViewModel.fetchGuias(this);
    }

    private void abrirGuia(GuiasD guia) {
        // GuiasD is Serializable, so the whole guide travels in the extra under the key "guia".
        startActivity(new Intent(this, EstadoGuiaActivity.class).putExtra("guia", guia));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for results that are not ZXing scans, and the contents
        // are null when the scan is cancelled. Both cases leave the screen unchanged.
        if (result == null || result.getContents() == null) return;
        // Trimmed so surrounding spaces or line ends do not stop the match.
        String codigo = result.getContents().trim();
        // Only guides the view model holds can be opened. A scanned code missing from the list
        // only shows a toast.
        GuiasD guia = mViewModel.findGuia(codigo);
        if (guia != null) abrirGuia(guia);
        else Toast.makeText(this, "La guia " + codigo + " no esta en la lista", Toast.LENGTH_LONG).show();
    }

    private void showGuias(ArrayList<GuiasD> guias) {
        binding.lstGuiasL.setAdapter(new ListaGuiasAdapter(this, guias));
        // Counts only real guides: a list with just the placeholder shows 0, and three guides show
        // 3.
        int cantidad = 0;
        for (GuiasD guia : guias) {
            if (!SIN_GUIAS.equals(guia.getPedido1())) cantidad++;
        }
        binding.cantidadGuias.setText(String.valueOf(cantidad));
    }
}
