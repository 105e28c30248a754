/*
 * Lists the pickups and can open a driving route through their addresses in Maps. onCreate sets up
 * the toolbar, starts observing the ViewModel's LiveData through setupGuias, and makes the
 * floating button run setupParadas on a new thread. The list and the route both read the same
 * LiveData value. The adapter draws that value and reports row taps back to onItemClick, which
 * passes the chosen pickup to GenerarGuiaActivity. obtenerDistancia asks the Distance Matrix
 * service for the driving distance between two addresses.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.recogidas;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.databinding.ActivityRecogidasBinding;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionTranscarga.ui.logistica.recogidas.adapter.RecogidaAdapter;
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica;
import com.google.maps.DistanceMatrixApi;
import com.google.maps.DistanceMatrixApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DistanceMatrix;
import com.google.maps.model.TravelMode;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecogidasActivity extends AppCompatActivity implements RecogidaAdapter.OnItemClickListener {
    ActivityRecogidasBinding binding;

    SharedPreferences sharedPreferences;
    private RecogidaAdapter mAdapter;

    RecogidasViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the handler for every thread in the process, not only this screen; the handler
        // renders the stack trace into a local string and then hands the exception to the
        // previous handler.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            excepcionCapturada(e);
            if (previousHandler != null) previousHandler.uncaughtException(t, e);
        });

        binding = ActivityRecogidasBinding.inflate(getLayoutInflater());
        // The ViewModel is scoped to this activity, so it and its single fetch survive rotation; a
        // recreated activity reattaches to the same list instead of fetching again.
        mViewModel = new ViewModelProvider(this).get(RecogidasViewModel.class);
        setContentView(binding.getRoot());


        sharedPreferences = getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE);

        setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        binding.toolbar.getRoot().setNavigationOnClickListener(view -> {
            // Up navigation starts the logistics menu and finishes this screen, since back presses
            // are ignored below.
            startActivity(new Intent(this, MenuLogistica.class));
            finish();
        });


        binding.toolbar.lblTextoToolbar.setText("Recogidas - App SisColint 1.9.40");


        // The addresses are geocoded off the main thread; a failed lookup is told to the user.
        binding.ftbHistorial.setOnClickListener(view -> new Thread(() -> {
            try {
                setupParadas();
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "No fue posible obtener la ruta de las recogidas", Toast.LENGTH_LONG).show());
            }
        }).start());

        setupGuias();
    }

    /**
     * Geocodes on the calling thread, a background one started by the click handler; a list of n
     * pickups makes n blocking lookups before Maps opens.
     */
    private void setupParadas() throws IOException {
        List<String> coordenadas = new ArrayList<>();

        // No list yet, before the first fetch arrives or after a failed fetch posted null: no route.
        List<Recogida> recogidas = mViewModel.getLstGuias().getValue();
        if (recogidas == null) return;
        for (Recogida rec : recogidas) {

            // The country is appended to each address to steer the lookup, and only one result is
            // asked for.
            String address = rec.getAddress() + ", Colombia";

            // A new Geocoder is built for each pickup. getFromLocationName blocks; an IOException
            // aborts the whole loop and no route opens, while an empty result only drops that one
            // stop.
            Geocoder geocoder = new Geocoder(this);

            List<Address> addresses = geocoder.getFromLocationName(address, 1);
            if (addresses != null && addresses.size() > 0) {
                Address location = addresses.get(0);
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                coordenadas.add(latitude + "," + longitude);
                Log.d("recogidaubi", latitude + "," + longitude);
            } else {
                Log.d("recogidaubi", "nadaix");
            }
        }

        // Sin coordenadas no hay ruta que mostrar
        if (coordenadas.isEmpty()) {
            return;
        }

        // No origin parameter is set, so Maps chooses the start. The last coordinate becomes the
        // destination.
        Uri.Builder builder = Uri.parse("https://www.google.com/maps/dir/").buildUpon();
        builder.appendQueryParameter("api", "1");
        builder.appendQueryParameter("destination", coordenadas.get(coordenadas.size() - 1));
        builder.appendQueryParameter("travelmode", "driving");

// Construimos la cadena de puntos de parada
        StringBuilder waypoints = new StringBuilder();
        // The first coordinate is always a waypoint, and the loop stops before the last one. With
        // A, B, C the destination is C and the waypoints are "A|B". With only A, A is both the
        // single waypoint and the destination.
        waypoints.append(coordenadas.get(0));
        for (int i = 1; i < coordenadas.size() - 1; i++) {
            waypoints.append("|").append(coordenadas.get(i));
        }
        builder.appendQueryParameter("waypoints", waypoints.toString());

// Añadir la opción de optimizar la ruta
        builder.appendQueryParameter("optimize", "true");

// Construir URI
        Uri uri = builder.build();

// Crear Intent para abrir Google Maps
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinned to the Maps app. If it is not installed, the catch below reopens the same URL
        // with any app that handles it, such as a browser.
        intent.setPackage("com.google.android.apps.maps");
        // startActivity is posted to the main thread because this method runs on the background
        // thread started by the button.
        runOnUiThread(() -> {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });


    }

    /**
     * Builds a new GeoApiContext on each call and blocks in await until the reply arrives, so it
     * must not run on the main thread. It reads the first element of the first row, the single
     * origin-destination pair, in meters. API, interrupt and IO failures are rethrown wrapped in
     * RuntimeException.
     */
    private double obtenerDistancia(String address, String address1) throws RuntimeException {
        String apiKey = getResources().getString(R.string.google_maps_key);
        DistanceMatrixApiRequest req = DistanceMatrixApi.newRequest(new GeoApiContext.Builder().apiKey(apiKey).build())
                .origins(address)
                .destinations(address1)
                .mode(TravelMode.DRIVING)
                .language("es-ES");
        try {
            DistanceMatrix matrix = req.await();
            return ((double) matrix.rows[0].elements[0].distance.inMeters);
        } catch (ApiException | InterruptedException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns without calling super, so the system back action leaves this screen open.
        return;
    }

    @Override
    public void onItemClick(Recogida rec) {
        // Id 0 marks the row the adapter draws as "not available", so taps on it do nothing.
        if (rec.getId() != 0) {
            new AlertDialog.Builder(this)
                    .setTitle("Informacion")
                    .setMessage("Formaliza la recogida en la generacion de la guia.")
                    .setNegativeButton("Cancelar", null)
                    .setPositiveButton("Continuar", (dialogInterface, i) -> {
                        Intent intent = new Intent(this, GenerarGuiaActivity.class);
                        intent.putExtra("Recogida", rec);
                        startActivity(intent);
                        // Finishing here means that returning from the guide screen does not land
                        // back on this list.
                        finish();
                    })
                    .show();
        }
    }

    private void setupGuias() {
        binding.lstGuiasL.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list, and the observer below fills it.
        mAdapter = new RecogidaAdapter(this, new ArrayList<>(), this);
        binding.lstGuiasL.setAdapter(mAdapter);
        mViewModel.getLstGuias().observe(this, recogidas -> {
            // The ViewModel posts null on a fetch error. Skipping it keeps the adapter's list
            // non-null and leaves the previous rows on screen.
            if (recogidas == null) return;
            mAdapter.setRecogidas(recogidas);
            mAdapter.notifyDataSetChanged();
            // The container is made visible only once a non-null list has arrived.
            loaded();
            Log.d("adapter", String.valueOf(recogidas.size()));
        });
    }


    private void loaded() {
        binding.containerRecogidas.setVisibility(View.VISIBLE);
    }

    private void excepcionCapturada(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
    }

}
