package com.tallatro.estusolucionTranscarga.modelo_db

/**
 * A sender or receiver registered offline, waiting for SendOfflineGuiasService to create it on the
 * server. idClient 0 lets the database assign the id.
 */
data class CreateClientEntity(
        val idClient: Long = 0,
        val nombre: String,
        val apellido: String,
        val tipoIdentificacion: Int,
        val cedula: String,
        val direccion: String,
        val celular: String,
        val correo: String,
        val codigoCiudad: String,
        val compania: String,
        val corp: Int,
        val codigoCliente: Int,
        val detalle: String,
        val latitud: Float,
        val longitud: Float
) {
    /**
     * The form GuiasOfflineRepository builds it with, under the names of the client model.
     */
    constructor(
            strNombre: String, strApellido: String, strIdentificacion: Int, strCedula: String,
            strDireccion: String, strCelular: String, strCorreo: String, strCodigoCiudad: String,
            strCompania: String, intCorp: Int = 0, intCodCli: Int = 0, latitud: Float = 0f, longitud: Float = 0f
    ) : this(0, strNombre, strApellido, strIdentificacion, strCedula, strDireccion, strCelular, strCorreo,
            strCodigoCiudad, strCompania, intCorp, intCodCli, "", latitud, longitud)
}
