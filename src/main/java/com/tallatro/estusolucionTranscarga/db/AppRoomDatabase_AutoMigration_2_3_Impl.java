/*
 * Room migration from schema version 2 to 3 that creates two new, empty tables, each keyed by a
 * reservation id; no existing table is altered.
 */
package com.tallatro.estusolucionTranscarga.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppRoomDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `reserva_estimate` (`reservaId` TEXT NOT NULL, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`reservaId`))");
    // Because idReserva is the sole key, each reservation holds at most one row of start and end
    // coordinates, distance, times and average speed.
    db.execSQL("CREATE TABLE IF NOT EXISTS `monitoreo_reserva` (`idReserva` TEXT NOT NULL, `initialLatitude` REAL NOT NULL, `initialLongitude` REAL NOT NULL, `finalLatitude` REAL NOT NULL, `finalLongitude` REAL NOT NULL, `distance` REAL NOT NULL, `initialTime` INTEGER NOT NULL, `finalTime` INTEGER NOT NULL, `speedAvg` REAL NOT NULL, PRIMARY KEY(`idReserva`))");
  }
}
