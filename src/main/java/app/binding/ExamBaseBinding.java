package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only takeExamButton is kept. The icon and textView3 arguments are accepted but not stored.
 */
public abstract class ExamBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final Button takeExamButton;


    public ExamBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           LottieAnimationView icon, Button takeExamButton, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.takeExamButton = takeExamButton;
    }

}
