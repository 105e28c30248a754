/*
 * Gives each of the two app sections a fixed string key in value.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

enum class AppSectionEnum(val value: String) {
    CARGUE ("cargue_section"),
    ESCANEO ("escaneo_section")
}
