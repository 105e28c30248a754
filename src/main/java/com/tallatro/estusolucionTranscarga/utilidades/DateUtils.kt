package com.tallatro.estusolucionTranscarga.utilidades

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uses the device's default locale and time zone with no offset in the text, e.g.
 * "2024-03-05T14:07:09" at that instant local time.
 */
fun getCurrentFormatDateAndTimeToSendToServer(): String {
    // Obtener la fecha y la hora actual
    val currentDate = Date()

    // Formatear la fecha y la hora
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return dateFormat.format(currentDate)
}

/**
 * Date only in yyyy-MM-dd form, also in the device's local time zone.
 */
fun getCurrentFormatDate(): String {
    // Obtener la fecha y la hora actual
    val currentDate = Date()

    // Formatear solo la fecha
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return dateFormat.format(currentDate)
}
