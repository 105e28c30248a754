/*
 * Mutable label record shared by the loading, history and printing screens. intCantidad and
 * strValorFlete can change after construction. The piezas list is stored as given, not copied, so
 * every holder of the same list sees the same pieces.
 */
package com.tallatro.estusolucionTranscarga.modelos

import java.io.Serializable

/**
 * A guide's label data; piezas holds the piece numbers already scanned. The short constructor is
 * the one scanning and loading store; its strContenido is the count of pieces read, shown as "read/total".
 * Serializable so the printing screen can be started with it.
 */
data class RotulosGuia @JvmOverloads constructor(
    val intCodusu: Int,
    var intCantidad: Int,
    val strPedido1: String,
    val strCiudadDestino: String,
    val strCiudadOrigen: String,
    val strNomCli: String,
    val strNomDest: String,
    val strNomForPag: String,
    val strDirOri: String,
    val strDirDest: String,
    val strValorEnvio: String,
    val strValorGeneral: String,
    val strFecha: String,
    val strCelCli: String,
    val strNomPrd: String,
    val strContenido: String,
    val strPesoPaq: String,
    val strValDec: String,
    val imgEmbarque: String,
    val intCodCli: Int,
    val strCelDes: String,
    val strQR: String,
    var strValorFlete: String,
    val piezas: ArrayList<Int> = ArrayList()
) : Serializable {
    /**
     * Example: guide "123" with intCantidad 3 and piezas [1, 2] gives strContenido "2" and shows
     * "2/3". strContenido is fixed at construction, so adding to piezas later does not change it.
     * CargueActivity therefore builds a new instance on every read.
     */
    constructor(strPedido1: String, intCantidad: Int, strCiudadDestino: String, piezas: ArrayList<Int>) : this(
        0, intCantidad, strPedido1, strCiudadDestino, "", "", "", "", "", "", "", "", "", "", "",
        piezas.size.toString(), "", "", "", 0, "", "", "", piezas
    )
}
