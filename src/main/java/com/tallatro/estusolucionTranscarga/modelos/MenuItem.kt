package com.tallatro.estusolucionTranscarga.modelos

/**
 * One entry of a menu screen: its id, an icon resource (0 for none) and the title shown.
 */
data class MenuItem(
    val id: Int,
    val icono: Int,
    val nombre: String
)
