package app.data.rating;

import app.rating.data.RatingEntity;

import i.Unit;
import i.g.Continuation;

import j.a.v1.Flow;

import java.util.List;

public interface RatingRepository {
    public abstract Object saveRating(RatingEntity rating, Continuation<? super Unit> continuation);

    /**
     * Like saveRating, it returns Unit or COROUTINE_SUSPENDED.
     */
    public abstract Object clearRatings(Continuation<? super Unit> continuation);

    public abstract Flow<List<RatingEntity>> getRatings();
}
