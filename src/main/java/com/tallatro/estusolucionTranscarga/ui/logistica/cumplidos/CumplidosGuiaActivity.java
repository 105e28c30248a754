/*
 * One-screen search over locally stored guides through CumplidosViewModel. Each press of the
 * search button builds a new ListaGuiasAdapter from searchGuiasDatabase, using the text as typed.
 * fetchEstados runs once at creation, and its result is not observed here.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.cumplidos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.adapter.ListaGuiasAdapter;
import com.tallatro.estusolucionTranscarga.databinding.ActivityCumplidosGuiaBinding;

import java.util.Objects;

/**
 * Completed guides: searches the stored guides by guide number or recipient; it also refreshes
 * the stored states.
 */
public class CumplidosGuiaActivity extends AppCompatActivity {

    private ActivityCumplidosGuiaBinding binding;
    private CumplidosViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCumplidosGuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(CumplidosViewModel.class);

        setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> finish());
        binding.toolbar.lblTextoToolbar.setText("Guias cumplidas");

        // The search returns its list directly inside the click handler, and that list replaces
        // the whole list view each time.
        binding.ftbGuia.setOnClickListener(v -> binding.lstGuiasHistorico.setAdapter(new ListaGuiasAdapter(this,
                mViewModel.searchGuiasDatabase(binding.edGuiaConsulta.getText().toString()))));
        // Gets the activity as context, and nothing on this screen waits for it.
        mViewModel.fetchEstados(this);
    }
}
