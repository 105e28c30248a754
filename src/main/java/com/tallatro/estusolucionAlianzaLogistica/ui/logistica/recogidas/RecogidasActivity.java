/*
 * Shows the pickups held by RecogidasViewModel in a RecyclerView, lets the user turn a pickup into
 * a guide, and opens a driving route through all pickup addresses in Google Maps. The view model's
 * LiveData is the shared state: an observer pushes each non-null list into RecogidaAdapter, and
 * the route button reads its current value on a background thread. Clicks on a row come back
 * through onItemClick, which asks for confirmation before handing the pickup to
 * GenerarGuiaActivity.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.recogidas;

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

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.databinding.ActivityRecogidasBinding;
import com.tallatro.estusolucionAlianzaLogistica.modelos.Recogida;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.generacionGuia.GenerarGuiaActivity;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.recogidas.adapter.RecogidaAdapter;
import com.tallatro.estusolucionAlianzaLogistica.ui.menu.MenuLogistica;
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
    RecogidasViewModel mViewModel;
    private RecogidaAdapter mAdapter;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every uncaught exception on any thread is routed to excepcionCapturada, which formats
        // the stack trace into a string, and then to the previous handler.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            excepcionCapturada( throwable);
            if (previousHandler != null) previousHandler.uncaughtException(thread, throwable);
        });
        binding = ActivityRecogidasBinding.inflate(getLayoutInflater());

        // The view model is scoped to this activity, and its constructor already starts the fetch,
        // so the list survives rotation and is not requested again.
        mViewModel = new ViewModelProvider(this).get(RecogidasViewModel.class);
        setContentView(binding.getRoot());
        sharedPreferences=getSharedPreferences(
                getString(R.string.SPREF), Context.MODE_PRIVATE);
        setSupportActionBar(binding.toolbar.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The back key does nothing (see onBackPressed), so this toolbar arrow is the way back to
        // the logistics menu, and finish drops this screen from the stack.
        binding.toolbar.getRoot().setNavigationOnClickListener((view)->{
            Intent menu = new Intent(this, MenuLogistica.class);
            startActivity(menu);
            finish();
        });
        binding.toolbar.lblTextoToolbar.setText("Recogidas - App SisColint 1.9.36");

        // The addresses are geocoded off the main thread; a failed lookup is told to the user.
        binding.ftbHistorial.setOnClickListener((view)-> new Thread(() -> {
            try {
                setupParadas();
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "No fue posible obtener la ruta de las recogidas", Toast.LENGTH_LONG).show());
            }
        }).start());
        setupGuias();
    }
    // Geocodes every pickup address and opens a driving route through them in Google Maps
    private void setupParadas() throws IOException {

        List<String>items= new ArrayList<>();
        // No route while the list is still null, either before the first load or after a failed fetch.
        List<Recogida> recogidas = mViewModel.getLstGuias().getValue();
        // A null list means nothing has loaded yet or the fetch failed.
        if (recogidas == null) return;
        for (Recogida recogida:recogidas) {
            // Appending the country narrows the geocoding to Colombia, since the stored address
            // may carry no country.
            String adress=recogida.getAddress()+", Colombia";
            Geocoder geocoder=new Geocoder(this);
            // Only the best match is asked for; an address with no match is logged and left out of
            // the route instead of aborting it.
            List<Address>list= geocoder.getFromLocationName(adress,1);
            if(list!=null && list.size()>0){
                Address address=list.get(0);
                double lat=address.getLatitude();
                double lon=address.getLongitude();
                items.add(lat+","+lon);
                Log.d("recogidaubi",lat+","+lon);
            }else {
                Log.d("recogidaubi","nadaix");
            }

        }
        // With no geocoded point there is nothing to route to.
        if (items.isEmpty()) return;

        Uri.Builder builder= Uri.parse("https://www.google.com/maps/dir/").buildUpon();
        builder.appendQueryParameter("api","1");
        // The last point is the destination, and the first up to the second-to-last are waypoints:
        // for points A, B and C the URL gets destination C and waypoints "A|B". With a single
        // point A, the loop does not run and A is both destination and waypoint. No origin is set.
        builder.appendQueryParameter("destination",items.get(items.size()-1));
        builder.appendQueryParameter("travelmode","driving");
        StringBuilder sourceBuilder=new StringBuilder(items.get(0));
        for (int i=1;i<items.size()-1;i++){
            sourceBuilder.append("|").append(items.get(i));
        }
        builder.appendQueryParameter("waypoints",sourceBuilder.toString());
        builder.appendQueryParameter("optimize","true");
        Uri uri= builder.build();
        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
        // Pinning the Maps app package makes the first try open the app; if it is not installed,
        // the catch retries without a package so any handler of the web URL can open it.
        intent.setPackage("com.google.android.apps.maps");
        // Starting an activity must happen on the main thread, and this method runs on the worker
        // thread.
        runOnUiThread(() -> {
            try {
                startActivity(intent);

            }catch (ActivityNotFoundException e){
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            }
        });
    }
    @Override
    public void onBackPressed() {

    }
    /**
     * Asks the Distance Matrix service for the driving distance from the first origin to the first
     * destination and returns it in meters. await blocks until the answer arrives, so it must be
     * called off the main thread; any API, interruption or I/O failure is rethrown unchecked.
     */
    private double obtenerDistancia(String origenes,String destino)throws RuntimeException {
        GeoApiContext geoApiContext= new GeoApiContext
                .Builder()
                .apiKey(getResources().getString(R.string.google_maps_key))
                .build();
        DistanceMatrixApiRequest distanceMatrixApiRequest=DistanceMatrixApi.newRequest(geoApiContext)
                .origins(origenes)
                .destinations(destino)
                .mode(TravelMode.DRIVING)
                .language("es-ES");

        DistanceMatrix distanceMatrix;
        try {
            distanceMatrix=distanceMatrixApiRequest.await();
        } catch (ApiException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return distanceMatrix.rows[0].elements[0].distance.inMeters;
    }
    @Override
    public void onItemClick(Recogida recogida) {
        // Id 0 marks the "not available" placeholder row, whose click is ignored.
        if (recogida.getId()!=0)showDialog(recogida);
    }
    private void showDialog(Recogida recogida){
        new AlertDialog.Builder(this)
                .setTitle("Informacion")
                .setMessage("Formaliza la recogida en la generacion de la guia.")
                .setNegativeButton("Cancelar",null)
                .setPositiveButton("Continuar",(di,i)->{
                    Intent intent=new Intent(RecogidasActivity.this, GenerarGuiaActivity.class);
                    // The whole pickup travels as an extra, so Recogida must be Parcelable or
                    // Serializable; finish keeps this list off the back stack.
                    intent.putExtra("Recogida",recogida);
                    startActivity(intent);
                    finish();
                }).show();
    }
    private void setupGuias(){
        binding.lstGuiasL.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the RecyclerView has something valid to bind
        // before the first result arrives.
        mAdapter = new RecogidaAdapter(this, new ArrayList<>(),this);
        binding.lstGuiasL.setAdapter(mAdapter);
        mViewModel.getLstGuias().observe(this, recogidas -> {
            // On a failed fetch the previous rows stay and the container keeps its visibility.
            if(recogidas==null)return;
            mAdapter.setRecogidas(recogidas);
            mAdapter.notifyDataSetChanged();
            loaded();
            Log.d("adapter",String.valueOf(recogidas.size()));
        });
    }
    private void loaded(){
        // The container stays hidden until the first non-null list has been shown.
        binding.containerRecogidas.setVisibility(View.VISIBLE);
    }
    private void excepcionCapturada( Throwable e){
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        e.printStackTrace(printWriter);
    }
}
