/*
 * Declares the Room queries for two records kept per reservation. One is the tracked trip with its
 * start and end points, distance, times and average speed; the other is the stored estimate with
 * its distance and duration. Each has a lookup by reservation id that returns null when absent and
 * an insert that replaces the existing row.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.MonitoreoReservaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.ReservaGoogleEstimateEntity

@Dao
interface MonitoreoReservaDao {
    @Query("SELECT * FROM monitoreo_reserva WHERE monitoreo_reserva.idReserva = :idReserva")
    suspend fun getLocationsMonitoreoReserva(idReserva: String): MonitoreoReservaEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationsMonitoreoReserva(monitoreoReserva: MonitoreoReservaEntity)

    @Query("SELECT * FROM reserva_estimate WHERE reserva_estimate.reservaId = :idReserva")
    suspend fun getReservaEstimate(idReserva: String): ReservaGoogleEstimateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReservaEstimate(estimate: ReservaGoogleEstimateEntity)
}
