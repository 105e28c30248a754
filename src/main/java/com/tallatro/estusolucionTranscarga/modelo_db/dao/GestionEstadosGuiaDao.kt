/*
 * Room queries over three tables: estados_guias, estados and actualizaciones_estados_guias. Lists
 * are saved with REPLACE, so a row whose key already exists overwrites the stored one. The
 * delete-all queries let a caller empty a table before loading fresh data.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.ActualizacionEstadoGuiaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoEntity
import com.tallatro.estusolucionTranscarga.modelo_db.EstadoGuiaEntity

@Dao
interface GestionEstadosGuiaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEstadosGuias(estadosGuias: List<EstadoGuiaEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEstadoGuia(estados: List<EstadoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActualizacionEstadoGuia(actualizacion: ActualizacionEstadoGuiaEntity)

    @Query("DELETE FROM estados_guias")
    suspend fun deleteEstadosGuias()

    @Query("DELETE FROM estados")
    suspend fun deleteEstados()

    /**
     * Removes only the row with that id; an id not in the table deletes nothing and raises no
     * error.
     */
    @Query("DELETE FROM actualizaciones_estados_guias WHERE id = :id")
    suspend fun deleteActualizacionesEstadoGuia(id: Long)

    @Query("SELECT * FROM estados_guias")
    suspend fun getEstadosGuias(): List<EstadoGuiaEntity>

    @Query("SELECT * FROM estados_guias WHERE guiaId = :id")
    suspend fun getEstadoGuia(id: String): EstadoGuiaEntity

    @Query("SELECT * FROM estados")
    suspend fun getEstados(): List<EstadoEntity>

    @Query("SELECT * FROM actualizaciones_estados_guias")
    suspend fun getActualizacionesEstadoGuia(): List<ActualizacionEstadoGuiaEntity>

    /**
     * COUNT(*) returns 0 for an empty table, never null, so a plain Int fits the result.
     */
    @Query("SELECT COUNT(*) FROM actualizaciones_estados_guias")
    suspend fun getActualizacionesEstadoGuiaCantidad(): Int
}
