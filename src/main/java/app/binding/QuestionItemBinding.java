package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rating.data.RatingEntity;

public abstract class QuestionItemBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

/**
 * Bound variables with abstract setters; this base class keeps no view references.
 */
public RatingEntity item;
public String questionText;

public QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setItem(RatingEntity item);

public abstract void setQuestionText(String questionText);

}
