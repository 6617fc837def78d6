package app.rating.data;

import i.e_2;

import i.g.c_2;

import java.util.List;

/**
 * Access to the lastRating table; deleteAll clears every row.
 */
public interface RatingDao {
    Object insert(RatingEntity ratingEntity,
            c_2<? super e_2> continuation);

    j.a.v1.a<List<RatingEntity>> observeAll();

    Object deleteAll(c_2<? super e_2> continuation);
}
