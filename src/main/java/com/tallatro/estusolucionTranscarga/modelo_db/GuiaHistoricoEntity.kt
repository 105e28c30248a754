package com.tallatro.estusolucionTranscarga.modelo_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
    Entidad que representa la tabla guias en la base de datos
 */
@Entity(tableName = "guias_historico")
data class GuiaHistoricoEntity(
    @PrimaryKey
    @ColumnInfo(name = "guia_id")
    val guiaId: String,        // ID único de la guía
    @ColumnInfo(name = "codigo_usuario")
    val codigoUsuario : Int,
    @ColumnInfo(name = "codigo_cliente")
    val codigoCliente : Int,
    @ColumnInfo(name = "catidad_piezas")
    val catidadPiezas : Int,
    @ColumnInfo(name = "ciudad_destino")
    val ciudadDestino : String,
    @ColumnInfo(name = "ciudad_origen")
    val ciudadOrigen : String,
    @ColumnInfo(name = "nombre_cliente")
    val nombreCliente : String,
    @ColumnInfo(name = "nombre_destinatario")
    val nombreDestinatario : String,
    @ColumnInfo(name = "nombre_forma_pago")
    val nombreFormaPago : String,
    @ColumnInfo(name = "direccion_origen")
    val direccionOrigen : String,
    @ColumnInfo(name = "direccion_destino")
    val direccionDestino : String,
    @ColumnInfo(name = "valor_envio")
    val valorEnvio : String,
    @ColumnInfo(name = "valor_general")
    val valorGeneral : String,
    @ColumnInfo(name = "fecha")
    val fecha : String,
    @ColumnInfo(name = "celular_cliente")
    val celularCliente : String,
    @ColumnInfo(name = "celular_destinatario")
    val celularDestinatario : String,
    @ColumnInfo(name = "nombre_producto")
    val nombreProducto : String,
    @ColumnInfo(name = "contenido")
    val contenido : String,
    @ColumnInfo(name = "peso_paquete")
    val pesoPaquete : String,
    @ColumnInfo(name = "valor_declarado")
    val valorDeclarado : String,
    @ColumnInfo(name = "imagen_embarque")
    val imagenEmbarque : String,
    @ColumnInfo(name = "qr")
    val qr : String,
    @ColumnInfo(name = "valor_flete")
    val valorFlete : String

)
