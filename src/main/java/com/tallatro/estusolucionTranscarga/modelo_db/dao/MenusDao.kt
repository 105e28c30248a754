/*
 * Declares the Room queries for cached menu items per section: clear a section, insert a list
 * under the default abort-on-conflict rule, and read a section's items ordered by id.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tallatro.estusolucionTranscarga.modelo_db.MenuItemEntity

@Dao
interface MenusDao {
    @Query("DELETE FROM menu_items WHERE menu_items.section = :section")
    suspend fun deleteMenuItems(section: String)

    @Insert
    suspend fun insertMenuItems(items: List<MenuItemEntity>)

    @Query("SELECT * FROM menu_items WHERE menu_items.section = :section ORDER BY id")
    suspend fun getMenuItems(section: String): List<MenuItemEntity>
}
