package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no variables. executeBindings() only clears the flags, and only the scroll root, the exam list and the superclass views
 * are held.
 */
public class ExamIntroBinding extends ExamBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final RecyclerView examList;
    public long dirtyFlags = -1;

    public ExamIntroBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 1 to 4 come from sViewsWithIds, and index 0 is the scroll root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExamIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: icon is 2, takeexam is 3, textView3 is 1.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[2], (Button) bindings[3],
                (TextView) bindings[1]);
        this.scrollRoot = ((NestedScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        this.examList = ((RecyclerView) bindings[4]);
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
            // 0x1 is the only flag. The next executeBindings() resets it to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is handled.
        return false;
    }

    static {
        // Filled once per class load, before the first constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.takeexam, 3);
        sViewsWithIds.put(R.id.examList, 4);
    }
}
