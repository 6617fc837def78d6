/*
 * Binds a TheoreticalModel's question string into the question TextView of a MotionLayout screen.
 * setQuestion(), or setVariable() with id 5, stores the model and sets bit 0x1; invalidateAll()
 * sets 0x2, and both request a rebind. executeBindings() takes and clears the bits under the lock
 * and writes the text when any bit in 0x3 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.examination.model.TheoreticalModel;
import belmeria.exam.project.R;

/**
 * Shows question.question in questionText. Bit 0x1 is set by setQuestion and 0x2 by invalidateAll().
 */
public class QuestionBinding extends QuestionBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MotionLayout rootLayout;
    public long dirtyFlags = -1;

    public QuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 2 to 5 come from sViewsWithIds, and slot 1 is the question
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow QuestionBaseBinding's constructor order: favorite image 3, progress
        // bar 2, answers list 5, image 4 and question text 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3], (ProgressBar) bindings[2],
                (RecyclerView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[1]);
        this.rootLayout = ((MotionLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // questionText is the view whose text executeBindings() sets, so its tag is cleared along
        // with the root's.
        this.questionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask checked in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Copied to a local once so that the null check and the read use the same model.
        TheoreticalModel question = this.question;
        java.lang.String questionTitle = null;

        // Example: right after construction, flags is 0x2 and 0x2 & 0x3 = 0x2. The text is
        // therefore written even when no question has been set, and in that case it is set to
        // null.
        long titleBit = flags & 0x3L;
        if (titleBit != 0) {

            if (question != null) {
                // read question.question
                questionTitle = question.question;
            }
        }
        if (titleBit != 0) {

            TextViewBindingAdapter.setText(this.questionText, questionTitle);
        }
    }

    @Override
    public void setQuestion(@Nullable TheoreticalModel question) {
        // Assigned before the bit is set, so the next executeBindings() reads this value.
        this.question = question;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses id 5, the same id that setVariable() accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 5 returns false, so the caller knows the variable was not taken.
        if (5 == variableId) {
            setQuestion((TheoreticalModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.addtofavorite, 3);
        sViewsWithIds.put(R.id.questionImage, 4);
        sViewsWithIds.put(R.id.questionAnswers, 5);
    }
}
