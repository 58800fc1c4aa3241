/*
 * Reads and writes rows of the dbEcode table as EcodeModel objects through Room. The constructor
 * builds one insertion adapter and four reusable update or delete statements, all tied to the same
 * RoomDatabase. Write methods take a statement, bind its arguments, run it inside a transaction
 * and give it back in a finally block. Read methods build a RoomSQLiteQuery, turn cursor rows into
 * new EcodeModel objects column by column, and close the cursor and release the query when done.
 * The time column marks recent use: updateECodeLastTime sets it, getLastTimeList lists the largest
 * values of at least 10, and updateAllRecentDefault puts non-negative values back to 0.
 */
package com.alrolin.halalfood.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolin.halalfood.model.EcodeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EcodeDao on top of Room's helper classes. All fields are final and are set once in
 * the constructor, so any number of calls share the same adapter and statement objects. The
 * nullable Boolean fields are stored as 1, 0 or SQL NULL and read back the same way. Nullable
 * strings and the Long time field use SQL NULL when they have no value, so an empty value never
 * turns into 0 or "" during the round trip.
 */
@SuppressWarnings("unchecked")
public final class EcodeDao_Impl implements EcodeDao {
  /**
   * Database that runs every query, statement and transaction in this class; the beginTransaction
   * and endTransaction pairs in the write methods all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts EcodeModel rows using INSERT OR ABORT. A constraint conflict, such as a duplicate
   * primary key, makes the statement throw instead of replacing or skipping the row.
   */
  private final EntityInsertionAdapter<EcodeModel> __insertionAdapterOfEcodeModel;

  /**
   * Reusable statement that deletes every row. It must be acquired before use and released
   * afterwards so Room can hand the compiled statement to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEcode;

  /**
   * Reusable statement that deletes rows by id, with one placeholder for the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEcode;

  /**
   * Reusable statement that sets time to 0 on every row whose time is zero or positive.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRecentDefault;

  /**
   * Reusable statement that writes a new time for one id. Placeholder 1 is the time and
   * placeholder 2 is the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateECodeLastTime;

  /**
   * Builds the adapter and the four shared statements. SQL is not compiled here: each createQuery
   * runs only when Room first needs the statement.
   */
  public EcodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert column list and bind below must stay in step. Column n in the INSERT matches
    // placeholder n, and bind fills placeholders 1 to 23 in that same order.
    this.__insertionAdapterOfEcodeModel = new EntityInsertionAdapter<EcodeModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-three columns and twenty-three placeholders. Adding a field to EcodeModel's table
        // means adding a column here, a "?" here and a bind call at the matching index.
        return "INSERT OR ABORT INTO `dbEcode` (`id`,`time`,`isFavory`,`e_nummer`,`e_code`,`title`,`info`,`attention`,`result`,`origin`,`level_toxic`,`e_type`,`use_eu`,`use_usa`,`use_aus`,`is_bio`,`is_vegan`,`is_jecfa`,`valid_cancer`,`valid_pregnant`,`valis_babies`,`valid_vegetarian`,`valid_allergic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled insert. Object-typed fields that are null become SQL
      // NULL. Primitive-looking fields such as id, e_nummer and level_toxic are bound with no null
      // check.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EcodeModel entity) {
        // The id goes in as a long with no null branch. An int id widens without loss, for example
        // 42 binds as 42L.
        stmt.bindLong(1, entity.getId());
        // A null time is stored as NULL, not 0. getLastTimeList filters with time >= 10, which
        // NULL never satisfies, so such rows never show as recent. updateAllRecentDefault also
        // leaves them untouched.
        if (entity.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getTime());
        }
        // Turns the nullable Boolean into an Integer first: true becomes 1, false becomes 0, and
        // null stays null so it can be bound as SQL NULL instead of a number.
        final Integer _tmp;
        if (entity.getFavory() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFavory() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // e_nummer is bound straight as a long with no null branch, unlike the string columns
        // around it.
        stmt.bindLong(4, entity.getE_nummer());
        if (entity.getE_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getE_code());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getTitle());
        }
        if (entity.getInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getInfo());
        }
        if (entity.getAttention() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getAttention());
        }
        if (entity.getResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getResult());
        }
        if (entity.getOrigin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getOrigin());
        }
        // level_toxic, like e_nummer, is bound as a number with no null handling.
        stmt.bindLong(11, entity.getLevel_toxic());
        if (entity.getE_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getE_type());
        }
        // use_eu uses the same three-way encoding as isFavory: 1, 0 or NULL. The reads turn any
        // non-zero value back into true.
        final Integer _tmp_1;
        if (entity.getUse_eu() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getUse_eu() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // use_usa uses the same Boolean encoding, at placeholder 14.
        final Integer _tmp_2;
        if (entity.getUse_usa() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getUse_usa() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // use_aus uses the same Boolean encoding, at placeholder 15.
        final Integer _tmp_3;
        if (entity.getUse_aus() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getUse_aus() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        // is_bio and the fields after it are strings in the model, not Booleans, so they are
        // stored as text with no 1/0 conversion.
        if (entity.getIs_bio() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getIs_bio());
        }
        if (entity.getIs_vegan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getIs_vegan());
        }
        if (entity.getIs_jecfa() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getIs_jecfa());
        }
        if (entity.getValid_cancer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getValid_cancer());
        }
        if (entity.getValid_pregnant() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getValid_pregnant());
        }
        // The column and getter are spelled valis_babies, and the read side uses the same
        // spelling, so writes and reads line up.
        if (entity.getValis_babies() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getValis_babies());
        }
        if (entity.getValid_vegetarian() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getValid_vegetarian());
        }
        if (entity.getValid_allergic() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getValid_allergic());
        }
      }
    };
    // Removes all rows in one statement, with no WHERE clause and no arguments to bind.
    this.__preparedStmtOfDeleteAllEcode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dbEcode";
        return _query;
      }
    };
    // The id placeholder is filled by deleteEcode before each run, because the shared statement
    // keeps bindings between uses.
    this.__preparedStmtOfDeleteEcode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dbEcode where id = ?";
        return _query;
      }
    };
    // Rows with a NULL or negative time do not match "time >= 0" and keep their value. Rows
    // already at 0 do match and are counted in the returned total.
    this.__preparedStmtOfUpdateAllRecentDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE dbEcode SET time = 0 WHERE  time >= 0";
        return _query;
      }
    };
    // Argument order follows the SQL text: SET time = ? comes before WHERE id = ?, so the time is
    // bound at index 1 and the id at index 2.
    this.__preparedStmtOfUpdateECodeLastTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE dbEcode SET time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row fails, for example with a duplicate
   * id under INSERT OR ABORT, the exception skips setTransactionSuccessful, and endTransaction
   * then rolls back the rows already inserted from the same list. An empty list commits a
   * transaction with no changes.
   */
  @Override
  public void addEcodeList(final List<EcodeModel> EcodeList) {
    // Throws if the calling thread is inside one of Room's suspending transactions, where these
    // blocking calls are not allowed. The check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcodeModel.insert(EcodeList);
      // Reached only when every insert succeeded. This flag is what makes endTransaction commit
      // instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Always in finally, so an open transaction is never left behind on this thread. It commits
      // when marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a transaction. Nothing is returned, so callers cannot tell how many rows
   * were removed.
   */
  @Override
  public void deleteAllEcode() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and is only given back after the
    // transaction ends, so it is never reused while a run is still in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEcode.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the compiled statement to the shared slot. Skipping
      // this would make each later acquire compile a new statement.
      __preparedStmtOfDeleteAllEcode.release(_stmt);
    }
  }

  /**
   * Returns how many rows had the given id and were deleted. It returns 0 when no row matches, so
   * callers can tell a missing id from a successful delete.
   */
  @Override
  public int deleteEcode(final int ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEcode.acquire();
    int _argIndex = 1;
    // The int ID is widened to a long for binding; placeholder 1 is the only parameter in "where
    // id = ?".
    _stmt.bindLong(_argIndex, ID);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and that count is the method's
      // result after the commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEcode.release(_stmt);
    }
  }

  /**
   * Loads every row ordered by id from smallest to largest. An empty table gives an empty list,
   * not null.
   */
  @Override
  public List<EcodeModel> getAllEcodeList() {
    final String _sql = "SELECT * FROM dbEcode ORDER BY id ASC";
    // Zero arguments because the SQL has no placeholders. The query object comes from Room's
    // shared pool and goes back to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments mean no copy of the cursor and no cancellation signal. The caller
    // therefore waits for the full read on the current thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop instead of on every row. A
      // missing column makes this throw before any row is read, instead of filling objects partly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFavory = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavory");
      final int _cursorIndexOfENummer = CursorUtil.getColumnIndexOrThrow(_cursor, "e_nummer");
      final int _cursorIndexOfECode = CursorUtil.getColumnIndexOrThrow(_cursor, "e_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfLevelToxic = CursorUtil.getColumnIndexOrThrow(_cursor, "level_toxic");
      final int _cursorIndexOfEType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type");
      final int _cursorIndexOfUseEu = CursorUtil.getColumnIndexOrThrow(_cursor, "use_eu");
      final int _cursorIndexOfUseUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "use_usa");
      final int _cursorIndexOfUseAus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_aus");
      final int _cursorIndexOfIsBio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bio");
      final int _cursorIndexOfIsVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vegan");
      final int _cursorIndexOfIsJecfa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_jecfa");
      final int _cursorIndexOfValidCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_cancer");
      final int _cursorIndexOfValidPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_pregnant");
      final int _cursorIndexOfValisBabies = CursorUtil.getColumnIndexOrThrow(_cursor, "valis_babies");
      final int _cursorIndexOfValidVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_vegetarian");
      final int _cursorIndexOfValidAllergic = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_allergic");
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<EcodeModel> _result = new ArrayList<EcodeModel>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out, so a table
      // with no rows skips the loop body entirely.
      while (_cursor.moveToNext()) {
        final EcodeModel _item;
        _item = new EcodeModel();
        // The id is read with getInt and no isNull check, matching the insert side, which never
        // binds NULL for id.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpTime;
        // Checking isNull first keeps a stored NULL as a null Long. Calling getLong alone would
        // give a number and lose the difference between "never set" and 0.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Integer _tmpFavory;
        if (_cursor.isNull(_cursorIndexOfFavory)) {
          _tmpFavory = null;
        } else {
          _tmpFavory = _cursor.getInt(_cursorIndexOfFavory);
        }
        // Any non-zero stored value becomes true, 0 becomes false, and NULL stays null. For
        // example, a raw 1 gives true and a raw 0 gives false.
        _item.setFavory(_tmpFavory == null ? null : _tmpFavory != 0);
        // e_nummer is read as a plain int, the same way it was bound without a null branch on
        // insert.
        _item.setE_nummer(_cursor.getInt(_cursorIndexOfENummer));
        final String _tmpE_code;
        if (_cursor.isNull(_cursorIndexOfECode)) {
          _tmpE_code = null;
        } else {
          _tmpE_code = _cursor.getString(_cursorIndexOfECode);
        }
        _item.setE_code(_tmpE_code);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getString(_cursorIndexOfAttention);
        }
        _item.setAttention(_tmpAttention);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        // level_toxic is read without a null check, just as it was bound on insert.
        _item.setLevel_toxic(_cursor.getInt(_cursorIndexOfLevelToxic));
        final String _tmpE_type;
        if (_cursor.isNull(_cursorIndexOfEType)) {
          _tmpE_type = null;
        } else {
          _tmpE_type = _cursor.getString(_cursorIndexOfEType);
        }
        _item.setE_type(_tmpE_type);
        final Integer _tmpUse_eu;
        if (_cursor.isNull(_cursorIndexOfUseEu)) {
          _tmpUse_eu = null;
        } else {
          _tmpUse_eu = _cursor.getInt(_cursorIndexOfUseEu);
        }
        // The three use_* columns are decoded with the same rule as isFavory: non-zero is true, 0
        // is false, NULL is null.
        _item.setUse_eu(_tmpUse_eu == null ? null : _tmpUse_eu != 0);
        final Integer _tmpUse_usa;
        if (_cursor.isNull(_cursorIndexOfUseUsa)) {
          _tmpUse_usa = null;
        } else {
          _tmpUse_usa = _cursor.getInt(_cursorIndexOfUseUsa);
        }
        _item.setUse_usa(_tmpUse_usa == null ? null : _tmpUse_usa != 0);
        final Integer _tmpUse_aus;
        if (_cursor.isNull(_cursorIndexOfUseAus)) {
          _tmpUse_aus = null;
        } else {
          _tmpUse_aus = _cursor.getInt(_cursorIndexOfUseAus);
        }
        _item.setUse_aus(_tmpUse_aus == null ? null : _tmpUse_aus != 0);
        // The remaining columns are text. Each is copied only when not NULL, so a stored NULL
        // reaches the model as null, not as an empty string.
        final String _tmpIs_bio;
        if (_cursor.isNull(_cursorIndexOfIsBio)) {
          _tmpIs_bio = null;
        } else {
          _tmpIs_bio = _cursor.getString(_cursorIndexOfIsBio);
        }
        _item.setIs_bio(_tmpIs_bio);
        final String _tmpIs_vegan;
        if (_cursor.isNull(_cursorIndexOfIsVegan)) {
          _tmpIs_vegan = null;
        } else {
          _tmpIs_vegan = _cursor.getString(_cursorIndexOfIsVegan);
        }
        _item.setIs_vegan(_tmpIs_vegan);
        final String _tmpIs_jecfa;
        if (_cursor.isNull(_cursorIndexOfIsJecfa)) {
          _tmpIs_jecfa = null;
        } else {
          _tmpIs_jecfa = _cursor.getString(_cursorIndexOfIsJecfa);
        }
        _item.setIs_jecfa(_tmpIs_jecfa);
        final String _tmpValid_cancer;
        if (_cursor.isNull(_cursorIndexOfValidCancer)) {
          _tmpValid_cancer = null;
        } else {
          _tmpValid_cancer = _cursor.getString(_cursorIndexOfValidCancer);
        }
        _item.setValid_cancer(_tmpValid_cancer);
        final String _tmpValid_pregnant;
        if (_cursor.isNull(_cursorIndexOfValidPregnant)) {
          _tmpValid_pregnant = null;
        } else {
          _tmpValid_pregnant = _cursor.getString(_cursorIndexOfValidPregnant);
        }
        _item.setValid_pregnant(_tmpValid_pregnant);
        final String _tmpValis_babies;
        if (_cursor.isNull(_cursorIndexOfValisBabies)) {
          _tmpValis_babies = null;
        } else {
          _tmpValis_babies = _cursor.getString(_cursorIndexOfValisBabies);
        }
        _item.setValis_babies(_tmpValis_babies);
        final String _tmpValid_vegetarian;
        if (_cursor.isNull(_cursorIndexOfValidVegetarian)) {
          _tmpValid_vegetarian = null;
        } else {
          _tmpValid_vegetarian = _cursor.getString(_cursorIndexOfValidVegetarian);
        }
        _item.setValid_vegetarian(_tmpValid_vegetarian);
        final String _tmpValid_allergic;
        if (_cursor.isNull(_cursorIndexOfValidAllergic)) {
          _tmpValid_allergic = null;
        } else {
          _tmpValid_allergic = _cursor.getString(_cursorIndexOfValidAllergic);
        }
        _item.setValid_allergic(_tmpValid_allergic);
        _result.add(_item);
      }
      // The list is built fully before the return; the finally block below still runs after this
      // line.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a row fails to map, so neither
      // is left open when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows through COUNT(id), which skips rows whose id is NULL. With an empty table, COUNT
   * returns one row holding 0.
   */
  @Override
  public int getEcodeCount() {
    final String _sql = "SELECT COUNT(id) FROM dbEcode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst returning false would mean the query gave no row at all. The else branch then
      // falls back to 0 so the method still returns a number.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 20 rows with time of at least 10, largest time first. For example, with times
   * NULL, 0, 5, 12 and 30, it returns the rows with 30 then 12. Rows reset to 0 by
   * updateAllRecentDefault drop out of this list until updateECodeLastTime gives them a time of 10
   * or more.
   */
  @Override
  public List<EcodeModel> getLastTimeList() {
    // DESC on time together with LIMIT 20 means only the 20 largest qualifying times are returned.
    // Among equal times, SQL leaves the order unspecified.
    final String _sql = "SELECT * FROM dbEcode WHERE   time >= 10 ORDER BY time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping below follow the same steps as getAllEcodeList. A change to
      // the columns must be made in every read method.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFavory = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavory");
      final int _cursorIndexOfENummer = CursorUtil.getColumnIndexOrThrow(_cursor, "e_nummer");
      final int _cursorIndexOfECode = CursorUtil.getColumnIndexOrThrow(_cursor, "e_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfLevelToxic = CursorUtil.getColumnIndexOrThrow(_cursor, "level_toxic");
      final int _cursorIndexOfEType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type");
      final int _cursorIndexOfUseEu = CursorUtil.getColumnIndexOrThrow(_cursor, "use_eu");
      final int _cursorIndexOfUseUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "use_usa");
      final int _cursorIndexOfUseAus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_aus");
      final int _cursorIndexOfIsBio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bio");
      final int _cursorIndexOfIsVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vegan");
      final int _cursorIndexOfIsJecfa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_jecfa");
      final int _cursorIndexOfValidCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_cancer");
      final int _cursorIndexOfValidPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_pregnant");
      final int _cursorIndexOfValisBabies = CursorUtil.getColumnIndexOrThrow(_cursor, "valis_babies");
      final int _cursorIndexOfValidVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_vegetarian");
      final int _cursorIndexOfValidAllergic = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_allergic");
      // An empty result, such as when no time is 10 or more, gives an empty list.
      final List<EcodeModel> _result = new ArrayList<EcodeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EcodeModel _item;
        _item = new EcodeModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Integer _tmpFavory;
        if (_cursor.isNull(_cursorIndexOfFavory)) {
          _tmpFavory = null;
        } else {
          _tmpFavory = _cursor.getInt(_cursorIndexOfFavory);
        }
        // Same Boolean rule as the other reads: non-zero is true, 0 is false, NULL is null.
        _item.setFavory(_tmpFavory == null ? null : _tmpFavory != 0);
        _item.setE_nummer(_cursor.getInt(_cursorIndexOfENummer));
        final String _tmpE_code;
        if (_cursor.isNull(_cursorIndexOfECode)) {
          _tmpE_code = null;
        } else {
          _tmpE_code = _cursor.getString(_cursorIndexOfECode);
        }
        _item.setE_code(_tmpE_code);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getString(_cursorIndexOfAttention);
        }
        _item.setAttention(_tmpAttention);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setLevel_toxic(_cursor.getInt(_cursorIndexOfLevelToxic));
        final String _tmpE_type;
        if (_cursor.isNull(_cursorIndexOfEType)) {
          _tmpE_type = null;
        } else {
          _tmpE_type = _cursor.getString(_cursorIndexOfEType);
        }
        _item.setE_type(_tmpE_type);
        final Integer _tmpUse_eu;
        if (_cursor.isNull(_cursorIndexOfUseEu)) {
          _tmpUse_eu = null;
        } else {
          _tmpUse_eu = _cursor.getInt(_cursorIndexOfUseEu);
        }
        _item.setUse_eu(_tmpUse_eu == null ? null : _tmpUse_eu != 0);
        final Integer _tmpUse_usa;
        if (_cursor.isNull(_cursorIndexOfUseUsa)) {
          _tmpUse_usa = null;
        } else {
          _tmpUse_usa = _cursor.getInt(_cursorIndexOfUseUsa);
        }
        _item.setUse_usa(_tmpUse_usa == null ? null : _tmpUse_usa != 0);
        final Integer _tmpUse_aus;
        if (_cursor.isNull(_cursorIndexOfUseAus)) {
          _tmpUse_aus = null;
        } else {
          _tmpUse_aus = _cursor.getInt(_cursorIndexOfUseAus);
        }
        _item.setUse_aus(_tmpUse_aus == null ? null : _tmpUse_aus != 0);
        final String _tmpIs_bio;
        if (_cursor.isNull(_cursorIndexOfIsBio)) {
          _tmpIs_bio = null;
        } else {
          _tmpIs_bio = _cursor.getString(_cursorIndexOfIsBio);
        }
        _item.setIs_bio(_tmpIs_bio);
        final String _tmpIs_vegan;
        if (_cursor.isNull(_cursorIndexOfIsVegan)) {
          _tmpIs_vegan = null;
        } else {
          _tmpIs_vegan = _cursor.getString(_cursorIndexOfIsVegan);
        }
        _item.setIs_vegan(_tmpIs_vegan);
        final String _tmpIs_jecfa;
        if (_cursor.isNull(_cursorIndexOfIsJecfa)) {
          _tmpIs_jecfa = null;
        } else {
          _tmpIs_jecfa = _cursor.getString(_cursorIndexOfIsJecfa);
        }
        _item.setIs_jecfa(_tmpIs_jecfa);
        final String _tmpValid_cancer;
        if (_cursor.isNull(_cursorIndexOfValidCancer)) {
          _tmpValid_cancer = null;
        } else {
          _tmpValid_cancer = _cursor.getString(_cursorIndexOfValidCancer);
        }
        _item.setValid_cancer(_tmpValid_cancer);
        final String _tmpValid_pregnant;
        if (_cursor.isNull(_cursorIndexOfValidPregnant)) {
          _tmpValid_pregnant = null;
        } else {
          _tmpValid_pregnant = _cursor.getString(_cursorIndexOfValidPregnant);
        }
        _item.setValid_pregnant(_tmpValid_pregnant);
        final String _tmpValis_babies;
        if (_cursor.isNull(_cursorIndexOfValisBabies)) {
          _tmpValis_babies = null;
        } else {
          _tmpValis_babies = _cursor.getString(_cursorIndexOfValisBabies);
        }
        _item.setValis_babies(_tmpValis_babies);
        final String _tmpValid_vegetarian;
        if (_cursor.isNull(_cursorIndexOfValidVegetarian)) {
          _tmpValid_vegetarian = null;
        } else {
          _tmpValid_vegetarian = _cursor.getString(_cursorIndexOfValidVegetarian);
        }
        _item.setValid_vegetarian(_tmpValid_vegetarian);
        final String _tmpValid_allergic;
        if (_cursor.isNull(_cursorIndexOfValidAllergic)) {
          _tmpValid_allergic = null;
        } else {
          _tmpValid_allergic = _cursor.getString(_cursorIndexOfValidAllergic);
        }
        _item.setValid_allergic(_tmpValid_allergic);
        _result.add(_item);
      }
      // Rows come back in the cursor's order, so the largest time is at index 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds rows where any of e_code, title, attention, result or info matches the same LIKE
   * pattern. The argument is used as the pattern itself, so the caller must add "%" for substring
   * matches. For example, "%E10%" matches any of those columns containing E10, while plain "E10"
   * matches only whole values equal to it. SQLite's LIKE ignores case for ASCII letters.
   */
  @Override
  public List<EcodeModel> searchEcode(final String e_code) {
    final String _sql = "SELECT * FROM dbEcode WHERE e_code LIKE ?  or title LIKE ? or attention LIKE ? or result LIKE ? or info LIKE ? ORDER BY id ASC";
    // Five placeholders, one for each searched column, all filled with the same string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, "LIKE NULL" is never true, so a null search returns an
    // empty list, not every row.
    if (e_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, e_code);
    }
    // The index is set directly for each placeholder. The five blocks differ only in position, and
    // together they must cover indices 1 to 5.
    _argIndex = 2;
    if (e_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, e_code);
    }
    _argIndex = 3;
    if (e_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, e_code);
    }
    _argIndex = 4;
    if (e_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, e_code);
    }
    _argIndex = 5;
    if (e_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, e_code);
    }
    // The transaction check runs after binding but before the query is run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFavory = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavory");
      final int _cursorIndexOfENummer = CursorUtil.getColumnIndexOrThrow(_cursor, "e_nummer");
      final int _cursorIndexOfECode = CursorUtil.getColumnIndexOrThrow(_cursor, "e_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfLevelToxic = CursorUtil.getColumnIndexOrThrow(_cursor, "level_toxic");
      final int _cursorIndexOfEType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type");
      final int _cursorIndexOfUseEu = CursorUtil.getColumnIndexOrThrow(_cursor, "use_eu");
      final int _cursorIndexOfUseUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "use_usa");
      final int _cursorIndexOfUseAus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_aus");
      final int _cursorIndexOfIsBio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bio");
      final int _cursorIndexOfIsVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vegan");
      final int _cursorIndexOfIsJecfa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_jecfa");
      final int _cursorIndexOfValidCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_cancer");
      final int _cursorIndexOfValidPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_pregnant");
      final int _cursorIndexOfValisBabies = CursorUtil.getColumnIndexOrThrow(_cursor, "valis_babies");
      final int _cursorIndexOfValidVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_vegetarian");
      final int _cursorIndexOfValidAllergic = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_allergic");
      // Each matching row is mapped the same way as in the other list queries, and results are
      // ordered by id.
      final List<EcodeModel> _result = new ArrayList<EcodeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EcodeModel _item;
        _item = new EcodeModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Integer _tmpFavory;
        if (_cursor.isNull(_cursorIndexOfFavory)) {
          _tmpFavory = null;
        } else {
          _tmpFavory = _cursor.getInt(_cursorIndexOfFavory);
        }
        // Same Boolean rule: a non-zero isFavory value reads back as true.
        _item.setFavory(_tmpFavory == null ? null : _tmpFavory != 0);
        _item.setE_nummer(_cursor.getInt(_cursorIndexOfENummer));
        final String _tmpE_code;
        if (_cursor.isNull(_cursorIndexOfECode)) {
          _tmpE_code = null;
        } else {
          _tmpE_code = _cursor.getString(_cursorIndexOfECode);
        }
        _item.setE_code(_tmpE_code);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getString(_cursorIndexOfAttention);
        }
        _item.setAttention(_tmpAttention);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setLevel_toxic(_cursor.getInt(_cursorIndexOfLevelToxic));
        final String _tmpE_type;
        if (_cursor.isNull(_cursorIndexOfEType)) {
          _tmpE_type = null;
        } else {
          _tmpE_type = _cursor.getString(_cursorIndexOfEType);
        }
        _item.setE_type(_tmpE_type);
        final Integer _tmpUse_eu;
        if (_cursor.isNull(_cursorIndexOfUseEu)) {
          _tmpUse_eu = null;
        } else {
          _tmpUse_eu = _cursor.getInt(_cursorIndexOfUseEu);
        }
        _item.setUse_eu(_tmpUse_eu == null ? null : _tmpUse_eu != 0);
        final Integer _tmpUse_usa;
        if (_cursor.isNull(_cursorIndexOfUseUsa)) {
          _tmpUse_usa = null;
        } else {
          _tmpUse_usa = _cursor.getInt(_cursorIndexOfUseUsa);
        }
        _item.setUse_usa(_tmpUse_usa == null ? null : _tmpUse_usa != 0);
        final Integer _tmpUse_aus;
        if (_cursor.isNull(_cursorIndexOfUseAus)) {
          _tmpUse_aus = null;
        } else {
          _tmpUse_aus = _cursor.getInt(_cursorIndexOfUseAus);
        }
        _item.setUse_aus(_tmpUse_aus == null ? null : _tmpUse_aus != 0);
        final String _tmpIs_bio;
        if (_cursor.isNull(_cursorIndexOfIsBio)) {
          _tmpIs_bio = null;
        } else {
          _tmpIs_bio = _cursor.getString(_cursorIndexOfIsBio);
        }
        _item.setIs_bio(_tmpIs_bio);
        final String _tmpIs_vegan;
        if (_cursor.isNull(_cursorIndexOfIsVegan)) {
          _tmpIs_vegan = null;
        } else {
          _tmpIs_vegan = _cursor.getString(_cursorIndexOfIsVegan);
        }
        _item.setIs_vegan(_tmpIs_vegan);
        final String _tmpIs_jecfa;
        if (_cursor.isNull(_cursorIndexOfIsJecfa)) {
          _tmpIs_jecfa = null;
        } else {
          _tmpIs_jecfa = _cursor.getString(_cursorIndexOfIsJecfa);
        }
        _item.setIs_jecfa(_tmpIs_jecfa);
        final String _tmpValid_cancer;
        if (_cursor.isNull(_cursorIndexOfValidCancer)) {
          _tmpValid_cancer = null;
        } else {
          _tmpValid_cancer = _cursor.getString(_cursorIndexOfValidCancer);
        }
        _item.setValid_cancer(_tmpValid_cancer);
        final String _tmpValid_pregnant;
        if (_cursor.isNull(_cursorIndexOfValidPregnant)) {
          _tmpValid_pregnant = null;
        } else {
          _tmpValid_pregnant = _cursor.getString(_cursorIndexOfValidPregnant);
        }
        _item.setValid_pregnant(_tmpValid_pregnant);
        final String _tmpValis_babies;
        if (_cursor.isNull(_cursorIndexOfValisBabies)) {
          _tmpValis_babies = null;
        } else {
          _tmpValis_babies = _cursor.getString(_cursorIndexOfValisBabies);
        }
        _item.setValis_babies(_tmpValis_babies);
        final String _tmpValid_vegetarian;
        if (_cursor.isNull(_cursorIndexOfValidVegetarian)) {
          _tmpValid_vegetarian = null;
        } else {
          _tmpValid_vegetarian = _cursor.getString(_cursorIndexOfValidVegetarian);
        }
        _item.setValid_vegetarian(_tmpValid_vegetarian);
        final String _tmpValid_allergic;
        if (_cursor.isNull(_cursorIndexOfValidAllergic)) {
          _tmpValid_allergic = null;
        } else {
          _tmpValid_allergic = _cursor.getString(_cursorIndexOfValidAllergic);
        }
        _item.setValid_allergic(_tmpValid_allergic);
        _result.add(_item);
      }
      // Rows that match through more than one column still appear once, because the OR is checked
      // per row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like searchEcode, but only the result column is matched against the LIKE pattern, so the
   * caller controls exact versus wildcard matching. A null argument returns no rows.
   */
  @Override
  public List<EcodeModel> searchIsHaram(final String result) {
    final String _sql = "SELECT * FROM dbEcode WHERE result LIKE ? ORDER BY id ASC";
    // One placeholder, so the query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (result == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, result);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and the cursor is read fully below before being closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFavory = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavory");
      final int _cursorIndexOfENummer = CursorUtil.getColumnIndexOrThrow(_cursor, "e_nummer");
      final int _cursorIndexOfECode = CursorUtil.getColumnIndexOrThrow(_cursor, "e_code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "attention");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfLevelToxic = CursorUtil.getColumnIndexOrThrow(_cursor, "level_toxic");
      final int _cursorIndexOfEType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type");
      final int _cursorIndexOfUseEu = CursorUtil.getColumnIndexOrThrow(_cursor, "use_eu");
      final int _cursorIndexOfUseUsa = CursorUtil.getColumnIndexOrThrow(_cursor, "use_usa");
      final int _cursorIndexOfUseAus = CursorUtil.getColumnIndexOrThrow(_cursor, "use_aus");
      final int _cursorIndexOfIsBio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bio");
      final int _cursorIndexOfIsVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vegan");
      final int _cursorIndexOfIsJecfa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_jecfa");
      final int _cursorIndexOfValidCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_cancer");
      final int _cursorIndexOfValidPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_pregnant");
      final int _cursorIndexOfValisBabies = CursorUtil.getColumnIndexOrThrow(_cursor, "valis_babies");
      final int _cursorIndexOfValidVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_vegetarian");
      final int _cursorIndexOfValidAllergic = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_allergic");
      final List<EcodeModel> _result = new ArrayList<EcodeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EcodeModel _item;
        _item = new EcodeModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final Integer _tmpFavory;
        if (_cursor.isNull(_cursorIndexOfFavory)) {
          _tmpFavory = null;
        } else {
          _tmpFavory = _cursor.getInt(_cursorIndexOfFavory);
        }
        // Same Boolean rule: NULL stays null, and any non-zero value becomes true.
        _item.setFavory(_tmpFavory == null ? null : _tmpFavory != 0);
        _item.setE_nummer(_cursor.getInt(_cursorIndexOfENummer));
        final String _tmpE_code;
        if (_cursor.isNull(_cursorIndexOfECode)) {
          _tmpE_code = null;
        } else {
          _tmpE_code = _cursor.getString(_cursorIndexOfECode);
        }
        _item.setE_code(_tmpE_code);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpAttention;
        if (_cursor.isNull(_cursorIndexOfAttention)) {
          _tmpAttention = null;
        } else {
          _tmpAttention = _cursor.getString(_cursorIndexOfAttention);
        }
        _item.setAttention(_tmpAttention);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setLevel_toxic(_cursor.getInt(_cursorIndexOfLevelToxic));
        final String _tmpE_type;
        if (_cursor.isNull(_cursorIndexOfEType)) {
          _tmpE_type = null;
        } else {
          _tmpE_type = _cursor.getString(_cursorIndexOfEType);
        }
        _item.setE_type(_tmpE_type);
        final Integer _tmpUse_eu;
        if (_cursor.isNull(_cursorIndexOfUseEu)) {
          _tmpUse_eu = null;
        } else {
          _tmpUse_eu = _cursor.getInt(_cursorIndexOfUseEu);
        }
        _item.setUse_eu(_tmpUse_eu == null ? null : _tmpUse_eu != 0);
        final Integer _tmpUse_usa;
        if (_cursor.isNull(_cursorIndexOfUseUsa)) {
          _tmpUse_usa = null;
        } else {
          _tmpUse_usa = _cursor.getInt(_cursorIndexOfUseUsa);
        }
        _item.setUse_usa(_tmpUse_usa == null ? null : _tmpUse_usa != 0);
        final Integer _tmpUse_aus;
        if (_cursor.isNull(_cursorIndexOfUseAus)) {
          _tmpUse_aus = null;
        } else {
          _tmpUse_aus = _cursor.getInt(_cursorIndexOfUseAus);
        }
        _item.setUse_aus(_tmpUse_aus == null ? null : _tmpUse_aus != 0);
        final String _tmpIs_bio;
        if (_cursor.isNull(_cursorIndexOfIsBio)) {
          _tmpIs_bio = null;
        } else {
          _tmpIs_bio = _cursor.getString(_cursorIndexOfIsBio);
        }
        _item.setIs_bio(_tmpIs_bio);
        final String _tmpIs_vegan;
        if (_cursor.isNull(_cursorIndexOfIsVegan)) {
          _tmpIs_vegan = null;
        } else {
          _tmpIs_vegan = _cursor.getString(_cursorIndexOfIsVegan);
        }
        _item.setIs_vegan(_tmpIs_vegan);
        final String _tmpIs_jecfa;
        if (_cursor.isNull(_cursorIndexOfIsJecfa)) {
          _tmpIs_jecfa = null;
        } else {
          _tmpIs_jecfa = _cursor.getString(_cursorIndexOfIsJecfa);
        }
        _item.setIs_jecfa(_tmpIs_jecfa);
        final String _tmpValid_cancer;
        if (_cursor.isNull(_cursorIndexOfValidCancer)) {
          _tmpValid_cancer = null;
        } else {
          _tmpValid_cancer = _cursor.getString(_cursorIndexOfValidCancer);
        }
        _item.setValid_cancer(_tmpValid_cancer);
        final String _tmpValid_pregnant;
        if (_cursor.isNull(_cursorIndexOfValidPregnant)) {
          _tmpValid_pregnant = null;
        } else {
          _tmpValid_pregnant = _cursor.getString(_cursorIndexOfValidPregnant);
        }
        _item.setValid_pregnant(_tmpValid_pregnant);
        final String _tmpValis_babies;
        if (_cursor.isNull(_cursorIndexOfValisBabies)) {
          _tmpValis_babies = null;
        } else {
          _tmpValis_babies = _cursor.getString(_cursorIndexOfValisBabies);
        }
        _item.setValis_babies(_tmpValis_babies);
        final String _tmpValid_vegetarian;
        if (_cursor.isNull(_cursorIndexOfValidVegetarian)) {
          _tmpValid_vegetarian = null;
        } else {
          _tmpValid_vegetarian = _cursor.getString(_cursorIndexOfValidVegetarian);
        }
        _item.setValid_vegetarian(_tmpValid_vegetarian);
        final String _tmpValid_allergic;
        if (_cursor.isNull(_cursorIndexOfValidAllergic)) {
          _tmpValid_allergic = null;
        } else {
          _tmpValid_allergic = _cursor.getString(_cursorIndexOfValidAllergic);
        }
        _item.setValid_allergic(_tmpValid_allergic);
        _result.add(_item);
      }
      // An empty list means no result value matched the pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resets the recent-use marker and returns how many rows changed. Rows already at 0 also count,
   * because "time >= 0" matches them.
   */
  @Override
  public int updateAllRecentDefault() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRecentDefault.acquire();
    __db.beginTransaction();
    try {
      // The row count is taken before the commit and returned only after setTransactionSuccessful
      // and the finally block have run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllRecentDefault.release(_stmt);
    }
  }

  /**
   * Stores a new time for the row with the given id and returns how many rows were updated, which
   * is 0 when the id is absent. For example, updateECodeLastTime(7, 1000) lets row 7 appear in
   * getLastTimeList, while a time of 5 keeps it out because it is below 10.
   */
  @Override
  public int updateECodeLastTime(final int ID, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateECodeLastTime.acquire();
    int _argIndex = 1;
    // The time goes to placeholder 1 and the id to placeholder 2. Swapping them would write the id
    // into time and look up the row by the time value.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateECodeLastTime.release(_stmt);
    }
  }

  /**
   * Returns an empty list because this class converts Boolean and Long values inline during
   * binding and reading, so no extra type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
