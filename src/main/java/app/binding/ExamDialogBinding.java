/*
 * Abstract data-binding base for the layout that inflate builds from
 * R.layout.dialog_examination_end with the default binding component. It exposes the end button,
 * the Lottie icon and the title view, and holds examText, which the subclass writes into the title
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ExamDialogBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final Button endExamButton;
public final LottieAnimationView icon;
/**
 * Holds the title constructor argument; the implementation passes objs[1] there.
 */
public final TextView titleView;

/**
 * Last value given to setExamText; the subclass binds it to titleView.
 */
public String examText;

public ExamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button endexam, LottieAnimationView icon, TextView title, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endExamButton = endexam;
    this.icon = icon;
    this.titleView = title;
}

public abstract void setExamText(String examText);

public static ExamDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_examination_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

}
