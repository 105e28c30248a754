/*
 * Shows a preview list of the preoperational answers and, when the share button is tapped, turns
 * every list row into one tall image and shares it. The rows are drawn into one bitmap, saved as a
 * JPEG in MediaStore, and the resulting Uri is kept in the activity-scoped view model. Later taps
 * reuse that Uri instead of drawing again. The hayError flag carries failures from
 * createPreviewImage and saveImage through to shareImage, which always clears it and turns the
 * button back on. Pressing back opens MenuOtros, and destroying the fragment deletes the saved
 * image.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tallatro.estusolucionTranscarga.R
import com.tallatro.estusolucionTranscarga.databinding.PreviewFormFragmentBinding
import com.tallatro.estusolucionTranscarga.ui.menu.MenuOtros
import java.io.ByteArrayOutputStream

/**
 * Gets its data from PreoperacionalViewModel, shared at activity scope, so the answers and the
 * saved image Uri outlive this fragment's view.
 */
class PreviewFormFragment : Fragment() {

    companion object {
        /**
         * Log tag used by onDestroy to report whether the MediaStore row was deleted.
         */
        const val TAG = "PreviewFormFragment"
    }

    // Binding del fragment
    private var _binding: PreviewFormFragmentBinding? = null
    // Variable para indicar si ocurrió algún error durante la construcción, o compartición de a imagen
    private var hayError = false
    // Variable con el viewmodel que contiene todas las respuestas
    private val preoperacionalViewModel : PreoperacionalViewModel by activityViewModels()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreviewFormFragmentBinding.inflate(layoutInflater)

        // Obtención de la variable strPlacaTitle almacenada en las shared pref
        val sharedPref = requireContext().getSharedPreferences(
                getString(R.string.SPREF),
                Context.MODE_PRIVATE
        )
        // A missing key returns the empty default, so the assertion only matters if a null value
        // was stored under this key.
        val strPlate = sharedPref.getString("strPlacaTitle", "")!!


        // Creación del adaptador
        binding.respuestasPreview.adapter = PreviewFormAdapter(
            requireContext(),
            ArrayList(preoperacionalViewModel.preoperacionalAnswers),
            strPlate,
            preoperacionalViewModel.getFullNameConductor()
        )

        // The adapter above gets a copy of the answer list, so later changes to the view model's
        // list do not reach this preview.
        setUpOnBackPressed()


        setUpButton()

        // Pedir permisos si no se han autorizado
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
            // Each storage permission is requested on its own, with code 112 for write and 113 for
            // read; the request does not block, and the view is returned right away.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 112)
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 113)
        }


        return binding.root
    }

    /**
     * Back starts MenuOtros and finishes the current activity instead of popping the back stack;
     * the callback is tied to the view lifecycle so it is removed with the view.
     */
    private fun setUpOnBackPressed(){
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(requireContext(), MenuOtros::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun setUpButton(){
        // The button is disabled to stop repeated taps; both branches end in shareImage, which
        // turns it back on.
        binding.botonCompartir.setOnClickListener { i ->
            i.isEnabled = false
            hayError = false
            // Once a Uri is stored, the image is never rebuilt for this view model, even if the
            // answers change.
            if (preoperacionalViewModel.getPreviewImageUri() != null) {
                shareImage()
            } else {
                createPreviewImage()
            }
        }
    }

    /**
     * Creación del bitmap y guardado de la imagen para que pueda ser compartida
     */
    private fun createPreviewImage() {
        // Declared outside the try so the save step below can see it; it stays null if drawing
        // fails before the bitmap is created.
        var bitmap: Bitmap? = null
        try {
            val adapter = binding.respuestasPreview.adapter
            val itemCount = adapter.count

            val paint = Paint()
            // Iniciar el cache con 1/8 de la memoria máxima
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            val cacheSize = maxMemory / 8

            val bitmapCache = LruCache<String, Bitmap>(cacheSize)

            var totalHeight = 0
            for (i in 0 until itemCount) {
                // Each row view is built fresh with no convertView. It is measured at the list's
                // exact width and an unspecified height, so it takes its natural height, then laid
                // out at the origin so its drawing cache has content.
                val item = adapter.getView(i, null, binding.respuestasPreview)
                item.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        binding.respuestasPreview.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                item.layout(0, 0, item.measuredWidth, item.measuredHeight)
                item.isDrawingCacheEnabled = true
                item.buildDrawingCache()
                // Rows are keyed by their index as a string, which the drawing loop reads back in
                // the same order.
                item.drawingCache?.let { bitmapCache.put(i.toString(), it) }
                totalHeight += item.measuredHeight
            }

            // The output is as wide as the list and as tall as all rows together; rows of 120, 80
            // and 200 px give 400 px. An empty list gives height 0, createBitmap throws, and the
            // catch below reports it.
            bitmap = Bitmap.createBitmap(
                binding.respuestasPreview.width,
                totalHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A white background is needed because JPEG has no alpha, so transparent areas would
            // otherwise come out dark.
            canvas.drawColor(Color.WHITE)
            var top = 0
            // Rows are stacked top to bottom; each one moves the drawing offset down by its own
            // bitmap height.
            for (i in 0 until itemCount) {
                val itemBitmap = bitmapCache.get(i.toString())
                canvas.drawBitmap(itemBitmap, 0f, top.toFloat(), paint)
                top += itemBitmap?.height ?: 0
                // Each row bitmap is freed as soon as it is drawn, because only the combined
                // bitmap is needed after this.
                itemBitmap?.recycle()
            }

        } catch (exception: Exception) {
            // Captura de error
            hayError = true
            // The message adds the file and line of the first stack frame so the dialog points to
            // where the failure happened.
            showErrorAlert("Error creando la imagen", exception.message + " - " + exception.stackTrace[0].fileName + ":" + exception.stackTrace[0].lineNumber)
            preoperacionalViewModel.exceptionCapture(exception, javaClass.canonicalName, requireContext())

        }
        if (!hayError) {
            try {
                // Si se tiene creado el bitmap se guarda y se comparte
                val uri = if (bitmap != null) {
                    // The timestamp in the title and description gives every save a distinct name.
                    saveImage(
                        requireContext().applicationContext.contentResolver,
                        bitmap,
                        "preoperacional" + System.currentTimeMillis(),
                        "Respuestas del formulario Preoperacional " + System.currentTimeMillis()
                    )
                } else {
                    showErrorAlert(
                        "Error creando bitmap",
                        "No fue posible crear el bitmap"
                    )
                    hayError = true
                    null
                }

                if (uri != null) {
                    preoperacionalViewModel.setPreviewImageUri(uri)
                } else {
                    hayError = true
                    showErrorAlert("Error guardando la imagen", "La uri dada es null")
                }

            } catch (exception: Exception) {
                // Captura de error
                hayError = true
                showErrorAlert("Error guardando la imagen", exception.message + " - " + exception.stackTrace[0].fileName + ":" + exception.stackTrace[0].lineNumber)
                preoperacionalViewModel.exceptionCapture(exception, javaClass.canonicalName, requireContext())

            }
        }
        // Called on every path; shareImage checks hayError itself and restores the button either
        // way.
        shareImage()
    }


    // Save the image to a file and return the Uri
    private fun saveImage(
        resolver: ContentResolver,
        bitmap: Bitmap,
        title: String,
        description: String,
    ): Uri {
        // Describes a JPEG entry. RELATIVE_PATH is only set on API 29 (Q) and above, which is
        // where that column exists.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, title)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DESCRIPTION, description)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            // Written at quality 90. If no stream can be opened, nothing is written, but the
            // inserted Uri is still returned.
            resolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.close()
            }
        }
        // Fallback for when the insert returns null: the older insertImage call saves the bitmap
        // and returns its location as a string.
        if (uri == null) {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val path = MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                bitmap,
                title,
                description
            )
            return Uri.parse(path)
        }
        return uri
    }


    /**
     * Lanzar intent para compartir la imagen
     */
    private fun shareImage() {
        // Nothing is shared after an earlier failure; the error dialog has already been shown.
        if (!hayError) {

            // Compartir imagen por cualquier app externa
            try {

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                // The stream is the Uri stored in the view model, so this works for both a freshly
                // saved image and a reused one.
                shareIntent.putExtra(Intent.EXTRA_STREAM, preoperacionalViewModel.getPreviewImageUri())
                startActivity(Intent.createChooser(shareIntent, null))
            } catch (exception: Exception) {
                showErrorAlert(
                    "Error compartiendo la imagen",
                    exception.message + " - " + exception.stackTrace[0].fileName + ":" + exception.stackTrace[0].lineNumber
                )
                preoperacionalViewModel.exceptionCapture(
                    exception,
                    javaClass.canonicalName,
                    requireContext()
                )
            }

        }
        // Always clears the error and turns the button back on, so the user can try again after
        // any outcome.
        hayError = false
        binding.botonCompartir.isEnabled = true
    }

    /**
     * The dialog cannot be cancelled by tapping outside it; its only button just closes it, and
     * retrying means tapping share again.
     */
    private fun showErrorAlert(title: String, message: String?) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(title)
            .setMessage(message ?: "")
            .setCancelable(false)
            .setNegativeButton("Volver a Intentar") { d, _ -> d.dismiss() }

        val alert = builder.create()
        alert.show()

        return
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not used after the view is gone.
        _binding = null
    }

    /**
     * The shared image is removed from MediaStore when the fragment is destroyed, except during a
     * configuration change, so it does not stay in the user's gallery. This uses the application
     * context, because the view may already be gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        preoperacionalViewModel.getPreviewImageUri()?.let {uri ->
            try {
                val rows = requireContext().applicationContext.contentResolver.delete(
                    uri, null, null)
                // A count of 0 means no row matched the Uri, for example because it was already
                // removed.
                if (rows > 0) {
                    Log.i(TAG, "Imagen eliminada con uri: $uri")
                } else {
                    Log.e(TAG, "No fue posible eliminar la imagen con uri: $uri\nError: rows deleted $rows")
                }
            } catch (exception: Exception) {
                Log.e(TAG, "No fue posible eliminar la imagen con uri: $uri\nError: ${exception.message}")
            }
        }
    }

}
