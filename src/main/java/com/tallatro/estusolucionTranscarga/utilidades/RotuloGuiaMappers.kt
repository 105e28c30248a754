/*
 * Maps RotulosGuia to RotuloGuiaEntity and back, storing the piezas list as a JSON string through
 * Gson.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import com.tallatro.estusolucionTranscarga.modelo_db.RotuloGuiaEntity
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun RotulosGuia.toRotuloGuiaEntity(appSection: String) = RotuloGuiaEntity(
    strPedido1, intCantidad, strCiudadDestino, Gson().toJson(piezas),
    appSection
)

/**
 * The TypeToken keeps the generic type so Gson rebuilds an ArrayList<Int>; for example "[1,2,3]"
 * becomes [1, 2, 3].
 */
fun RotuloGuiaEntity.toRotulosGuia():RotulosGuia = RotulosGuia(
    pedido1, cantidad, destino, Gson().fromJson(
        piezas, object : TypeToken<ArrayList<Int>>() {}.type
    )
)
