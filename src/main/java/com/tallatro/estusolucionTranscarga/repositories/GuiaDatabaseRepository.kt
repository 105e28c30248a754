/*
 * Keeps guide labels and scanned guides separately for each section. Every read, insert and delete
 * goes through one of two Room DAOs and converts between model objects and entities that carry the
 * section's value.
 */
package com.tallatro.estusolucionTranscarga.repositories

import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.AppSectionEnum
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GuiaEscaneadaDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.RotuloGuiaDao
import com.tallatro.estusolucionTranscarga.modelos.GuiaEscaneada
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia
import com.tallatro.estusolucionTranscarga.utilidades.toGuiaEscaneada
import com.tallatro.estusolucionTranscarga.utilidades.toGuiaEscaneadaEntity
import com.tallatro.estusolucionTranscarga.utilidades.toRotuloGuiaEntity
import com.tallatro.estusolucionTranscarga.utilidades.toRotulosGuia

/**
 * Both DAOs default to the shared database, and the non-null assertion throws NullPointerException
 * at construction if getDatabase returns null.
 */
class GuiaDatabaseRepository(
    private val rotuloGuiaDao: RotuloGuiaDao = AppRoomDatabase.getDatabase()!!.rotuloGuiaDao(),
    private val guiaEscaneadaDao: GuiaEscaneadaDao = AppRoomDatabase.getDatabase()!!.guiaEscaneadaDao()
){

    suspend fun getAll(appSection: AppSectionEnum): List<RotulosGuia> {
        // Only rows stored under this section's value are returned, each converted to a model.
        return rotuloGuiaDao.getAll(appSection.value).map {
            it.toRotulosGuia()
        }
    }

    suspend fun insertAll(rotulosGuias: Array<RotulosGuia>, appSection: AppSectionEnum) {
        // Every label in the array is tagged with the same section before one batched insert.
        rotuloGuiaDao.insertAll(rotulosGuias.map {
            it.toRotuloGuiaEntity(appSection.value)
        })
    }

    suspend fun delete(rotuloGuia: RotulosGuia, appSection: AppSectionEnum) {
        // The entity handed to delete is rebuilt from the model and section, not read back from
        // the database.
        rotuloGuiaDao.delete(rotuloGuia.toRotuloGuiaEntity(appSection.value))
    }

    suspend fun deleteAll(appSection: AppSectionEnum) {
        rotuloGuiaDao.deleteAll(appSection.value)
    }

    suspend fun getAllGuiasEscaneadas(appSection: AppSectionEnum): List<GuiaEscaneada> {
        return guiaEscaneadaDao.getAll(appSection.value).map {
            it.toGuiaEscaneada()
        }
    }

    suspend fun insertGuiaEscaneada(guiaEscaneada: GuiaEscaneada, appSection: AppSectionEnum) {
        guiaEscaneadaDao.insert(guiaEscaneada.toGuiaEscaneadaEntity(appSection.value))
    }

    suspend fun deleteGuiaEscaneada(guia: String, appSection: AppSectionEnum) {
        // Removes the scanned guide matching this guia string, only within this section.
        guiaEscaneadaDao.delete(guia, appSection.value)
    }
}
