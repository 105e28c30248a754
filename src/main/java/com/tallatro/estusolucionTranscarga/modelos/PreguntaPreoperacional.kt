/*
 * Pairs a question id and text with a mutable answer, which starts as the string "false", and a
 * note.
 */
package com.tallatro.estusolucionTranscarga.modelos

data class PreguntaPreoperacional(
    val id: Int,
    val descripcion: String,
    var respuesta: String = "false",
    var observacion: String = ""
)
