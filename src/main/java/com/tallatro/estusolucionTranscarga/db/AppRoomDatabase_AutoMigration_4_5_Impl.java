/*
 * Room migration from schema version 4 to 5 that creates one empty history table and changes
 * nothing else.
 */
package com.tallatro.estusolucionTranscarga.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppRoomDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Every column is NOT NULL with no default, so each insert must supply all values. Amounts,
    // weight and date are TEXT, so SQL ordering or comparison on them works on strings, not
    // numbers. guiaId alone is the key, so each guia keeps one history row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `guias_historico` (`guiaId` TEXT NOT NULL, `codigoUsuario` INTEGER NOT NULL, `codigoCliente` INTEGER NOT NULL, `catidadPiezas` INTEGER NOT NULL, `ciudadDestino` TEXT NOT NULL, `ciudadOrigen` TEXT NOT NULL, `nombreCliente` TEXT NOT NULL, `nombreDestinatario` TEXT NOT NULL, `nombreFormaPago` TEXT NOT NULL, `direccionOrigen` TEXT NOT NULL, `direccionDestino` TEXT NOT NULL, `valorEnvio` TEXT NOT NULL, `valorGeneral` TEXT NOT NULL, `fecha` TEXT NOT NULL, `celularCliente` TEXT NOT NULL, `celularDestinatario` TEXT NOT NULL, `nombreProducto` TEXT NOT NULL, `contenido` TEXT NOT NULL, `pesoPaquete` TEXT NOT NULL, `valorDeclarado` TEXT NOT NULL, `imagenEmbarque` TEXT NOT NULL, `qr` TEXT NOT NULL, `valorFlete` TEXT NOT NULL, PRIMARY KEY(`guiaId`))");
  }
}
