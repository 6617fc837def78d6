/*
 * Backs the rating database with a single table, lastRating, holding columns id, index, question,
 * image, selectedAnswer and correctAnswer. createOpenHelper builds the delegate the RoomOpenHelper
 * uses to create, drop and check that table and to attach the invalidation tracker when the
 * database opens, then passes the helper to the configuration's open helper factory.
 * clearAllTables deletes every row in one transaction, and ratingDao creates a single
 * RatingDaoImpl on first use. The CREATE statement, the six expected columns in onValidateSchema
 * and the identity hash must stay in agreement, or an existing database is refused when opened.
 */
package belmeria.exam.core.database.rating;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;

import app.rating.data.RatingDao;
import app.rating.data.RatingDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RatingDataBase_Impl extends RatingDataBase {

  /**
   * Assigned only inside ratingDao; volatile so another thread never sees a half-built DAO through
   * it.
   */
  public volatile RatingDao ratingDaoInstance;

  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is what the open helper compares with the stored version to choose between
    // creating, upgrading and simply opening.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `lastRating`");
        if (RatingDataBase_Impl.this.mCallbacks != null) {
          int _size = RatingDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              // every registered callback must be non-null
              Objects.requireNonNull(RatingDataBase_Impl.this.mCallbacks.get(_i));
              Intrinsics.checkNotNullParameter(db, "db");
            }
          }
        }
      }

      public void onCreate(SupportSQLiteDatabase db) {
        if (RatingDataBase_Impl.this.mCallbacks != null) {
          int _size = RatingDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              // every registered callback must be non-null
              Objects.requireNonNull(RatingDataBase_Impl.this.mCallbacks.get(_i));
              Intrinsics.checkNotNullParameter(db, "db");
            }
          }
        }
      }

      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker set up before callbacks run, so a
        // callback's onOpen sees a database this object already holds and tracks.
        RatingDataBase_Impl.this.mDatabase = db;
        RatingDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (RatingDataBase_Impl.this.mCallbacks != null) {
          int _size = RatingDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              RatingDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
            }
          }
        }
      }

      public void createAllTables(SupportSQLiteDatabase db) {
        // index is backquoted because INDEX is an SQL keyword and would not parse as a bare column
        // name; the six columns must match onValidateSchema, and AUTOINCREMENT keeps ids of
        // deleted rows from being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lastRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `question` TEXT NOT NULL, `image` TEXT NOT NULL, `selectedAnswer` TEXT NOT NULL, `correctAnswer` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first string given to RoomOpenHelper below; a stored hash that
        // differs makes the open fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d93ec223bbb3628660cfe43e9f65c97')");
      }

      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Drops any full-text sync triggers after a migration; no full-text table exists in this
        // schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 6 matches the six columns; each entry gives name, type, not-null flag and
        // primary-key position, with id alone at position 1.
        final HashMap<String, TableInfo.Column> _columnsLastRating = new HashMap<String, TableInfo.Column>(6);
        _columnsLastRating.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The map key is the bare name index, the way the column is reported when the table is
        // read back, not the backquoted form used in SQL.
        _columnsLastRating.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsLastRating.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsLastRating.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsLastRating.put("selectedAnswer", new TableInfo.Column("selectedAnswer", "TEXT", true, 0, null, 1));
        _columnsLastRating.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastRating = new TableInfo("lastRating", _columnsLastRating, _foreignKeysLastRating, _indicesLastRating);
        // Compares the expected layout with the table read from the database; for example a
        // missing correctAnswer column returns false with both layouts in the message.
        final TableInfo _existingLastRating = TableInfo.read(db, "lastRating");
        if (!_infoLastRating.equals(_existingLastRating)) {
          return new RoomOpenHelper.ValidationResult(false, "lastRating(belmeria.exam.core.database.rating.RatingModel).\n"
                  + " Expected:\n" + _infoLastRating + "\n"
                  + " Found:\n" + _existingLastRating);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d93ec223bbb3628660cfe43e9f65c97", "590749c3c6f7f2be6c1a1716ea204aa9");
    // The platform open helper gets configuration.name as its database name and the RoomOpenHelper
    // as its callback, so its lifecycle events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
    return configuration.sqliteOpenHelperFactory.create(_config);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are removed but the table and its AUTOINCREMENT counter stay, so after ids 1 to 20
      // were used the next row still gets 21.
      _db.execSQL("DELETE FROM `lastRating`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; if the delete threw before setTransactionSuccessful, the
      // deletion is rolled back.
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RatingDao requires no type converters.
    _typeConvertersMap.put(RatingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // lastRating is the only table whose changes are tracked; no shadow tables or views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lastRating");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations or their specs are declared here.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public RatingDao ratingDao() {
    // The first, unlocked check avoids synchronizing once the DAO exists; the second, under the
    // lock, ensures only one RatingDaoImpl is ever assigned.
    if (ratingDaoInstance != null) {
      return ratingDaoInstance;
    } else {
    synchronized(this) {
      if (ratingDaoInstance == null) {
        ratingDaoInstance = new RatingDaoImpl(this);
      }
      return ratingDaoInstance;
    }
    }
  }

}
