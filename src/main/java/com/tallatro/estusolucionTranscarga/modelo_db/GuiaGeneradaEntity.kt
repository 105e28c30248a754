/*
 * Holds one shipment record as a flat, immutable value with no behaviour of its own, covering
 * sender and recipient details, package measures, charges, payment, product, route and attached
 * images.
 */
package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * Every property is a constructor val with no default, so callers must pass all of them and can
 * change one only through the generated copy(). Equality compares every field. Weights, amounts,
 * discount and date are plain Strings, so nothing here parses or checks them, and imagenesGuiaURLs
 * holds its image URLs in a single String.
 */
data class GuiaGeneradaEntity(
   val idGuia: String,
   val codigoUsuario: Int,
   val codigoCliente: Int,
   val nombreCliente: String,
   val apellidoCliente: String,
   val direccionCliente: String,
   val telefonoCliente: String,
   val emailCliente: String,
   val identificacionCliente: String,
   val companiaCliente: String,
   val nombreDestinatario: String,
   val apellidoDestinatario: String,
   val companiaDestinatario: String,
   val codigoCiudadDestino: String,
   val telefonoDestinatario: String,
   val identificacionDestinatario: String,
   val emailDestinatario: String,
   val codigoDestinatario: Int,
   val direccionDestinatario: String,
   val peso: String,
   val pesoVolumetrico: String,
   val pesoAncho: String,
   val pesoLargo: String,
   val pesoAlto: String,
   val valorDeclarado: String,
   val cantidadPiezas: Int,
   val valorTotal: String,
   val valorFlete: String,
   val bono: String,
   val descuentoPorcentual: String,
   val codigoTipoEnvio: Int,
   val codigoProducto: Int,
   val codigoFormaPago: Int,
   val nombreFormaPago: String,
   val contenido: String,
   val observaciones: String,
   val facturaElectronica: Boolean,
   val recogida: Int,
   val ciudadDestino: String,
   val ciudadOrigen: String,
   val fechaGenerada: String,
   val nombreProducto: String,
   val imagenesGuiaURLs: String
)
