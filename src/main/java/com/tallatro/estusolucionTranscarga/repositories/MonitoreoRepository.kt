/*
 * Keeps one monitoring record per reservation id and folds each newly tracked segment into it.
 * Saving looks up the stored entity and either merges the segment into it through averageSpeed or
 * builds a fresh entity, then writes the result back through the DAO's insert.
 */
package com.tallatro.estusolucionTranscarga.repositories

import com.tallatro.estusolucionTranscarga.db.AppRoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.MonitoreoReservaEntity
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MonitoreoReservaDao
import com.tallatro.estusolucionTranscarga.modelos.MonitoreoReserva
import com.tallatro.estusolucionTranscarga.utilidades.toMonitoreoReserva

/**
 * The non-null assertion throws at construction if getDatabase returns null.
 */
class MonitoreoRepository(
    private val monitoreoReservaDao: MonitoreoReservaDao = AppRoomDatabase.getDatabase()!!.monitoreoReservaDao()
) {

    suspend fun saveLocationsMonitoreoReserva(
        idReserva: String,
        initialLatitude: Double,
        initialLongitude: Double,
        finalLatitude: Double,
        finalLongitude: Double,
        initialTime: Long,
        finalTime: Long,
        distance: Float,
        speedAvg: Float,
    ) {
        var monitoreoReserva = monitoreoReservaDao.getLocationsMonitoreoReserva(idReserva)
        // An existing record keeps its start point and time; the new segment is accumulated onto it
        monitoreoReserva = if (monitoreoReserva != null) {
            // Average speed is weighted by time, e.g. stored 40 over 10 min and new 60 over 10 min
            // give 50.
            // Distance adds up, e.g. 1.2 + 0.8 = 2.0.
            monitoreoReserva.copy(
                finalLatitude = finalLatitude,
                finalLongitude = finalLongitude,
                distance = monitoreoReserva.distance + distance,
                finalTime = finalTime,
                speedAvg = averageSpeed(monitoreoReserva, initialTime, finalTime, speedAvg)
            )
        } else {
            // The first segment for a reservation is stored exactly as received.
            MonitoreoReservaEntity(
                idReserva = idReserva,
                initialLatitude = initialLatitude,
                initialLongitude = initialLongitude,
                finalLatitude = finalLatitude,
                finalLongitude = finalLongitude,
                distance = distance,
                initialTime = initialTime,
                finalTime = finalTime,
                speedAvg = speedAvg
            )
        }
        monitoreoReservaDao.insertLocationsMonitoreoReserva(monitoreoReserva)
    }

    private fun averageSpeed(stored: MonitoreoReservaEntity, initialTime: Long, finalTime: Long, speedAvg: Float): Float {
        // The stored span runs from the record's first start to its last end, so after earlier
        // merges it also counts gaps between segments; e.g. stored span 600 at 40 and segment 300
        // at 70 give (24000 + 21000) / 900 = 50.
        val previousTime = stored.finalTime - stored.initialTime
        val segmentTime = finalTime - initialTime
        val totalTime = previousTime + segmentTime
        // A zero or negative total would make the division yield NaN or infinity, so a plain mean
        // is used instead, e.g. 30 and 50 give 40.
        if (totalTime <= 0) return (stored.speedAvg + speedAvg) / 2
        return (stored.speedAvg * previousTime + speedAvg * segmentTime) / totalTime
    }

    suspend fun getLocationsMonitoreoReserva(idReserva: String): MonitoreoReserva? {
        // Returns null when no record exists for the reservation.
        return monitoreoReservaDao.getLocationsMonitoreoReserva(idReserva)?.toMonitoreoReserva()
    }
}
