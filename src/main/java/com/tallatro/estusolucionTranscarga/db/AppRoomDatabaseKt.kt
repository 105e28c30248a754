/*
 * Names the database file that createDatabase hands to Room's builder.
 */
@file:JvmName("AppRoomDatabaseKt")

package com.tallatro.estusolucionTranscarga.db

const val ROOM_DATABASE_NAME = "room_database"
