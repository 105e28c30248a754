/*
 * Screen where the user attaches guide photos, signs when the stored state allows it, and submits
 * the guide with a device location. onCreate reads the state, guide number and service URL from
 * SharedPreferences, adds the signature pad, hides parts that the state does not allow, and wires
 * the buttons. Photos come back from ImagePickerActivity through onActivityResult. They go into
 * two parallel lists: one holds URIs for the list view and one holds bitmaps for the upload.
 * Pressing btnFirma gets the last known location, or "0","0". It then captures the signature
 * container and the current photo and hands them to FirmaImagenViewModel. The ViewModel's state
 * LiveData drives the progress dialog, the toasts and the return to MenuLogistica. While the
 * screen exists, a default uncaught-exception handler logs crashes through LogErrorDB.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.enReparto.detail.firma;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tallatro.estusolucionTranscarga.R;
import com.tallatro.estusolucionTranscarga.adapter.ListaImagenesAdapter;
import com.tallatro.estusolucionTranscarga.databinding.ActivityFirmaImagenBinding;
import com.tallatro.estusolucionTranscarga.ui.menu.MenuLogistica;
import com.tallatro.estusolucionTranscarga.utilidades.DrawingView;
import com.tallatro.estusolucionTranscarga.utilidades.ImagePickerActivity;
import com.tallatro.estusolucionTranscarga.utilidades.LogErrorDB;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class FirmaImagen extends AppCompatActivity {

    /**
     * One request code serves both the camera and gallery launches, so onActivityResult handles
     * their results the same way.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    private FirmaImagenViewModel mViewModel;

    private ActivityFirmaImagenBinding binding;
    private SharedPreferences sharedPreferences;
    private int estado;
    private String baseUrl;

    DrawingView mDrawingView;
    /**
     * Holds URIs shown by ListaImagenesAdapter. imagenesbmp holds the decoded bitmaps that are
     * uploaded.
     */
    ArrayList<Uri> ArrayImagenes = new ArrayList<>();
    ArrayList<Bitmap> imagenesbmp = new ArrayList<>();

    ListaImagenesAdapter adapterImagenes;
    private Thread.UncaughtExceptionHandler handlerPrevio;
    /**
     * Kept so that onDestroy can check whether this handler is still the installed default before
     * it restores handlerPrevio.
     */
    private Thread.UncaughtExceptionHandler handlerPropio;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the process-wide default handler while this screen exists, so uncaught exceptions
        // from any thread are logged through LogErrorDB and then passed to the previous handler.
        handlerPrevio = Thread.getDefaultUncaughtExceptionHandler();
        handlerPropio = this::excepcionCapturada;
        Thread.setDefaultUncaughtExceptionHandler(handlerPropio);
        mViewModel = new ViewModelProvider(this).get(FirmaImagenViewModel.class);
        binding = ActivityFirmaImagenBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPreferences = getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE);
        // 0 is both the default and the value that triggers the blocking alert in
        // ControlStatesScreen. Only 600 keeps the signature area visible.
        estado = sharedPreferences.getInt("intEstado", 0);
        baseUrl = sharedPreferences.getString("urlColegio","");

        String numeroGuia = "No. Guia: " + sharedPreferences.getString("NroGuia", "");
        binding.titlleGuia.setText(numeroGuia);
        mDrawingView = new DrawingView(this);
        binding.linearFirmaGuiaDestino.addView(mDrawingView);  //agregando el view para pintar
        ControlStatesScreen(); //controlar el estado, si el estado es mal, que no puede continuar con el proceso
        SetupLstImagenes();
        SetupFirmaImagenes();
        SetupSendGuide();

        // Clearing swaps in a fresh DrawingView instead of erasing strokes on the old one.
        binding.imbLimpiarFirmaGuia.setOnClickListener(v -> {
            binding.linearFirmaGuiaDestino.removeAllViews();
            mDrawingView = new DrawingView(FirmaImagen.this);
            binding.linearFirmaGuiaDestino.addView(mDrawingView);
        });
    }

    @Override
    protected void onDestroy() {
        // The old handler is restored only if no other code has replaced ours since. Otherwise the
        // newer handler is left in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == handlerPropio) {
            Thread.setDefaultUncaughtExceptionHandler(handlerPrevio);
        }
        super.onDestroy();
    }

    private void SetupSendGuide(){
        ProgressDialog dialog = new ProgressDialog(this);
        // One ProgressDialog is reused across all emissions. The picker cache is cleared on every
        // state, Loading included.
        mViewModel.getActualizarEstadoGuiaResult().observe(this, enviarGuiaState -> {
            ImagePickerActivity.clearCache(getBaseContext());
            if(enviarGuiaState instanceof EnviarGuiaState.Loading){
                dialog.setMessage("Procesando, no salga de la pantalla hasta que termine.");
                dialog.setCancelable(false);
                dialog.show();
            }else if(enviarGuiaState instanceof EnviarGuiaState.SuccessInServer){
                dialog.cancel();
                Toast.makeText(getApplicationContext(), "Proceso fue exitoso.", Toast.LENGTH_LONG).show();
                navigateToMenuLogistica();
            }else if(enviarGuiaState instanceof EnviarGuiaState.SuccessInDatabase){
                dialog.cancel();
                Toast.makeText(getApplicationContext(), "Proceso exitoso sin conexión a internet. Cuando tenga conexión se enviaran los cambios.", Toast.LENGTH_LONG).show();
                navigateToMenuLogistica();
            }else{
                dialog.cancel();
                Toast.makeText(getApplicationContext(), ((EnviarGuiaState.Error)enviarGuiaState).getError(), Toast.LENGTH_LONG).show();
            }

            // This runs after every state, so the button is enabled again whatever the outcome.
            binding.btnFirma.setEnabled(true);
        });
    }



    private void navigateToMenuLogistica(){
        Intent intent = new Intent(this, MenuLogistica.class);
        // If MenuLogistica is already in the back stack, the activities above it are closed.
        // finish() then removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void SetupLstImagenes() {
        binding.listImagenes.setOnItemClickListener((parent, view, position, id) -> {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(FirmaImagen.this);
            alertBuilder.setTitle(Html.fromHtml("<p><span style='color:#B22222; font-size:30;'>Alerta</span><span>"));
            alertBuilder.setMessage(Html.fromHtml("<p><span>\u00BFDesea eliminar la imagen?</span>"));
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("SI", (dialog, which) -> {
                // Both lists are removed at the same position, so they must stay index-aligned:
                // onActivityResult adds to both only after the bitmap loads.
                ArrayImagenes.remove(position);
                imagenesbmp.remove(position);
                adapterImagenes.notifyDataSetChanged();

            });
            alertBuilder.setNegativeButton("NO", null);
            alertBuilder.show();
        });

        binding.btnImagen.setOnClickListener(v -> {
            // When the check fails, camera permission is always requested. On Android 13 and
            // later, the media permissions are added only if missing. No picker opens in this
            // branch, so after granting the user taps the button again.
            if (!verifierPermission(this)) {
                List<String> permission = new ArrayList<>();
                permission.add(android.Manifest.permission.CAMERA);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permission.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                    }
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                        permission.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                    }
                }
                if(!permission.isEmpty()){
                    ActivityCompat.requestPermissions(this, permission.toArray(new String[0]), 101);
                }
            } else {
                showImagePickerOptions();
            }
        });
    }


    public static boolean verifierPermission(AppCompatActivity appCompatActivity) {
        int permissionCamera = ContextCompat.checkSelfPermission(appCompatActivity, android.Manifest.permission.CAMERA);
        // Below Android 13 this reuses the camera result; on 13 and later READ_MEDIA_IMAGES is
        // needed as well as the camera.
        int permissionImageRead = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(appCompatActivity, android.Manifest.permission.READ_MEDIA_IMAGES) : permissionCamera;
        // Example: on Android 12 with camera granted, both values are GRANTED and this returns
        // true. On Android 13 with camera granted but READ_MEDIA_IMAGES denied, it returns false.
        return permissionCamera == PackageManager.PERMISSION_GRANTED && permissionImageRead == PackageManager.PERMISSION_GRANTED;
    }

    private void SetupFirmaImagenes() {
        binding.btnFirma.setOnClickListener(v -> {
            // Disabled at once so repeated taps cannot start a second send. It is re-enabled below
            // when no photo is set, or by the state observer.
            binding.btnFirma.setEnabled(false);
            // imgGuiaCompleta gets its image in onActivityResult. With no drawable the send is
            // refused.
            if (binding.imgGuiaCompleta.getDrawable() != null) {
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(FirmaImagen.this);
                    // A failed task or a null last location falls back to "0","0", the same as
                    // when location permission is not granted.
                    fusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                        if (task.isSuccessful() && (task.getResult() != null)) {
                            Location lastLocation = task.getResult();
                            actualizarEstadoGuia(String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude()));
                        } else {
                            actualizarEstadoGuia("0","0");
                        }
                    });
                } else {
                    actualizarEstadoGuia("0","0");
                }
            } else {
                Toast.makeText(getBaseContext(), "Ingrese la foto correspondiente", Toast.LENGTH_LONG).show();
                binding.btnFirma.setEnabled(true);
            }
        });
    }


    private void actualizarEstadoGuia(String latitud, String longitud) {
        // The signature container is captured even when ControlStatesScreen has hidden it, so
        // firma may be null, as sendGuide's @Nullable parameter allows.
        binding.linearFirmaGuiaDestino.setDrawingCacheEnabled(true);
        binding.linearFirmaGuiaDestino.buildDrawingCache();
        Bitmap firma = binding.linearFirmaGuiaDestino.getDrawingCache();
        // The cast requires the image view's drawable to be a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) binding.imgGuiaCompleta.getDrawable()).getBitmap();
        // Passes the live imagenesbmp list itself, not a copy.
        sendGuide(latitud, longitud, firma, bitmap, imagenesbmp);
    }


    private void sendGuide(String strLatitud, String strLongitud, @Nullable Bitmap strFirma, Bitmap strFoto, List<Bitmap> imagenesLista) {
        mViewModel.actualizarEstadoGuia(strLatitud, strLongitud, strFirma, strFoto, imagenesLista, this);
    }


    private void ControlStatesScreen() {
        // State 0 shows a non-cancelable alert whose only button calls onBackPressed.
        if (estado == 0) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(FirmaImagen.this);
            alertBuilder.setTitle(Html.fromHtml("<p><span style='color:#B22222; font-size:30;'>Alerta</span><span>"));
            alertBuilder.setMessage(Html.fromHtml("<p><span>Estado invalido! No debe continuar con el proceso. </span>"));
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("VOLVER", (dialog, which) -> onBackPressed());
            alertBuilder.show();
        }

        // Example: state 600 keeps the signature pad, clear button and linFirma visible. State 0
        // or any other value hides all three, and 0 also shows the alert above.
        if (estado != 600) {
            binding.linearFirmaGuiaDestino.setVisibility(View.GONE);
            binding.imbLimpiarFirmaGuia.setVisibility(View.GONE);
            binding.linFirma.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Assumes that a RESULT_OK result carries an Intent whose "path" extra is the
                // image URI.
                Uri imageUri = data.getParcelableExtra("path");
                Bitmap bitmap = null;
                try {
                    // The bitmap is decoded before either list is changed. If decoding throws
                    // IOException, neither list grows and they stay aligned.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    imagenesbmp.add(bitmap);
                    ArrayImagenes.add(imageUri);
                    // The main image view always shows the most recently added photo, which is the
                    // one actualizarEstadoGuia sends as the guide photo.
                    binding.imgGuiaCompleta.setImageURI(imageUri);
                    // A new adapter is created over the same URI list for each added photo.
                    adapterImagenes = new ListaImagenesAdapter(FirmaImagen.this, ArrayImagenes);
                    binding.listImagenes.setAdapter(adapterImagenes);
                    adapterImagenes.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(FirmaImagen.this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();

            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();

            }
        });
    }

    /**
     * Sends the stack trace text to LogErrorDB with the user id, class name and base URL, then
     * passes the exception to the previous default handler, if any.
     */
    private void excepcionCapturada(Thread t, Throwable e) {
        // Renders the full stack trace into a string, so LogErrorDB receives text instead of a
        // Throwable.
        final Writer result = new StringWriter();
        e.printStackTrace(new PrintWriter(result));
        LogErrorDB.LogError(sharedPreferences.getInt("idUsuario",0),result.toString(),this.getClass().getCanonicalName(),baseUrl,FirmaImagen.this);
        if (handlerPrevio != null) {
            handlerPrevio.uncaughtException(t, e);
        }
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(getBaseContext(), ImagePickerActivity.class);
        // Option 1 selects the gallery and option 0 the camera, with a locked 1:1 aspect ratio in
        // both. Only the camera launch also caps the bitmap size.
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    private void launchCameraIntent() {
        Intent intent = new Intent(getBaseContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        // Camera images are limited to 1000 by 1000 pixels through these extras.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }
}
