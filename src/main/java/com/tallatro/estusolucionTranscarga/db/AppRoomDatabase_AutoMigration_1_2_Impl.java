/*
 * Room migration from schema version 1 to 2 that only creates one new, empty table; existing
 * tables and rows are left as they are.
 */
package com.tallatro.estusolucionTranscarga.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppRoomDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The composite key lets a guia appear once per appSection.
    db.execSQL("CREATE TABLE IF NOT EXISTS `guia_escaneada` (`guia` TEXT NOT NULL, `appSection` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`guia`, `appSection`))");
  }
}
