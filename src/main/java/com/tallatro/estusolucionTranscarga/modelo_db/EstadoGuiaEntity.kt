/*
 * Carries one guide's shipment details as plain values: parties and their contacts, product,
 * amounts, weight, payment form and status.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * Only codigoEstado is numeric; valor, peso and valorDeclarado are kept as strings, so arithmetic
 * on them needs parsing first.
 */
data class EstadoGuiaEntity(
        val guiaId: String,
        val remitente: String,
        val telefonoDestinatario: String,
        val direccionDestinatario: String,
        val telefonoCliente: String,
        val direccionCliente: String,
        val nombreProducto: String,
        val descripcionProducto: String,
        val destinatario: String,
        val valor: String,
        val peso: String,
        val nombreFormaPago: String,
        val nombreEstado: String,
        val codigoEstado: Int,
        val prueba: String,
        val valorDeclarado: String,
        val observacion: String
)
