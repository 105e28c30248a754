/*
 * Shows one delivery guide received as a serialized intent extra, fills the text fields from it
 * once, and wires the call, message and map buttons through open, which turns a URI into an
 * implicit intent. The states come from EstadosViewModel as LiveData, and each delivery replaces
 * both the estados field and the spinner's adapter, so spinner positions always index the same
 * list. Sending writes the guide number, chosen state id, receiver and observation to the
 * preferences file named by R.string.SPREF, then opens FirmaImagen, which reads them from there.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.ActivityEstadoGuiaBinding;
import com.tallatro.estusolucionTranscarga.modelos.Estado;
import com.tallatro.estusolucionTranscarga.modelos.GuiasD;
import com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.firma.FirmaImagen;

import java.util.ArrayList;

/**
 * Detail of a guide out for delivery (intent extra "guia"): its data, calls and messages to the
 * recipient or sender, and the new state with the receiver's name and an observation, which are
 * stored for FirmaImagen before it opens.
 */
public class EstadoGuiaActivity extends AppCompatActivity {

    private ActivityEstadoGuiaBinding binding;
    private GuiasD guia;
    /**
     * Kept in step with the spinner: spinner position i is estados.get(i). It is empty until the
     * view model delivers a list.
     */
    private ArrayList<Estado> estados = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEstadoGuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before any view is filled, since every setText below and every click listener uses
        // it.
        guia = (GuiasD) getIntent().getSerializableExtra("guia");

        binding.titlleGuia.setText("No. Guia: " + guia.getStrGuia());
        binding.txtRemitenteG.setText(guia.getRemitente());
        binding.txtDireccionRe.setText(guia.getDircli());
        binding.txtCelularR.setText(guia.getStrCelular());
        binding.txtDestinararioG.setText(guia.getStrDestinatario());
        binding.txtDireccionDesti.setText(guia.getStrDireccionDe());
        binding.txtCelularD.setText(guia.getTeldes());
        binding.txtproductoG.setText(guia.getNomprd());
        binding.txtDescripcionPro.setText(guia.getStrDescripcionP());
        binding.txtValorP.setText(guia.getStrValor());
        binding.txtPesoP.setText(guia.getStrPeso());
        binding.valorDeclarado.setText(guia.getValorDeclarado());
        binding.txtEstadoGuia.setText(guia.getStrEstado());
        binding.txtObs.setText(guia.getObservacion());

        binding.circleCallD.setOnClickListener(v -> open(Intent.ACTION_DIAL, "tel:" + guia.getTeldes()));
        binding.circleCallR.setOnClickListener(v -> open(Intent.ACTION_DIAL, "tel:" + guia.getStrCelular()));
        binding.circleMesageD.setOnClickListener(v -> open(Intent.ACTION_SENDTO, "smsto:" + guia.getTeldes()));
        binding.circleMesageR.setOnClickListener(v -> open(Intent.ACTION_SENDTO, "smsto:" + guia.getStrCelular()));
        // The address is URI-encoded so spaces and characters such as '#' or '&' stay inside the
        // query; "0,0" with "q=" asks the map app to search for the text rather than center on
        // coordinates.
        binding.circleMapDest.setOnClickListener(v -> open(Intent.ACTION_VIEW, "geo:0,0?q=" + Uri.encode(guia.getStrDireccionDe())));

        EstadosViewModel estadosViewModel = new ViewModelProvider(this).get(EstadosViewModel.class);
        estadosViewModel.getEstados().observe(this, lista -> {
            // The list is replaced, not merged, so a later delivery keeps the state ids aligned
            // with the new adapter built just below.
            estados = lista;
            ArrayList<String> nombres = new ArrayList<>();
            for (Estado estado : lista) nombres.add(estado.getNomEstado());
            binding.sprEstadosGuia.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, nombres));
        });

        binding.btnEnviarGuia.setOnClickListener(v -> {
            // Example: position 2 stores Integer.parseInt of the third state's id string. An empty
            // spinner returns -1 here.
            int posicion = binding.sprEstadosGuia.getSelectedItemPosition();
            // With no state chosen, 0 is stored and FirmaImagen refuses it as an invalid state.
            getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE).edit()
                    .putString("NroGuia", guia.getStrGuia())
                    .putInt("intEstado", posicion < 0 ? 0 : Integer.parseInt(estados.get(posicion).getIdEstado()))
                    .putString("strRecibe", binding.yourName.getText().toString())
                    .putString("strObs", binding.editObs.getText().toString())
                    .apply();
            // apply() writes to disk later but updates the in-memory preferences at once, so
            // FirmaImagen reading the same file sees the new values.
            startActivity(new Intent(this, FirmaImagen.class));
        });
    }

    /**
     * When no installed app handles the action, startActivity throws ActivityNotFoundException and
     * a short toast is shown instead.
     */
    private void open(String action, String uri) {
        try {
            startActivity(new Intent(action, Uri.parse(uri)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No hay una aplicacion para esta accion", Toast.LENGTH_SHORT).show();
        }
    }
}
