/*
 * Keeps one shared Room database object for the app and exposes its DAO accessors. createDatabase
 * must run first, with a context, because getDatabase returns whatever it last stored and gives
 * null before that. Each later call builds a new database object and replaces the stored one.
 */
package com.tallatro.estusolucionTranscarga.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionEstadosGuiaDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GestionGuiasDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.GuiaEscaneadaDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MenusDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.MonitoreoReservaDao
import com.tallatro.estusolucionTranscarga.modelo_db.dao.RotuloGuiaDao

abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun menuPrincipalDao(): MenusDao

    abstract fun gestionEstadosGuiasDao(): GestionEstadosGuiaDao

    abstract fun rotuloGuiaDao(): RotuloGuiaDao

    abstract fun monitoreoReservaDao(): MonitoreoReservaDao

    abstract fun gestionGuiasDao(): GestionGuiasDao

    abstract fun guiaEscaneadaDao(): GuiaEscaneadaDao

    companion object {

        /**
         * Volatile lets a thread calling getDatabase, which takes no lock, see the object stored
         * by createDatabase on another thread.
         */
        @Volatile
        private var instance: AppRoomDatabase? = null

        fun createDatabase(applicationContext: Context) {
            // Locking on the companion object makes concurrent calls build one at a time, so the
            // last call's object is the one kept.
            synchronized(this) {
                instance = Room.databaseBuilder(
                        applicationContext,
                        AppRoomDatabase::class.java,
                        ROOM_DATABASE_NAME
                    )
                    .build()
            }
        }

        fun getDatabase() = instance
    }
}
