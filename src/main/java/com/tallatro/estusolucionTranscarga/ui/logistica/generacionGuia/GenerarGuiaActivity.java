/*
 * Hosts the guide-generation screen. It creates GenerarGuiaViewModel through
 * GenerarGuiaViewModelFactory and seeds it with the Recogida from the intent extra, or null. On
 * first creation it shows a DestinoFragment given that pickup's city name. getViewModel exposes
 * the same ViewModel instance to other components. Activity results are passed on to whichever
 * fragment sits in R.id.container, but only if that fragment implements ScanResultListener.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.ActivityGenerarGuiaBinding;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.adapter.ScanResultListener;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.destino.DestinoFragment;

import java.util.Objects;

public class GenerarGuiaActivity extends AppCompatActivity implements ScanResultListener {

    private GenerarGuiaViewModel mViewModel;
    private ActivityGenerarGuiaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GenerarGuiaViewModelFactory factory = new GenerarGuiaViewModelFactory();
        mViewModel = new ViewModelProvider(this, factory).get(GenerarGuiaViewModel.class);

        // Stays empty when no Recogida extra is present, so DestinoFragment then gets an empty
        // city name.
        String nomCiu = "";
        Recogida recogida = (Recogida) getIntent().getSerializableExtra("Recogida");
        if (recogida != null) {
            mViewModel.setRecogida(recogida);
            nomCiu = recogida.getNomCiu();
        } else {
            mViewModel.setRecogida(null);
        }

        binding = ActivityGenerarGuiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            // commitNow runs the transaction before onCreate returns, so the fragment is already
            // in the container afterwards.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), DestinoFragment.newInstance(nomCiu))
                    .commitNow();
        }

        setupBar();
    }

    @Override
    public void onScanResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only through this lookup, so a fragment in the container that
        // does not implement ScanResultListener never sees them.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment instanceof ScanResultListener) {
            ((ScanResultListener) currentFragment).onScanResult(requestCode, resultCode, data);
        }
    }

    private void setupBar() {
        setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Toolbar up navigation goes through the back dispatcher, the same path as the system back
        // action.
        binding.toolbar.getRoot().setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbar.lblTextoToolbar.setText("");
    }

    public GenerarGuiaViewModel getViewModel() {
        return mViewModel;
    }
}
