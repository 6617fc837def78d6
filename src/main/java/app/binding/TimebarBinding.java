package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Has no variables. c() only clears the flags, and f() is what a parent checks for pending work.
 */
public class TimebarBinding extends TimebarBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MaterialCardView rootCard;
    public long dirtyFlags = -1;

    public TimebarBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
        // Index 0 is the card root and index 1 the time bar from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TimebarBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1]);
        this.rootCard = ((MaterialCardView) bindings[0]);
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            // 0x1 is the only flag. A parent's h() calls this too.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // The single entry must match the ProgressBar cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timebar, 1);
    }
}
