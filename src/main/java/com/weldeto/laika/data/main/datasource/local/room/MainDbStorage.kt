/*
 * Builds the Room database once in the constructor and forwards each read or write to the matching
 * DAO, returning a default when the achievements table is empty.
 */
package com.weldeto.laika.data.main.datasource.local.room

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser

class MainDbStorage(context: Context) {

    private val db: MainDb

    /**
     * Upgrades a version 3 database to 4 by adding the local_user table; IF NOT EXISTS stops it
     * failing if the table is already there.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_user` (`id` INTEGER NOT NULL, `UUID` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Listed migrations run first, and any other version gap drops and recreates all tables,
     * losing their rows. Main-thread queries are allowed, so these calls block whichever thread
     * makes them.
     */
    init {
        this.db = Room
            .databaseBuilder(
                context,
                MainDb::class.java,
                MainDb.DB_NAME
            )
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .build()
    }

    fun getAchievements(): Achievements {
        // A fresh Achievements with default counts is returned when the table has no row yet.
        return db.achievementsDao().getAchievements() ?: Achievements()
    }

    fun updateAchievements(achievements: Achievements) {
        db.achievementsDao().insert(achievements)
    }

    fun saveLocalUser(user: LocalUser) {
        db.localUserDao().insert(user)
    }

    fun getLocalUser(): LocalUser? {
        return db.localUserDao().getUser()
    }

    fun clearUser() {
        db.localUserDao().clear()
    }
}
