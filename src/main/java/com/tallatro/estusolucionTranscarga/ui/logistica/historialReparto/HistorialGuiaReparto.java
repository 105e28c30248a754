/*
 * Builds the delivery history screen: a ViewPager2 filled by TabHistorialAdapter and a TabLayout,
 * kept in step by one listener for each direction. A toolbar sits on top, and its navigation
 * button acts as Back. It also reads the base URL from shared preferences into a static field.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.ActivityHistorialRepartoBinding;
import com.tallatro.estusolucionTranscarga.ui.logistica.historialReparto.adapter.TabHistorialAdapter;
import com.google.android.material.tabs.TabLayout;

public class HistorialGuiaReparto extends AppCompatActivity {

    private ActivityHistorialRepartoBinding binding;
    private TabHistorialAdapter tabHistorialAdapter;
    private Toolbar toolbar;
    SharedPreferences sharedPreferences;
    /**
     * Static, so every instance shares them and each onCreate overwrites them.
     */
    static String BASE_URL, PREFS_NAME;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHistorialRepartoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tabHistorialAdapter = new TabHistorialAdapter(this);
        binding.pagesTab.setAdapter(tabHistorialAdapter);
        binding.toolbar.lblTextoToolbar.setText("Historial de Reparto");

        PREFS_NAME = getString(R.string.SPREF);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Falls back to an empty string when the key is absent.
        BASE_URL = sharedPreferences.getString("urlColegio","");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar does not
        // return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routes the navigation button through the back dispatcher, so it behaves like the system
        // Back.
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        // Al seleccionar una pestaña, muestra su página
        binding.tabHistorial.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the page index, so tabs and pages must match in
                // count and order.
                binding.pagesTab.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Al cambiar de página, selecciona la pestaña correspondiente
        binding.pagesTab.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Needs a tab at every page position, because getTabAt returns null for a position
                // without one.
                binding.tabHistorial.getTabAt(position).select();
            }
        });
    }
}
