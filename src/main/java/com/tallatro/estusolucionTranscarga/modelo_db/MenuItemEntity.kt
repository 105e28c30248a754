package com.tallatro.estusolucionTranscarga.modelo_db

import androidx.room.Entity
import androidx.room.PrimaryKey

// Entidad que representa cada ítem del menú en la base de datos
@Entity(tableName = "menu_items")
data class MenuItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val itemId: Int,
    val icon: Int,
    val name: String,
    val section: String
)
