/*
 * Binds a LocalUser into an INSERT OR REPLACE on local_user, so saving a user whose key already
 * exists overwrites the earlier row. The base adapter takes the SQL from createQuery and fills it
 * through bind.
 */
package com.weldeto.laika.data.main.datasource.local.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser;

import androidx.sqlite.db.SupportSQLiteStatement;

class LocalUserInsertionAdapter extends EntityInsertionAdapter<LocalUser> {
  final LocalUserDao_Impl dao;

  public LocalUserInsertionAdapter(LocalUserDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `local_user` (`id`,`UUID`,`avatarUrl`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      final LocalUser entity) {
    // Indexes 1 to 4 follow the column order id, UUID, avatarUrl, name in the SQL above.
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getUUID());
    statement.bindString(3, entity.getAvatarUrl());
    statement.bindString(4, entity.getName());
  }
}
