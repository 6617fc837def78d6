package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.rating.data.RatingEntity;
import belmeria.exam.project.R;

/**
 * Shows item.question in topicText and questionText in descriptionText. Dirty bits: 0x1 means
 * questionText changed, 0x2 means item changed, 0x4 means full refresh from invalidateAll().
 */
public class QuestionTopicBinding extends QuestionItemBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView topicText;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public QuestionTopicBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads indexes 0 to 2 of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private QuestionTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.topicText = ((TextView) bindings[1]);
        this.topicText.setTag(null);
        this.descriptionText = ((TextView) bindings[2]);
        this.descriptionText.setTag(null);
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
            // 0x4 lies inside both masks used in executeBindings() (5 and 6), so the next executeBindings() after invalidateAll() writes
            // both text views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during executeBindings() sets its
            // bit again for the next pass, so its change is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String questionText = this.questionText;
        RatingEntity item = this.item;
        java.lang.String itemTopic = null;
        // 5 is 0x1|0x4 and 6 is 0x2|0x4, so each view updates on its own change or on a full
        // refresh.
        long descBit = 5 & flags;
        long itemBit = 6 & flags;

        if (itemBit != 0) {

            // A null item leaves itemTopic null, and null is then written to topicText.
            if (item != null) {
                // read item.question
                itemTopic = item.question;
            }
        }
        if (itemBit != 0) {

            TextViewBindingAdapter.setText(this.topicText, itemTopic);
        }
        if (descBit != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, questionText);
        }
    }

    @Override
    public void setItem(RatingEntity item) {
        // The field is assigned before the bit is set, so any executeBindings() that sees the bit also sees the
        // new value.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setQuestionText(java.lang.String questionText) {
        this.questionText = questionText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setItem((RatingEntity) variable);
            return true;
        }
        if (9 == variableId) {
            setQuestionText((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is handled.
        return false;
    }

}
