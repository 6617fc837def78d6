package app.favorites.data;

import android.database.Cursor;

import androidx.preference.R$string;
import androidx.room.RoomDatabase;

import c.v.h_2;
import c.v.k_2;
import c.v.l_2;
import c.v.s;

import c.x.a.f_2;

import i.e_2;

import i.g.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDaoImpl implements FavoriteDao {

    public final RoomDatabase database;

    public final l_2<FavoriteEntity> insertAdapter;

    public final k_2<FavoriteEntity> deleteAdapter;

    public FavoriteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new l_2<FavoriteEntity>(roomDatabase) {
            @Override
            public void e(f_2 statement, FavoriteEntity favoriteEntity) {
                // Bind positions start at 1 and follow the column order of the INSERT text below,
                // so a change to one needs the same change to the other.
                statement.B(1, favoriteEntity.id);
                String image = favoriteEntity.image;
                // Each nullable field takes one branch or the other, so placeholders 2 to 5 are
                // always bound.
                if (image == null) {
                    statement.U(2);
                } else {
                    statement.z(2, image);
                }
                String question = favoriteEntity.question;
                if (question == null) {
                    statement.U(3);
                } else {
                    statement.z(3, question);
                }
                String answerTip = favoriteEntity.answerTip;
                if (answerTip == null) {
                    statement.U(4);
                } else {
                    statement.z(4, answerTip);
                }
                String topic = favoriteEntity.topic;
                if (topic == null) {
                    statement.U(5);
                } else {
                    statement.z(5, topic);
                }
            }

            @Override
            public String c() {
                // nullif(?, 0) binds NULL in place of an id of 0, so 0 means "no id chosen yet".
                // Any other id goes in unchanged, and OR ABORT stops the statement on a conflict
                // such as an id already stored.
                return "INSERT OR ABORT INTO `favoriteList` (`id`,`image`,`question`,`answer_tip`,`topic`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deleteAdapter = new k_2<FavoriteEntity>(roomDatabase) {
            @Override
            public void e(f_2 statement, FavoriteEntity favoriteEntity) {
                // Only the id is bound, so rows match by id alone. An entity whose other fields
                // differ still deletes the stored row, and an id with no row deletes nothing.
                statement.B(1, favoriteEntity.id);
            }

            @Override
            public String c() {
                return "DELETE FROM `favoriteList` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object delete(final FavoriteEntity favoriteEntity,
            c_2<? super e_2> continuation) {
        return h_2.b(this.database, true, new Callable<e_2>() {
            @Override
            public e_2 call() {
                // The work sits between database.c() and database.f(). database.s() is reached
                // only when execution did not throw, while f() runs on every path.
                FavoriteDaoImpl.this.database.c();
                try {
                    f_2 statement = deleteAdapter.a();
                    try {
                        deleteAdapter.e(statement, favoriteEntity);
                        statement.K();
                    } finally {
                        // Handed back to the adapter even when binding or execution throws.
                        deleteAdapter.d(statement);
                    }
                    database.s();
                    return e_2.a;
                } finally {
                    database.f();
                }
            }
        }, continuation);
    }


    @Override
    public Object insert(final FavoriteEntity entity, c_2<? super e_2> continuation) {
        return h_2.b(database, true, new Callable<e_2>() {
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
    public j.a.v1.a<List<FavoriteEntity>> observeAll() {
        // Newest first, ordered by id.
        final s query = s.f("SELECT * FROM favoriteList ORDER by id DESC", 0);
        return h_2.a(this.database, false, new String[]{"favoriteList"}, new Callable<List<FavoriteEntity>>() {
            @Override
            public void finalize() {
                // Every run of call() reuses this one query object, so it is released only in
                // finalize(), not after each run.
                query.k();
            }

            @Override
            public List<FavoriteEntity> call() {
                Cursor cursor;
                cursor = c.v.x.a.b(database, query, false, null);
                try {
                    // Indexes are looked up by name on each run, so the column order behind SELECT
                    // * does not matter.
                    int idIndex = R$string.E(cursor, "id");
                    int imageIndex = R$string.E(cursor, "image");
                    int questionIndex = R$string.E(cursor, "question");
                    int answerTipIndex = R$string.E(cursor, "answer_tip");
                    int topicIndex = R$string.E(cursor, "topic");
                    // An empty table gives an empty list, never null.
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
                    // Closed on every path, including a failure partway through the rows.
                    cursor.close();
                }
            }
        });
    }
}
