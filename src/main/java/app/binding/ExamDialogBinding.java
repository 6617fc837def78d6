package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ExamDialogBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final Button endExamButton;
public final LottieAnimationView icon;
/**
 * Holds the textView constructor argument; the implementation passes objs[1] there.
 */
public final TextView titleView;

/**
 * The last value given to setExamText. The implementation writes it into titleView.
 */
public String examText;

public ExamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button endexam, LottieAnimationView icon, TextView textView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endExamButton = endexam;
    this.icon = icon;
    this.titleView = textView;
}

public abstract void setExamText(String examText);

}
