/*
 * Reads and writes the achievements row; REPLACE overwrites a row with the same id instead of
 * failing on the conflict.
 */
package com.weldeto.laika.data.main.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements

@Dao
interface AchievementsDao {
    /**
     * Null when the table is empty; with several rows, Room returns the first.
     */
    @Query("SELECT * FROM achievements_actions_amt")
    fun getAchievements(): Achievements?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(achievements: Achievements)
}
