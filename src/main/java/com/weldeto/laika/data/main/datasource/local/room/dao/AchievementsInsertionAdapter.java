package com.weldeto.laika.data.main.datasource.local.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements;

import v5.h_2;

/**
 * Builds and fills the upsert statement that AchievementsDao_Impl.insert runs.
 */
class AchievementsInsertionAdapter extends EntityInsertionAdapter<Achievements> {
  final AchievementsDao_Impl dao;

  public AchievementsInsertionAdapter(AchievementsDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // INSERT OR REPLACE removes any row with the same key before inserting, so writing id 0 again
    // overwrites the stored counters.
    return "INSERT OR REPLACE INTO `achievements_actions_amt` (`id`,`applyFilterAmount`,`sharePhotoAmount`,`suggestAppAmount`,`savePhotoAmount`,`likePostAmount`,`makePostAmount`,`doExperimentAmount`,`leaveCommentAmount`,`maxDaysUseAppAmount`,`currentDaysUseAppAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final h_2 statement,
      final Achievements entity) {
    // Placeholder positions are 1-based and follow the column list above; position 10, for
    // example, is maxDaysUseAppAmount. Reordering either side silently swaps counters.
    statement.i(1, entity.getId());
    statement.i(2, entity.getApplyFilterAmount());
    statement.i(3, entity.getSharePhotoAmount());
    statement.i(4, entity.getSuggestAppAmount());
    statement.i(5, entity.getSavePhotoAmount());
    statement.i(6, entity.getLikePostAmount());
    statement.i(7, entity.getMakePostAmount());
    statement.i(8, entity.getDoExperimentAmount());
    statement.i(9, entity.getLeaveCommentAmount());
    statement.i(10, entity.getMaxDaysUseAppAmount());
    statement.i(11, entity.getCurrentDaysUseAppAmount());
  }
}
