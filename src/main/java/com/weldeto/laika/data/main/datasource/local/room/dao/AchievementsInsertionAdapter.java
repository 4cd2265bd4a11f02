/*
 * Turns an Achievements object into one INSERT OR REPLACE row for achievements_actions_amt. The
 * base adapter asks createQuery for the SQL, then calls bind to fill the eleven placeholders
 * before executing the statement.
 */
package com.weldeto.laika.data.main.datasource.local.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements;

import androidx.sqlite.db.SupportSQLiteStatement;

class AchievementsInsertionAdapter extends EntityInsertionAdapter<Achievements> {
  final AchievementsDao_Impl dao;

  public AchievementsInsertionAdapter(AchievementsDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE means a row that clashes on the table's primary or unique key is deleted and
    // written again, so repeated inserts with id 0 overwrite the one counter row instead of
    // failing.
    return "INSERT OR REPLACE INTO `achievements_actions_amt` (`id`,`applyFilterAmount`,`sharePhotoAmount`,`suggestAppAmount`,`savePhotoAmount`,`likePostAmount`,`makePostAmount`,`doExperimentAmount`,`leaveCommentAmount`,`maxDaysUseAppAmount`,`currentDaysUseAppAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      final Achievements entity) {
    // Placeholders are numbered from 1 and must follow the column order in the SQL above; bindLong
    // widens the int counters to long.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getApplyFilterAmount());
    statement.bindLong(3, entity.getSharePhotoAmount());
    statement.bindLong(4, entity.getSuggestAppAmount());
    statement.bindLong(5, entity.getSavePhotoAmount());
    statement.bindLong(6, entity.getLikePostAmount());
    statement.bindLong(7, entity.getMakePostAmount());
    statement.bindLong(8, entity.getDoExperimentAmount());
    statement.bindLong(9, entity.getLeaveCommentAmount());
    statement.bindLong(10, entity.getMaxDaysUseAppAmount());
    statement.bindLong(11, entity.getCurrentDaysUseAppAmount());
  }
}
