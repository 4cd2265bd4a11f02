/*
 * Reads and writes the single achievements counter row in the achievements_actions_amt table
 * through a RoomDatabase. The constructor builds one AchievementsInsertionAdapter, bound to this
 * DAO and database, and every insert goes through it inside its own transaction. Reads run a fixed
 * query for the row whose id is 0, map its eleven columns into an Achievements object, and return
 * null when no such row exists. Both methods first check that they are not called inside a
 * suspending transaction, because both block the calling thread.
 */
package com.weldeto.laika.data.main.datasource.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class AchievementsDao_Impl implements AchievementsDao {
  /**
   * The database that owns the connection, the transactions and the statement pools used by both
   * methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAchievements;

  public AchievementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its insert statement against this same database, so inserts and reads
    // work on the same tables.
    this.__insertionAdapterOfAchievements = new AchievementsInsertionAdapter(this, __db);
  }

  /**
   * Returns an empty list because every column maps to a primitive type and no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(@NonNull final Achievements achievements) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back, so a half-written row is never committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAchievements.insert(achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Achievements getAchievements() {
    // The query is fixed to id 0, so only that row is read however many rows the table holds, and
    // a row must be inserted with id 0 for this to find anything.
    final String _sql = "SELECT * FROM achievements_actions_amt WHERE id = 0";
    // Takes a pooled query object with zero bind arguments; it must be released in the finally
    // block below so that the pool entry is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied into memory, and no cancellation signal is
    // passed, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before reading, and a column missing from the
      // result makes the lookup throw instead of reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplyFilterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyFilterAmount");
      final int _cursorIndexOfSharePhotoAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePhotoAmount");
      final int _cursorIndexOfSuggestAppAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestAppAmount");
      final int _cursorIndexOfSavePhotoAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savePhotoAmount");
      final int _cursorIndexOfLikePostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "likePostAmount");
      final int _cursorIndexOfMakePostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "makePostAmount");
      final int _cursorIndexOfDoExperimentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "doExperimentAmount");
      final int _cursorIndexOfLeaveCommentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveCommentAmount");
      final int _cursorIndexOfMaxDaysUseAppAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDaysUseAppAmount");
      final int _cursorIndexOfCurrentDaysUseAppAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDaysUseAppAmount");
      final Achievements _result;
      // Only the first row is read, and an empty result leaves _result null. For example, before
      // any insert with id 0 the method returns null rather than an object with zero counts.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpApplyFilterAmount;
        _tmpApplyFilterAmount = _cursor.getInt(_cursorIndexOfApplyFilterAmount);
        final int _tmpSharePhotoAmount;
        _tmpSharePhotoAmount = _cursor.getInt(_cursorIndexOfSharePhotoAmount);
        final int _tmpSuggestAppAmount;
        _tmpSuggestAppAmount = _cursor.getInt(_cursorIndexOfSuggestAppAmount);
        final int _tmpSavePhotoAmount;
        _tmpSavePhotoAmount = _cursor.getInt(_cursorIndexOfSavePhotoAmount);
        final int _tmpLikePostAmount;
        _tmpLikePostAmount = _cursor.getInt(_cursorIndexOfLikePostAmount);
        final int _tmpMakePostAmount;
        _tmpMakePostAmount = _cursor.getInt(_cursorIndexOfMakePostAmount);
        final int _tmpDoExperimentAmount;
        _tmpDoExperimentAmount = _cursor.getInt(_cursorIndexOfDoExperimentAmount);
        final int _tmpLeaveCommentAmount;
        _tmpLeaveCommentAmount = _cursor.getInt(_cursorIndexOfLeaveCommentAmount);
        final int _tmpMaxDaysUseAppAmount;
        _tmpMaxDaysUseAppAmount = _cursor.getInt(_cursorIndexOfMaxDaysUseAppAmount);
        final int _tmpCurrentDaysUseAppAmount;
        _tmpCurrentDaysUseAppAmount = _cursor.getInt(_cursorIndexOfCurrentDaysUseAppAmount);
        _result = new Achievements(_tmpId,_tmpApplyFilterAmount,_tmpSharePhotoAmount,_tmpSuggestAppAmount,_tmpSavePhotoAmount,_tmpLikePostAmount,_tmpMakePostAmount,_tmpDoExperimentAmount,_tmpLeaveCommentAmount,_tmpMaxDaysUseAppAmount,_tmpCurrentDaysUseAppAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on success, on the null path and on any exception, closing the cursor before it
      // returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
