/*
 * Screen where a courier attaches photos to a guide and, for state 600 only, draws a signature,
 * then submits the guide's new delivery state. onCreate reads the guide data through the view
 * model, hides or shows views by state and wires the listeners. Picked images come back through
 * onActivityResult into two parallel lists, one of Uris for the list and one of Bitmaps for
 * upload. On submit, bitmaps are JPEG-compressed at qualityImage, Base64-encoded and passed to the
 * view model's sendGuide, whose LiveData result the observer in SetupSendGuide turns into a toast,
 * a log or navigation to the menu.
 */
package com.tallatro.estusolucionAlianzaLogistica.ui.logistica.enReparto.detail.firma;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tallatro.estusolucionAlianzaLogistica.R;
import com.tallatro.estusolucionAlianzaLogistica.adapter.ListaImagenesAdapter;
import com.tallatro.estusolucionAlianzaLogistica.databinding.ActivityFirmaImagenBinding;
import com.tallatro.estusolucionAlianzaLogistica.modelo_db.UsuariosColegio;
import com.tallatro.estusolucionAlianzaLogistica.ui.logistica.enReparto.detail.EstadoGuiaActivity;
import com.tallatro.estusolucionAlianzaLogistica.ui.menu.MenuLogistica;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ActivarSeccionDB;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.DrawingView;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.ImagePickerActivity;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.LogErrorDB;
import com.tallatro.estusolucionAlianzaLogistica.utilidades.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FirmaImagen extends AppCompatActivity {

    private static final String[] PERMISSIONS_APP = {
            Manifest.permission.CAMERA,
    };

    private ActivityFirmaImagenBinding binding;
    private FirmaImagenViewModel mViewModel;
    private SharedPreferences sharedPreferences;
    DrawingView mDrawingView;

    /**
     * ArrayImagenes and Imagenesbmp are parallel: the same index is the same picked image, so adds
     * and removals must touch both, or the list shown differs from the images sent.
     */
    ArrayList<Uri> ArrayImagenes = new ArrayList<>();
    ArrayList<Bitmap> Imagenesbmp = new ArrayList<>();
    ListaImagenesAdapter adapterImagenes;
    /**
     * JPEG quality from 0 to 100 for Bitmap.compress, set once by controlQuality before any
     * conversion.
     */
    private int qualityImage;

    private static final int REQUEST_CAPTURE_IMAGE = 100;
    /**
     * Static so it outlives this instance; it holds the handler that was installed before the
     * first FirmaImagen replaced it.
     */
    private static Thread.UncaughtExceptionHandler manejadorPrevio;

    /**
     * Also reached from the VOLVER button of the invalid-state dialog; after default back handling
     * it opens EstadoGuiaActivity explicitly and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, EstadoGuiaActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured only while null: a later onCreate would otherwise read back the handler set by
        // an earlier instance and delegate to it instead of to the handler installed before this
        // screen.
        if (manejadorPrevio == null) {
            manejadorPrevio = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this::excepcionCapturada); //toma error
        // Carga el viewModel
        mViewModel = new FirmaImagenViewModel(this);


        // Carga el layout con view binding
        binding = ActivityFirmaImagenBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // Same preferences file the view model reads; idUsuario from it tags log reports and is
        // rewritten after a successful send.
        sharedPreferences = getSharedPreferences(getString(R.string.SPREF), Context.MODE_PRIVATE); //archivo de preferencias

        binding.titlleGuia.setText("No. Guia: " + mViewModel.getStrNroGuia());

        // se le asigna a la vista del canvas la clase creada que permite realizar la firma
        mDrawingView = new DrawingView(this);
        // The DrawingView is the only child of this container, whose drawing cache is later
        // uploaded as the signature.
        binding.linearFirmaGuiaDestino.addView(mDrawingView);
        // Must run before any bitmap is converted, since convertirBitmapBase64 reads qualityImage.
        controlQuality("15");
        ControlStatesScreen();
        SetupLstImagenes();
        SetupFirmaImagenes();
        SetupSendGuide();
        // clean view signature
        binding.imbLimpiarFirmaGuia.setOnClickListener(v -> {
            // Clearing swaps in a new DrawingView rather than erasing strokes; mDrawingView is
            // reassigned so it points at the canvas now on screen.
            binding.linearFirmaGuiaDestino.removeAllViews();
            mDrawingView = new DrawingView(this);
            binding.linearFirmaGuiaDestino.addView(mDrawingView);
        });
    }
    /**
     * Asks ActivarSeccionDB for the value of the given section ID against the base URL and parses
     * it as an int, so "80" gives quality 80; any exception, including a null or non-numeric
     * value, leaves quality at 100.
     */
    private void controlQuality(String strID){
        try {
            String strCalidadImagen   = ActivarSeccionDB.SeccionDB(strID,this,mViewModel.getBASE_URL());
            qualityImage = Integer.parseInt(strCalidadImagen);
        }catch (Exception ex)
        {
            qualityImage = 100;
        }


    }


    private void SetupSendGuide() {
        // Observing starts with the LiveData's initial "", which falls into the last branch, shows
        // nothing and re-enables the button.
        mViewModel.getResult().observe(this, result -> {

            //CACHE LOCAL
            ImagePickerActivity.clearCache(getBaseContext());
            // Null arrives when the view model set no response text, e.g. after a SoapFault; it is
            // reported with the fixed text "Server Timeout".
            if (result == null  ) {
                Toast.makeText(getApplicationContext(), "Ha ocurrido un error, intente nuevamente", Toast.LENGTH_LONG).show();
                // Log
                mViewModel.sendRequestToLogs(sharedPreferences.getInt("idUsuario", 0), this, "Server Timeout");

            }else {
                // Any casing of "true" counts as success.
                if (result.equalsIgnoreCase("True") || result.equalsIgnoreCase("true")) {
                    Toast.makeText(getApplicationContext(), "Proceso fue exitoso.", Toast.LENGTH_LONG).show();

                    // On success a UsuariosColegio row is saved and idUsuario is rewritten before
                    // leaving; finish() keeps this screen off the back stack.
                    UsuariosColegio usuario_log = new UsuariosColegio();
                    usuario_log.idUsuario = mViewModel.getIdUsuario();
                    usuario_log.save();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("idUsuario", mViewModel.getIdUsuario());
                    editor.apply();
                    // listo vuelvo al menu
                    Intent intent = new Intent(this, MenuLogistica.class);
                    startActivity(intent);
                    finish();

                } else {
                    // Any other non-empty text is shown and sent to the log service; an empty
                    // string is ignored.
                    if (!result.equals("")) {
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                        // Log
                        mViewModel.sendRequestToLogs(sharedPreferences.getInt("idUsuario", 0), this, result);
                    }

                }
            }
            // Re-enables the submit button that the click handler disabled before sending.
            binding.btnFirma.setEnabled(true);
        });
    }


    private void SetupLstImagenes()
    {
        // Tapping a row asks for confirmation, then removes that position from both parallel
        // lists.
        binding.listImagenes.setOnItemClickListener((parent, view, position, id) -> {
            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle(Html.fromHtml("<p><span style='color:#B22222; font-size:30;'>Alerta</span><span>"));
            alerta.setMessage(Html.fromHtml("<p><span>¿Desea eliminar la imagen?</span>"));
            alerta.setCancelable(false);
            alerta.setPositiveButton("SI", (dialog, which) -> {
                ArrayImagenes.remove(position);
                Imagenesbmp.remove(position);
                adapterImagenes.notifyDataSetChanged();
            });
            alerta.setNegativeButton("NO", null);
            alerta.show();

        });

        binding.btnImagen.setOnClickListener(v -> {
            // If permissions are missing, the camera is always requested, and on API 33 and later
            // the media image and video permissions are added only if not yet granted.
            if (verifierPermission(FirmaImagen.this)) {
                // Permiso concedido, proceder con el uso de la cámara
                showImagePickerOptions();
            } else {
                // Solicitar permisos
                List<String> permissionsToRequest = new ArrayList<>();
                permissionsToRequest.add(Manifest.permission.CAMERA);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(Manifest.permission.READ_MEDIA_VIDEO);
                    }
                }

                if (!permissionsToRequest.isEmpty()) {
                    ActivityCompat.requestPermissions(FirmaImagen.this, permissionsToRequest.toArray(new String[0]), 101);
                }
            }
        });



    }

    /**
     * Checks the camera permission and, on API 33 and later, the read-media-images permission too.
     */
    public static boolean verifierPermission(AppCompatActivity activity) {
        // Verify Camera Permission
        int cameraPermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA);

        // On API 33 and superior the Read Media Images permission is checked, below it the Camera permission
        int readExternalStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                : cameraPermission;

        // Below API 33 the second operand equals the camera result, so the camera permission alone
        // decides.
        return cameraPermission == PackageManager.PERMISSION_GRANTED && readExternalStorage == PackageManager.PERMISSION_GRANTED;
    }


    private void SetupFirmaImagenes()
    {
        // The button is disabled first to block repeated submits; every path that does not send
        // re-enables it, and a send is re-enabled by the result observer.
        binding.btnFirma.setOnClickListener(v -> {
            String strImagenGuia = "";
            String strListaImgs = "";
            String strFirmaEnviar;
            // Coordinates are always sent as "0".
            String strLatitud = "0";
            String strLongitud = "0";
            binding.btnFirma.setEnabled(false);
            if (binding.imgGuiaCompleta.getDrawable() != null) {

                // Enabling the drawing cache here lets getDrawingCache below return the signature
                // as a bitmap.
                binding.linearFirmaGuiaDestino.setDrawingCacheEnabled(true);
                binding.linearFirmaGuiaDestino.buildDrawingCache();
                try {
                    // recorre las imagenes y las une en base64 separadas por coma
                    strListaImgs = "";
                    // Two images A and B build "A,B," and the substring drops the trailing comma
                    // to give "A,B"; with no images, substring(0, -1) on "" throws, the catch
                    // leaves the list as "", and the view model then omits lstImagenes.
                    for (Bitmap nombre : Imagenesbmp) {
                        strListaImgs += convertirBitmapBase64(nombre) + ",";
                    }
                    Log.d("imagenlist:",strListaImgs);
                    strListaImgs = strListaImgs.substring(0, strListaImgs.length() - 1);
                }catch(Exception ex)
                {
                    Log.d("imagenlist:","error "+ ex.getMessage());
                    binding.btnFirma.setEnabled(true);
                }
                try {
                    // The guide photo is whatever image the preview shows, i.e. the most recently
                    // picked one; any failure here sends empty photo and signature strings.
                    strImagenGuia = convertirBitmapBase64(((BitmapDrawable) binding.imgGuiaCompleta.getDrawable()).getBitmap());
                    Log.d("foto_enviada ", strImagenGuia);
                    // Only state 600 sends a signature, matching ControlStatesScreen, which hides
                    // the canvas for every other state.
                    if (mViewModel.getIntEstados() == 600) {
                        strFirmaEnviar = convertirBitmapBase64(binding.linearFirmaGuiaDestino.getDrawingCache());
                        Log.d("firma_enviada ", strImagenGuia);
                    } else {
                        strFirmaEnviar = "";
                    }
                }catch (Exception ex)
                {
                    binding.btnFirma.setEnabled(true);
                    strFirmaEnviar = "";
                    strImagenGuia = "";

                }

                // Without connectivity nothing is sent and no message appears; only the button is
                // re-enabled.
                if (NetworkUtil.hayInternet(FirmaImagen.this)) {
                    sendGuide(strLatitud, strLongitud, strFirmaEnviar, strImagenGuia,strListaImgs);
                } else {
                    binding.btnFirma.setEnabled(true);
                }
            } else {

                Toast.makeText(getBaseContext(), "Ingrese la foto correspondiente", Toast.LENGTH_LONG).show();
                binding.btnFirma.setEnabled(true);
            }


        });
    }

    private void sendGuide(String strLatitud, String strLongitud, String strFirmaEnviar, String strImagenGuia,String strListaImgs) {
        mViewModel.sendGuide( strLatitud, strLongitud, strFirmaEnviar, strImagenGuia,strListaImgs);
    }

    /**
     * State 0, which is also the default when intEstado is missing, shows a dialog that cannot be
     * dismissed except by going back; the second check then hides the signature views for every
     * state other than 600, including 0.
     */
    private void ControlStatesScreen()
    {

        if (mViewModel.getIntEstados() == 0)
        {
            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle(Html.fromHtml("<p><span style='color:#B22222; font-size:30;'>Alerta</span><span>"));
            alerta.setMessage(Html.fromHtml("<p><span>Estado invalido! No debe continuar con el proceso. </span>"));
            alerta.setCancelable(false);  //no permitir que el usuario pueda cancelar la alerta
            alerta.setPositiveButton("VOLVER", (dialog, which) -> onBackPressed());
            alerta.show();

        }
        if (mViewModel.getIntEstados() != 600) {
            binding.linearFirmaGuiaDestino.setVisibility(View.GONE);
            binding.imbLimpiarFirmaGuia.setVisibility(View.GONE);
            binding.linFirma.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The Uri comes from the "path" extra set by ImagePickerActivity; the adapter is rebuilt
        // over the whole Uri list each time, and the preview shows the newest image.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {

            Uri uri = data.getParcelableExtra("path");
            ArrayImagenes.add(uri);
            Bitmap bmap;

            try {
                bmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Imagenesbmp.add(bmap);
                // muestra la imagen seleccionada
                binding.imgGuiaCompleta.setImageURI(uri);
                adapterImagenes = new ListaImagenesAdapter(FirmaImagen.this, ArrayImagenes);
                binding.listImagenes.setAdapter(adapterImagenes);
                adapterImagenes.notifyDataSetChanged();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both choices launch ImagePickerActivity with REQUEST_CAPTURE_IMAGE, so either result lands
     * in onActivityResult.
     */
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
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
     * Compresses to JPEG at qualityImage and encodes with Base64.DEFAULT, which inserts line
     * breaks; Base64 never produces commas, so the comma-joined image list stays separable.
     */
    public String convertirBitmapBase64(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.JPEG, qualityImage, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Writes the stack trace to a string and sends it through LogErrorDB with the user ID and this
     * class's name; the finally block hands the exception to the earlier handler even if logging
     * throws, so normal crash handling still happens.
     */
    private void excepcionCapturada(Thread t, Throwable e) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        final String stacktrace = result.toString();
        try {
            LogErrorDB.LogError(sharedPreferences.getInt("idUsuario", 0), stacktrace, FirmaImagen.this.getClass().getCanonicalName(), mViewModel.getBASE_URL(), FirmaImagen.this);
        } finally {
            if (manejadorPrevio != null) {
                manejadorPrevio.uncaughtException(t, e);
            }
        }


    }

    /**
     * Option 1 opens the gallery with the aspect ratio locked to 1:1.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(getBaseContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Option 0 opens the camera with a locked 1:1 ratio and caps the bitmap at 1000 by 1000
     * pixels.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(getBaseContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);

        // setting max bitmap width/height in pixels
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

}
