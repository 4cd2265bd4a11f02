/*
 * Declares the Room database that holds the achievements and local user tables, and exposes one
 * DAO for each.
 */
package com.weldeto.laika.data.main.datasource.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.weldeto.laika.data.main.datasource.local.room.dao.AchievementsDao
import com.weldeto.laika.data.main.datasource.local.room.dao.LocalUserDao
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser

@Database(
    entities = [
        Achievements::class,
        LocalUser::class
    ],
    version = MainDb.DATABASE_VERSION
)
abstract class MainDb : RoomDatabase() {
    abstract fun achievementsDao(): AchievementsDao
    abstract fun localUserDao(): LocalUserDao

    companion object {
        const val DB_NAME = "main_db.db"

        /**
         * Raising this without a matching migration makes Room drop and recreate the tables,
         * because MainDbStorage builds the database with destructive fallback.
         */
        const val DATABASE_VERSION = 4
    }
}
