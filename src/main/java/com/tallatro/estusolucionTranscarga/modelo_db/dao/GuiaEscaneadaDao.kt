/*
 * Declares the Room queries for scanned guides, keyed by guide and app section: list every guide
 * of one section, insert one guide and replace any row it conflicts with, and delete one guide
 * from one section.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.GuiaEscaneadaEntity

@Dao
interface GuiaEscaneadaDao {
    @Query("SELECT * FROM guia_escaneada WHERE guia_escaneada.appSection = :appSection")
    suspend fun getAll(appSection: String): List<GuiaEscaneadaEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(guiaEscaneada: GuiaEscaneadaEntity)

    @Query("DELETE FROM guia_escaneada WHERE guia_escaneada.guia = :guia AND guia_escaneada.appSection = :appSection")
    suspend fun delete(guia: String, appSection: String)
}
