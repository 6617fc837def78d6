package app.rating.data;

import android.database.Cursor;

import androidx.preference.R$string;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import c.v.h_2;
import c.v.l_2;
import c.v.s;

import c.x.a.f_2;

import i.e_2;

import i.g.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RatingDaoImpl implements RatingDao {

    public final RoomDatabase database;

    public final l_2<RatingEntity> insertAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public RatingDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new l_2<RatingEntity>(roomDatabase) {
            @Override
            public void e(f_2 statement, RatingEntity ratingEntity) {
                // Positions 1 to 6 must follow the column order of the INSERT text below.
                statement.B(1, ratingEntity.id);
                statement.B(2, ratingEntity.index);
                String question = ratingEntity.question;
                if (question == null) {
                    statement.U(3);
                } else {
                    statement.z(3, question);
                }
                String image = ratingEntity.image;
                if (image == null) {
                    statement.U(4);
                } else {
                    statement.z(4, image);
                }
                String selectedAnswer = ratingEntity.selectedAnswer;
                if (selectedAnswer == null) {
                    statement.U(5);
                } else {
                    statement.z(5, selectedAnswer);
                }
                String correctAnswer = ratingEntity.correctAnswer;
                if (correctAnswer == null) {
                    statement.U(6);
                } else {
                    statement.z(6, correctAnswer);
                }
            }

            @Override
            public String c() {
                // `index` is quoted because INDEX is an SQL keyword. nullif(?, 0) binds NULL for
                // an id of 0, and OR ABORT stops the statement on a conflict.
                return "INSERT OR ABORT INTO `lastRating` (`id`,`index`,`question`,`image`,`selectedAnswer`,`correctAnswer`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row goes, and an empty table is not an error.
                return "DELETE FROM lastRating";
            }
        };
    }

    @Override
    public Object insert(final RatingEntity entity, c_2<? super e_2> continuation) {
        return h_2.b(this.database, true, new Callable<e_2>() {
            @Override
            public e_2 call() {
                database.c();
                try {
                    insertAdapter.f(entity);
                    database.s();
                    return e_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(c_2<? super e_2> continuation) {
        return h_2.b(this.database, true, new Callable<e_2>() {
            @Override
            public e_2 call() {
                // The statement is taken before database.c() and released after database.f() in
                // the same finally, so it is handed back even when execution throws.
                f_2 statement = deleteAdapter.a();
                database.c();
                try {
                    statement.K();
                    database.s();
                    return e_2.a;
                } finally {
                    database.f();
                    deleteAdapter.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public j.a.v1.a<List<RatingEntity>> observeAll() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite yields.
        final s query = s.f("SELECT * FROM lastRating", 0);
        return h_2.a(this.database, false, new String[]{"lastRating"}, new Callable<List<RatingEntity>>() {
            @Override
            public void finalize() {
                // Every run of call() reuses this query object, so it is released only here.
                query.k();
            }

            @Override
            public List<RatingEntity> call() {
                Cursor cursor = c.v.x.a.b(database, query, false, null);
                try {
                    int idIndex = R$string.E(cursor, "id");
                    // Indexes are looked up by name, so column order does not matter.
                    int indexIndex = R$string.E(cursor, "index");
                    int questionIndex = R$string.E(cursor, "question");
                    int imageIndex = R$string.E(cursor, "image");
                    int selectedAnswerIndex = R$string.E(cursor, "selectedAnswer");
                    int correctAnswerIndex = R$string.E(cursor, "correctAnswer");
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
                    // Closed on every path, including a failure while reading rows.
                    cursor.close();
                }
            }
        });
    }
}
