/*
 * escanear pushes each code through the scanner SDK singleton and then drains the main looper, so
 * the screen's posted work has run before filas renders each adapter row and reads its two labels.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica

import android.app.Activity
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.scanner.scannersdk.MainScannerSdk
import com.tallatro.estusolucionTranscarga.R
import org.robolectric.Shadows.shadowOf

/** Steps shared by the scanning and loading tests, whose screens both list labels in R.id.lstGuias. */

/** Delivers each code as the connected scanner does, then runs the main looper. */
fun escanear(vararg codigos: String) {
    codigos.forEach { MainScannerSdk.getInstence().deliverScan(it) }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Each row: guide -> "read/total". */
fun filas(activity: Activity): Map<String, String> {
    val list = activity.findViewById<ListView>(R.id.lstGuias)
    // A list with no adapter yet counts as no rows, so polls can call this before any data has
    // arrived.
    val adapter = list.adapter ?: return emptyMap()
    // associate keeps the last row when two rows show the same guide, so a repeated guide does not
    // add an entry to the map.
    return (0 until adapter.count).associate { i ->
        val row = adapter.getView(i, null, list)
        row.findViewById<TextView>(R.id.lblRotulo).text.toString() to row.findViewById<TextView>(R.id.lblPiezas).text.toString()
    }
}
