/*
 * Abstract data-binding base for the _rcl_statistic_item layout, which inflate builds with the
 * default binding component. It holds a RatingEntity item and a questionText string, each set
 * through an abstract setter, and exposes no view fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rating.data.RatingEntity;
import belmeria.exam.project.R;

public abstract class QuestionItemBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public RatingEntity item;
public String questionText;

public QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setItem(RatingEntity item);

public abstract void setQuestionText(String questionText);

public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout._rcl_statistic_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

}
