/*
 * Abstract base for fragment_real_exam bindings. Besides the answers list, the question image and
 * the title text, it holds two nested bindings, a TimebarBaseBinding and a TicketBaseBinding, for
 * the included layouts. It also holds the question variable that setQuestion() fills.
 * QuestionPanelBinding writes the title from that variable and drives the nested bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.examination.model.TheoreticalModel;
import belmeria.exam.project.R;

public abstract class QuestionPanelBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final RecyclerView answersList;
    @NonNull
    public final ImageView questionImage;
    @NonNull
    public final TextView titleText;
    /**
     * This is a binding, not a view, so its views are reached through it, for example
     * timebarPanel.progressBar.
     */
    @NonNull
    public final TimebarBaseBinding timebarPanel;
    @NonNull
    public final TicketBaseBinding topActionPanel;
    // variables
    @Nullable
    public TheoreticalModel question;


    public QuestionPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    RecyclerView questionAnswers, ImageView questionImage, TextView questiontitle,
                                    TimebarBaseBinding timebarLayout, TicketBaseBinding topactionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.answersList = questionAnswers;
        this.questionImage = questionImage;
        this.titleText = questiontitle;
        this.timebarPanel = timebarLayout;
        this.topActionPanel = topactionLayout;
    }

    /**
     * Implementations store the model and mark it dirty for the next executeBindings().
     */
    public abstract void setQuestion(@Nullable TheoreticalModel question);

    @NonNull
    public static QuestionPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_real_exam with the default component and returns the binding the
        // library creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_exam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
