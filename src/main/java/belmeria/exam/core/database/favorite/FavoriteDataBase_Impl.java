/*
 * Backs the favorites database with a single table, favoriteList, opened through a RoomOpenHelper.
 * createOpenHelper supplies the delegate that creates, drops and validates that table and attaches
 * the invalidation tracker when the database opens, then hands the helper to the configuration's
 * SQLite open helper factory. clearAllTables empties the table inside one transaction, and
 * favoriteDao lazily builds one FavoriteDaoImpl per database object. The schema version, the
 * CREATE statement, the expected columns in onValidateSchema and the identity hash must all
 * describe the same table, or an existing database fails its check when opened.
 */
package belmeria.exam.core.database.favorite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;

import app.favorites.data.FavoriteDao;
import app.favorites.data.FavoriteDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FavoriteDataBase_Impl extends FavoriteDataBase {

  /**
   * Set only inside favoriteDao; volatile so a thread that reads it as non-null also sees the
   * fully built DAO.
   */
  public volatile FavoriteDao favoriteDaoInstance;

  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives schema version 1, the number the open helper compares with the version
    // stored in the database to decide between create, upgrade or plain open.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `favoriteList`");
        if (FavoriteDataBase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              // every registered callback must be non-null
              Objects.requireNonNull(FavoriteDataBase_Impl.this.mCallbacks.get(_i));
              Intrinsics.checkNotNullParameter(db, "db");
            }
          }
        }
      }

      public void onCreate(SupportSQLiteDatabase db) {
        if (FavoriteDataBase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              // every registered callback must be non-null
              Objects.requireNonNull(FavoriteDataBase_Impl.this.mCallbacks.get(_i));
              Intrinsics.checkNotNullParameter(db, "db");
            }
          }
        }
      }

      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are in place before any callback's
        // onOpen runs, so callbacks work against a database this object already holds and tracks.
        FavoriteDataBase_Impl.this.mDatabase = db;
        FavoriteDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (FavoriteDataBase_Impl.this.mCallbacks != null) {
          int _size = FavoriteDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            {
              FavoriteDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
            }
          }
        }
      }

      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and NOT NULL flags here must agree with onValidateSchema; AUTOINCREMENT
        // means ids of deleted rows are never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `question` TEXT NOT NULL, `answer_tip` TEXT NOT NULL, `topic` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first string passed to RoomOpenHelper below; a
        // database whose stored hash differs is refused when opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b81e67df5781132441425f9605168a5')");
      }

      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text sync triggers left after a migration; this schema declares no
        // full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag and primary-key position: id sits at key
        // position 1 and every other column at 0, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteList = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoriteList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteList.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsFavoriteList.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsFavoriteList.put("answer_tip", new TableInfo.Column("answer_tip", "TEXT", true, 0, null, 1));
        _columnsFavoriteList.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteList = new TableInfo("favoriteList", _columnsFavoriteList, _foreignKeysFavoriteList, _indicesFavoriteList);
        // Reads the table as it exists in the database; a mismatch, such as a missing topic
        // column, returns false with a message listing the expected and found layouts.
        final TableInfo _existingFavoriteList = TableInfo.read(db, "favoriteList");
        if (!_infoFavoriteList.equals(_existingFavoriteList)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteList(belmeria.exam.core.database.favorite.FavoriteModel).\n"
                  + " Expected:\n" + _infoFavoriteList + "\n"
                  + " Found:\n" + _existingFavoriteList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b81e67df5781132441425f9605168a5", "00fd281099a2cf11ac00e6d3be0f8cd6");
    // Makes the RoomOpenHelper the callback of an open helper named by configuration.name, so
    // create, upgrade and open events on the database reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
    return configuration.sqliteOpenHelperFactory.create(_config);
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the database builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the table and its AUTOINCREMENT counter: if ids up to 7 were used, the next
      // insert after clearing still gets 8.
      _db.execSQL("DELETE FROM `favoriteList`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when the delete throws; since setTransactionSuccessful was then never reached,
      // the transaction rolls back and the rows remain.
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only favoriteList is observed for changes; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favoriteList");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for this database.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked creation: the unlocked read skips the lock once the DAO exists, and the
    // second check under the lock stops two threads from each building one.
    if (favoriteDaoInstance != null) {
      return favoriteDaoInstance;
    } else {
    synchronized(this) {
      if (favoriteDaoInstance == null) {
        favoriteDaoInstance = new FavoriteDaoImpl(this);
      }
      return favoriteDaoInstance;
    }
    }
  }
}
