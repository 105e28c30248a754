/*
 * Maps GuiaEscaneadaEntity to GuiaEscaneada and back; appSection is dropped going to the model and
 * must be passed in going to the entity.
 */
package com.tallatro.estusolucionTranscarga.utilidades

import com.tallatro.estusolucionTranscarga.modelo_db.GuiaEscaneadaEntity
import com.tallatro.estusolucionTranscarga.modelos.GuiaEscaneada

fun GuiaEscaneadaEntity.toGuiaEscaneada() = GuiaEscaneada(
    guia, dateTime
)

fun GuiaEscaneada.toGuiaEscaneadaEntity(appSection: String) = GuiaEscaneadaEntity(
    guia, appSection, dateTime
)
