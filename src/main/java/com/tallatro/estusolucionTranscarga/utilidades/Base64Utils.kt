/*
 * Encodes images as Base64 text, either from a bitmap re-encoded as JPEG or from a file's raw
 * bytes.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

fun convertBitmapToBase64(bitmap: Bitmap, qualityImage: Int = 80): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality runs from 0 to 100 and defaults to 80; the output bytes are always JPEG.
    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityImage, byteArrayOutputStream)
    val imageByteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
}

fun convertImageFileToBase64(filePath: String): String {
    val imageFile = File(filePath)
    // A missing file returns an empty string, not an exception.
    if (!imageFile.exists()) {
        return ""
    }
    val imageBytes = imageFile.readBytes()
    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}
