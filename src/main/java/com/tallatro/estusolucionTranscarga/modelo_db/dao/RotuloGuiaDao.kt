/*
 * Declares the Room queries for guide labels per app section: insert a list and replace any
 * conflicting rows, delete one label matched by its entity's primary key, delete every label of a
 * section, and list a section's labels.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.RotuloGuiaEntity

@Dao
interface RotuloGuiaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rotulosGuas: List<RotuloGuiaEntity>)

    @Delete
    suspend fun delete(rotuloGuia: RotuloGuiaEntity)

    @Query("DELETE FROM rotulo_guia WHERE rotulo_guia.appSection = :appSection")
    suspend fun deleteAll(appSection: String)

    @Query("SELECT * FROM rotulo_guia WHERE rotulo_guia.appSection = :appSection")
    suspend fun getAll(appSection: String): List<RotuloGuiaEntity>
}
