/*
 * Room-backed data access for the lastRating table, where each row records one answered question.
 * Inserts go through a prepared adapter and clearing through a shared DELETE statement, both built
 * once in the constructor and each run inside a transaction via CoroutinesRoom.execute. observeAll
 * returns a Flow that re-runs its SELECT whenever Room reports lastRating changed.
 */
package app.rating.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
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

public final class RatingDaoImpl implements RatingDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<RatingEntity> insertAdapter;

    /**
     * A reusable statement Room hands out and takes back; each acquire must be matched by a
     * release, as deleteAll does.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public RatingDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds six columns by position in the order the INSERT names them, with the two ints
        // bound directly as longs.
        this.insertAdapter = new EntityInsertionAdapter<RatingEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, RatingEntity ratingEntity) {
                statement.bindLong(1, ratingEntity.id);
                statement.bindLong(2, ratingEntity.index);
                String question = ratingEntity.question;
                // Null strings become SQL NULL rather than reaching bindString.
                if (question == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, question);
                }
                String image = ratingEntity.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                String selectedAnswer = ratingEntity.selectedAnswer;
                if (selectedAnswer == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, selectedAnswer);
                }
                String correctAnswer = ratingEntity.correctAnswer;
                if (correctAnswer == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, correctAnswer);
                }
            }

            @Override
            public String createQuery() {
                // index is wrapped in backticks because INDEX is an SQL keyword; nullif maps a
                // bound id of 0 to NULL so the default id inserts NULL, and OR ABORT makes a
                // conflict throw.
                return "INSERT OR ABORT INTO `lastRating` (`id`,`index`,`question`,`image`,`selectedAnswer`,`correctAnswer`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Takes no arguments and removes every row, so clearing an already empty table
                // still succeeds.
                return "DELETE FROM lastRating";
            }
        };
    }

    @Override
    public Object insert(final RatingEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so no partial row remains.
                database.beginTransaction();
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
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before beginTransaction() and released after endTransaction() in
                // the same finally, so it is handed back even when execution throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The affected-row count is discarded; callers only learn that the clear
                    // finished or threw.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<RatingEntity>> observeAll() {
        // No ORDER BY, so row order is whatever SQLite returns; zero bind arguments, and the query
        // goes back to the pool when this callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lastRating", 0);
        // The table array names lastRating, so each insert or deleteAll triggers a re-query and a
        // new list on the Flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"lastRating"}, new Callable<List<RatingEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RatingEntity> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Each column position is looked up by name on each run; a missing column
                    // throws before rows are read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int selectedAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedAnswer");
                    int correctAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correctAnswer");
                    // Sized from the row count; after deleteAll the loop never runs and the Flow
                    // emits an empty list.
                    ArrayList<RatingEntity> entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int index = cursor.getInt(indexIndex);
                        String question = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String selectedAnswer = cursor.isNull(selectedAnswerIndex) ? null : cursor.getString(selectedAnswerIndex);
                        entities.add(new RatingEntity(id, index, question, image, selectedAnswer, cursor.isNull(correctAnswerIndex) ? null : cursor.getString(correctAnswerIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
