/*
 * Abstract base for exam layouts that keeps only the take-exam Button as a field and inflates
 * fragment_examination_new. Subclasses such as ExamIntroBinding pass in the views they mapped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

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

    @NonNull
    public static ExamBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent and returns the binding the library
        // creates for fragment_examination_new.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_examination_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
