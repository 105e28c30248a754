package com.tallatro.estusolucionTranscarga.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves the database from schema version 5 to 6 by adding the receivers' client code.
 */
class AppRoomDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Receivers cached before this step keep client 0, so no client lists them offline until they
    // are fetched again.
    db.execSQL("ALTER TABLE `destinatarios` ADD COLUMN `codigoCliente` INTEGER NOT NULL DEFAULT 0");
  }
}
