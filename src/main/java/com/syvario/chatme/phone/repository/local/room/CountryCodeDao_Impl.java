/*
 * Implements CountryCodeDao on a Room database. Writes go through one shared insertion adapter
 * that upserts rows into country_code. Reads bind a query, map each cursor row into a
 * CountryCodeEntity, then close the cursor and release the statement. Each write runs in its own
 * transaction, and every method first checks that it is not inside a suspending transaction, so
 * these calls are for blocking callers. Column positions are looked up by name before any row is
 * read, so a read throws if a column is missing.
 */
package com.syvario.chatme.phone.repository.local.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryCodeDao_Impl implements CountryCodeDao {
  // Database that runs every query and transaction here; the insertion adapter is built on the
  // same instance.
  private final RoomDatabase db;

  // Created once in the constructor and reused by both insert methods.
  private final EntityInsertionAdapter<CountryCodeEntity> insertionAdapterOfCountryCodeEntity;

  public CountryCodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCountryCodeEntity = new EntityInsertionAdapter<CountryCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an entity whose id already exists overwrite the old row instead
        // of failing on the primary key; the five placeholders are bound in the order listed.
        return "INSERT OR REPLACE INTO `country_code` (`id`,`iso`,`dialCode`,`dirty`,`lastUpdateTimeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryCodeEntity value) {
        // A null string is bound as SQL NULL, but the table declares each column NOT NULL, so
        // SQLite rejects such a row at insert time.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIso() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIso());
        }
        if (value.getDialCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so dirty is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        _tmp = value.getDirty() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getLastUpdateTimeStamp());
      }
    };
  }

  @Override
  public void insertCountryCode(final CountryCodeEntity countryCode) {
    // Fails fast when the current thread is inside a suspending transaction, where this blocking
    // call is not allowed.
    db.assertNotSuspendingTransaction();
    // The finally block always ends the transaction, but setTransactionSuccessful runs only if
    // insert returns normally, so a failed insert is rolled back.
    db.beginTransaction();
    try {
      insertionAdapterOfCountryCodeEntity.insert(countryCode);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertCountryCodeList(final List<CountryCodeEntity> productList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // batch; an empty list commits a transaction that changed nothing.
      insertionAdapterOfCountryCodeEntity.insert(productList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public CountryCodeEntity readCountryCode(final String id) {
    // Matches at most one row because id is the primary key; LIMIT 1 just keeps the single-row
    // read below consistent with the SQL.
    final String _sql = "SELECT *FROM country_code WHERE id=?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfDialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialCode");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      final CountryCodeEntity _result;
      // No matching row gives null rather than an exception, for example an id that was never
      // inserted.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIso;
        _tmpIso = _cursor.getString(_cursorIndexOfIso);
        final String _tmpDialCode;
        _tmpDialCode = _cursor.getString(_cursorIndexOfDialCode);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        _result = new CountryCodeEntity(_tmpId,_tmpIso,_tmpDialCode,_tmpDirty,_tmpLastUpdateTimeStamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws; release returns
      // the statement to RoomSQLiteQuery's shared pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CountryCodeEntity> readCountryCodeList() {
    final String _sql = "SELECT * FROM country_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfDialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialCode");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; the query has
      // no ORDER BY, so SQL does not fix that order.
      while(_cursor.moveToNext()) {
        final CountryCodeEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIso;
        _tmpIso = _cursor.getString(_cursorIndexOfIso);
        final String _tmpDialCode;
        _tmpDialCode = _cursor.getString(_cursorIndexOfDialCode);
        final boolean _tmpDirty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirty);
        _tmpDirty = _tmp != 0;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        _item = new CountryCodeEntity(_tmpId,_tmpIso,_tmpDialCode,_tmpDirty,_tmpLastUpdateTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
