/*
 * Abstract base for fragment_questions bindings that show one TheoreticalModel. It holds the
 * answers list, the favorite button, the question text, the image and the progress bar. It also
 * holds the question variable that setQuestion() fills. QuestionBinding reads that field to set
 * the question text on its next executeBindings().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.examination.model.TheoreticalModel;
import belmeria.exam.project.R;

public abstract class QuestionBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final RecyclerView answersList;
    @NonNull
    public final ImageView addFavoriteButton;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView questionImage;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Nullable
    public TheoreticalModel question;


    /**
     * The parameters come in a different order from the fields, and each one is stored in the
     * field for its role. Subclasses must pass them in this parameter order.
     */
    public QuestionBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView addtofavorite, ProgressBar progressBar, RecyclerView questionAnswers,
                               ImageView questionImage, TextView questiontitle) {
        super(bindingComponent, root, localFieldCount);
        this.answersList = questionAnswers;
        this.addFavoriteButton = addtofavorite;
        this.questionText = questiontitle;
        this.questionImage = questionImage;
        this.progressBar = progressBar;
    }

    /**
     * The implementation stores the model and marks it dirty for the next executeBindings().
     */
    public abstract void setQuestion(@Nullable TheoreticalModel question);

    @NonNull
    public static QuestionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and returns the binding the library creates for
        // fragment_questions, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
