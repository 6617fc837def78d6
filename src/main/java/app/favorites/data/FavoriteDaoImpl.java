/*
 * Room-backed data access for the favoriteList table: writes go through two prepared-statement
 * adapters built once in the constructor, and reads run a SELECT as a Flow. insert and delete each
 * wrap one statement in a transaction run through CoroutinesRoom.execute, whose Object return
 * follows the Kotlin suspend convention. observeAll re-runs its query whenever Room reports
 * favoriteList changed, emitting a fresh list each time.
 */
package app.favorites.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDaoImpl implements FavoriteDao {

    /**
     * Shared by both adapters, the write transactions and the query Flow, so all work on this
     * table goes through this one database.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FavoriteEntity> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<FavoriteEntity> deleteAdapter;

    public FavoriteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds the five columns by position in the order the INSERT names them: id, image,
        // question, answer_tip, topic.
        this.insertAdapter = new EntityInsertionAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteEntity favoriteEntity) {
                statement.bindLong(1, favoriteEntity.id);
                String image = favoriteEntity.image;
                // Null strings are bound as SQL NULL rather than passed to bindString.
                if (image == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, image);
                }
                String question = favoriteEntity.question;
                if (question == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, question);
                }
                String answerTip = favoriteEntity.answerTip;
                if (answerTip == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, answerTip);
                }
                String topic = favoriteEntity.topic;
                if (topic == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, topic);
                }
            }

            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity built with the default id
                // inserts NULL for id; OR ABORT makes a conflicting row fail the statement with an
                // exception.
                return "INSERT OR ABORT INTO `favoriteList` (`id`,`image`,`question`,`answer_tip`,`topic`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteEntity favoriteEntity) {
                // Deletion matches on id alone, so the other fields of the passed entity play no
                // part.
                statement.bindLong(1, favoriteEntity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `favoriteList` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object delete(final FavoriteEntity favoriteEntity,
            Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable as a transaction on its own executor
        // instead of the caller's thread.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The work sits between beginTransaction() and endTransaction().
                // setTransactionSuccessful() is reached only when execution did not throw, while
                // endTransaction() runs on every path.
                FavoriteDaoImpl.this.database.beginTransaction();
                try {
                    // Binds, executes and hands the statement back even when execution throws.
                    deleteAdapter.handle(favoriteEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }


    @Override
    public Object insert(final FavoriteEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back, so a failed insert leaves the table unchanged.
                try {
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<FavoriteEntity>> observeAll() {
        // The query has no bind arguments, hence the 0; it goes back to Room's pool when this
        // callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favoriteList ORDER by id DESC", 0);
        // false means no transaction per read; the table array tells Room which invalidations
        // re-run call() and emit a new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favoriteList"}, new Callable<List<FavoriteEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<FavoriteEntity> call() {
                Cursor cursor;
                cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are looked up by name on each run, and a missing column
                    // throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int answerTipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer_tip");
                    int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    // Capacity comes from the row count; with an empty table the loop never runs
                    // and an empty list is emitted.
                    ArrayList<FavoriteEntity> entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String question = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                        String answerTip = cursor.isNull(answerTipIndex) ? null : cursor.getString(answerTipIndex);
                        String topic = cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex);
                        entities.add(new FavoriteEntity(id, image, question, answerTip, topic));
                    }
                    return entities;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
