/*
 * Defines two menu sections, each carrying its own lowercase string value.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

enum class MenuSection(val section: String) {
    MENU_PRINCIPAL("menu_principal"),
    MENU_LOGISTICA("menu_logistica")
}
