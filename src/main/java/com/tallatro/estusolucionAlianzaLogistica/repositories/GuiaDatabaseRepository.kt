/*
 * Maps domain objects to Room entities and back for two tables, rotulos and scanned guias, and
 * sends each call to the matching DAO. Every method takes an AppSectionEnum and passes its value
 * to the DAO or the entity mapper. This keeps rows from different sections apart, and reads return
 * only rows for the given section.
 */
package com.tallatro.estusolucionAlianzaLogistica.repositories

import com.tallatro.estusolucionAlianzaLogistica.db.AppRoomDatabase
import com.tallatro.estusolucionAlianzaLogistica.modelo_db.AppSectionEnum
import com.tallatro.estusolucionAlianzaLogistica.modelo_db.dao.GuiaEscaneadaDao
import com.tallatro.estusolucionAlianzaLogistica.modelo_db.dao.RotuloGuiaDao
import com.tallatro.estusolucionAlianzaLogistica.modelos.GuiaEscaneada
import com.tallatro.estusolucionAlianzaLogistica.modelos.RotulosGuia
import com.tallatro.estusolucionAlianzaLogistica.utilidades.toGuiaEscaneada
import com.tallatro.estusolucionAlianzaLogistica.utilidades.toGuiaEscaneadaEntity
import com.tallatro.estusolucionAlianzaLogistica.utilidades.toRotuloGuiaEntity
import com.tallatro.estusolucionAlianzaLogistica.utilidades.toRotulosGuia

/**
 * Both default DAOs come from AppRoomDatabase.getDatabase(), which must return non-null when the
 * repository is constructed or the !! throws; callers can pass their own DAOs instead.
 */
class GuiaDatabaseRepository(
    private val rotuloGuiaDao: RotuloGuiaDao = AppRoomDatabase.getDatabase()!!.rotuloGuiaDao(),
    private val guiaEscaneadaDao: GuiaEscaneadaDao = AppRoomDatabase.getDatabase()!!.guiaEscaneadaDao()
) {
    suspend fun getAll(appSection: AppSectionEnum): List<RotulosGuia> {
        val entities = rotuloGuiaDao.getAll(appSection.value)
        return entities.map { it.toRotulosGuia() }
    }

    /**
     * Every item in the array is tagged with the same section before one batch insert; an empty
     * array still reaches the DAO as an empty list.
     */
    suspend fun insertAll(rotulosGuias: Array<RotulosGuia>, appSection: AppSectionEnum) {
        rotuloGuiaDao.insertAll(
            rotulosGuias.map { it.toRotuloGuiaEntity(appSection.value) }
        )
    }

    suspend fun delete(rotuloGuia: RotulosGuia, appSection: AppSectionEnum) {
        rotuloGuiaDao.delete(rotuloGuia.toRotuloGuiaEntity(appSection.value))
    }

    suspend fun deleteAll(appSection: AppSectionEnum) {
        rotuloGuiaDao.deleteAll(appSection.value)
    }

    suspend fun getAllGuiasEscaneadas(appSection: AppSectionEnum): List<GuiaEscaneada> {
        val entities = guiaEscaneadaDao.getAll(appSection.value)
        return entities.map { it.toGuiaEscaneada() }
    }

    suspend fun insertGuiaEscaneada(guiaEscaneada: GuiaEscaneada, appSection: AppSectionEnum) {
        guiaEscaneadaDao.insert(guiaEscaneada.toGuiaEscaneadaEntity(appSection.value))
    }

    /**
     * Passes the guia code together with the section value, so the DAO receives both to pick the
     * rows to delete.
     */
    suspend fun deleteGuiaEscaneada(guia: String, appSection: AppSectionEnum) {
        guiaEscaneadaDao.delete(guia, appSection.value)
    }
}
