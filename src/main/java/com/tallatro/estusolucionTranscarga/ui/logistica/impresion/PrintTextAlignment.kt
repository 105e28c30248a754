/*
 * Three alignment choices for printed text: left, center and right.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.impresion

enum class PrintTextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
