/*
 * Maps a MotionLayout root and five child views of an exam screen into fields, with no variables
 * to bind. The public constructor has mapBindings fill a six-slot array. The private constructor
 * passes slots 1 to 5 to ListBinding and keeps slot 0 as rootLayout. dirtyFlags is the only state:
 * invalidateAll() sets it to 0x1 and requests a rebind, and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

/**
 * Has no variables. executeBindings() only clears the flags, and the views are exposed through the superclass
 * fields.
 */
public class ExamHomeBinding extends ListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MotionLayout rootLayout;
    public long dirtyFlags = -1;

    public ExamHomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and indexes 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExamHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in index order. 5 is the list, 2 the RelativeLayout and 4 the
        // Button, while 1 and 3 are TextViews, all matching the ids in the static block.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[5], (RelativeLayout) bindings[2],
                (Button) bindings[4], (TextView) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = ((MotionLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Registers this object on the root so DataBindingUtil.getBinding(root) can find it later.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable ids, so every call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.titletakexam, 3);
        sViewsWithIds.put(R.id.takeexam, 4);
        sViewsWithIds.put(R.id.emaninationtitles, 5);
    }
}
