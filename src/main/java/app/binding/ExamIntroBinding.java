package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no variables. c() only clears the flags, and only the scroll root and the superclass views
 * are held.
 */
public class ExamIntroBinding extends ExamBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    public long dirtyFlags = -1;

    public ExamIntroBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
        // Indexes 1 to 3 come from sViewsWithIds, and index 0 is the scroll root.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExamIntroBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: icon is 2, takeexam is 3, textView3 is 1.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[2], (Button) bindings[3],
                (TextView) bindings[1]);
        this.scrollRoot = ((NestedScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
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
            // 0x1 is the only flag. The next c() resets it to 0.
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
        // Filled once per class load, before the first constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.takeexam, 3);
    }
}
