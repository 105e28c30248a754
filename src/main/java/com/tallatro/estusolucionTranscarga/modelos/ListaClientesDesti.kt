package com.tallatro.estusolucionTranscarga.modelos

/**
 * A receiver row of the list; code -1 is the "no receivers" placeholder, built with the first six
 * fields only.
 */
data class ListaClientesDesti @JvmOverloads constructor(
    val intCodDest: Int,
    val strNombreDest: String,
    val strCedulaDest: String,
    val strTelDest: String,
    val strDireDest: String,
    val strFechaDest: String,
    val strApellidoDest: String = "",
    val strCompaniaDest: String = "",
    val strCiudad: String = ""
)
