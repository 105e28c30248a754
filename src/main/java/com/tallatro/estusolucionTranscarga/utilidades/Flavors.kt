/*
 * Holds a string constant naming a build flavor.
 */
package com.tallatro.estusolucionTranscarga.utilidades

object Flavors {
    const val ALIANZA_LOGISTICA = "alianzaLogistica"
}
