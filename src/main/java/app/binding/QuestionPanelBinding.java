/*
 * Binds a TheoreticalModel's question into the title of an exam screen that includes a time bar
 * layout and a top action layout, each with its own binding. The constructor maps seven slots,
 * with slots 3 and 4 holding the included bindings, and registers both as contained.
 * invalidateAll() and executeBindings() pass down to both children, and hasPendingBindings() is
 * true if this binding or either child has work. setQuestion() sets bit 0x4 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.examination.model.TheoreticalModel;
import belmeria.exam.project.R;

/**
 * Its own bits are 0x4 (setQuestion) and 0x8 (invalidateAll()). No method here sets 0x1 or 0x2. Dirty state
 * and refresh also cover the two included bindings.
 */
public class QuestionPanelBinding extends QuestionPanelBaseBinding {

    /**
     * Tells mapBindings which include sits in which parent view and which slot its binding goes
     * to.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    public long dirtyFlags = -1;

    public QuestionPanelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are the FrameLayout and the LinearLayout, 2 is the title, 3 and 4
        // are the included bindings, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuestionPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[6], (ImageView) bindings[5],
                (TextView) bindings[2], (TimebarBaseBinding) bindings[4],
                (TicketBaseBinding) bindings[3]);
        this.mboundView1 = ((FrameLayout) bindings[0]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[1]);
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        // the included layouts report to this binding as their container
        ViewDataBinding timebar = this.timebarPanel;
        if (timebar != null) {
            setContainedBinding(timebar);
        }
        ViewDataBinding topAction = this.topActionPanel;
        if (topAction != null) {
            setContainedBinding(topAction);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock and only after its own flags. The top action panel is
        // asked first, then the time bar.
        if (topActionPanel.hasPendingBindings()) {
            return true;
        }
        if (timebarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The children are invalidated before this binding requests its rebind, so the next
        // executeBindings() finds all three dirty.
        topActionPanel.invalidateAll();
        timebarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TheoreticalModel question = this.question;
        java.lang.String questionTitle = null;

        // 0xc is 0x4 | 0x8, the setter bit and the invalidateAll() bit. Example: after
        // construction, flags is 0x8, and 0x8 & 0xc = 0x8, so the title is written, as null if no
        // question has been set yet.
        long titleBit = flags & 0xcL;
        if (titleBit != 0) {

            if (question != null) {
                // read question.question
                questionTitle = question.question;
            }
        }
        if (titleBit != 0) {

            TextViewBindingAdapter.setText(this.titleText, questionTitle);
        }
        // Runs each child's pending bindings after this binding's own text, the top action panel
        // first.
        executeBindingsOn(topActionPanel);
        executeBindingsOn(timebarPanel);
    }

    @Override
    public void setQuestion(@Nullable TheoreticalModel question) {
        // Assigned before the bit is set, so the next executeBindings() reads this value.
        this.question = question;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same id 5 that setVariable() accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Parent slot 0, the FrameLayout, holds the time bar include, and its binding lands in
        // slot 4.
        sIncludes.setIncludes(0, new String[]{"_include_timebar"}, new int[]{4},
                new int[]{R.layout._include_timebar});
        // Parent slot 1, the LinearLayout, holds the top action include, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"_include_qustion_topaction"}, new int[]{3},
                new int[]{R.layout._include_qustion_topaction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionImage, 5);
        sViewsWithIds.put(R.id.questionAnswers, 6);
    }
}
