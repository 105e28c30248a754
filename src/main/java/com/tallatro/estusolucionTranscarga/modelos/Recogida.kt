/*
 * Holds one pickup record: id, date, city name and code, address, observations and client.
 */
package com.tallatro.estusolucionTranscarga.modelos

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; Serializable lets it pass
 * through Java serialization.
 */
data class Recogida(
    val id: Int = 0,
    val date: String = "",
    val nomCiu: String = "",
    val codCiu: String = "",
    val address: String = "",
    val obs: String = "",
    val client: String = "",
    val codCli: Int = 0
) : Serializable
