package com.tallatro.estusolucionTranscarga.modelos

/**
 * A quoted tariff: the display values, then the same values as plain numbers (the ...En fields).
 */
data class ValorTarifa(
    val strSubImpuesto: String,
    val strTotalImpuestos: String,
    val strTotalPagar: String,
    val strTotalConBono: String,
    var strSubImpuestoEn: String,
    val strTotalImpuestoEn: String,
    var strTotalPagarEn: String,
    val strTotalConBonoEn: String
)
