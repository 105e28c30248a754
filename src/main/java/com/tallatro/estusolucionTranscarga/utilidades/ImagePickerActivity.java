/*
 * Runs as a short-lived activity. onCreate launches the camera or the gallery. onActivityResult
 * loads the image, crops and scales it as the launching intent's extras ask, writes a JPEG and
 * finishes. The camera photo's path in foto is kept across recreation, since the activity can be
 * destroyed while the camera app is open. showImagePickerOptions only asks for the choice and
 * hands it to the listener; it does not start this activity.
 */
package com.tallatro.estusolucionTranscarga.utilidades;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the camera app (extra "image_picker_option" 0) or picks one from the gallery
 * (1), crops it to the aspect ratio asked for, scales it down to the maximum size asked for and
 * returns the saved image's Uri in the result extra "path". Images stay in the cache folder
 * "camera" until clearCache.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int REQUEST_IMAGE = 1;
    private File foto;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Imagen de la guia")
                .setItems(new String[]{"Tomar foto", "Elegir de la galeria"}, (dialog, which) -> {
                    // Item 0 is the camera; any other item counts as the gallery.
                    if (which == 0) listener.onTakeCameraSelected();
                    else listener.onChooseGallerySelected();
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }

    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), "camera").listFiles();
        // listFiles returns null when the folder does not exist yet, e.g. before any photo was
        // taken.
        if (files != null) {
            for (File file : files) file.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has already launched the picker, so it only restores foto and waits
        // for the result.
        if (savedInstanceState != null) {
            String ruta = savedInstanceState.getString("foto");
            if (ruta != null) foto = new File(ruta);
            return;
        }
        Intent intent;
        // Any value but 0, including a missing extra (-1), opens the gallery.
        if (getIntent().getIntExtra("image_picker_option", -1) == 0) {
            foto = nuevoArchivo();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", foto))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (foto != null) outState.putString("foto", foto.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set first, so a cancel, a failed read or a failed write all return RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK) {
            try {
                // A camera photo is read from foto, which the camera wrote; a gallery pick comes
                // from the Uri in the returned data.
                Uri origen = foto != null ? Uri.fromFile(foto) : data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), origen);
                Intent opciones = getIntent();
                if (opciones.getBooleanExtra("lock_aspect_ratio", false)) {
                    int x = opciones.getIntExtra("aspect_ratio_x", 1), y = opciones.getIntExtra("aspect_ratio_Y", 1);
                    // Largest centered crop with ratio x:y, in integer math. 4000x3000 at 1:1
                    // gives 3000x3000 starting at x 500. 3000x4000 at 16:9 gives 3000x1687
                    // starting at y 1156.
                    int ancho = Math.min(bitmap.getWidth(), bitmap.getHeight() * x / y), alto = ancho * y / x;
                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - ancho) / 2, (bitmap.getHeight() - alto) / 2, ancho, alto);
                }
                if (opciones.getBooleanExtra("set_bitmap_max_width_height", false)) {
                    // Never enlarges: 3000x2000 with the default 1000 limits gives a scale of
                    // 0.333 and a 1000x667 result, while an 800x600 image keeps a scale of 1.
                    float escala = Math.min(1f, Math.min(opciones.getIntExtra("max_width", 1000) / (float) bitmap.getWidth(),
                            opciones.getIntExtra("max_height", 1000) / (float) bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * escala), Math.round(bitmap.getHeight() * escala), true);
                }
                // A new file, so the camera original stays beside it in the folder until
                // clearCache.
                File salida = nuevoArchivo();
                try (FileOutputStream out = new FileOutputStream(salida)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // The extra holds a file Uri, not a String, so callers must read it as a
                // Parcelable.
                setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(salida)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    private File nuevoArchivo() {
        File carpeta = new File(getCacheDir(), "camera");
        carpeta.mkdirs();
        return new File(carpeta, System.currentTimeMillis() + ".jpg");
    }
}
