/*
 * Holds the local user: insert replaces a row with the same id, getUser returns null when no row
 * exists, and clear deletes every row.
 */
package com.weldeto.laika.data.main.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser

@Dao
interface LocalUserDao {
    @Query("SELECT * FROM local_user")
    fun getUser(): LocalUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: LocalUser)

    @Query("DELETE FROM local_user")
    fun clear()
}
