/*
 * Rebuilds the guide list of one history card from two shared-preference strings and reuses
 * HistoricoGuia's toolbar and row adapter, hiding the dispatch button because nothing is
 * dispatched from here.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.ListaGuias;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.ActivityHistoricoGuiaBinding;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.ui.logistica.historicoGuias.HistoricoGuia;

import java.util.ArrayList;

/**
 * The guides of one history card, as AdapterEconomia stores them: "fecha" and "lista" (JSON).
 */
public class GuiasHistorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHistoricoGuiaBinding binding = ActivityHistoricoGuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.SPREF), MODE_PRIVATE);
        HistoricoGuia.setupBar(this, binding, "Guías del " + sharedPreferences.getString("fecha", ""));
        // Gson reads the JSON array back into RotulosGuia objects, with the TypeToken supplying
        // the generic list type; when nothing is stored, the default "[]" gives an empty list.
        ArrayList<RotulosGuia> guias = new Gson().fromJson(sharedPreferences.getString("lista", "[]"),
                new TypeToken<ArrayList<RotulosGuia>>() {}.getType());
        binding.lstGuias.setAdapter(HistoricoGuia.adapter(this, guias));
        binding.btnDespacho.setVisibility(View.GONE);
    }
}
