package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

/**
 * Has no variables. Only the flags are cleared in c(), and the views are reached through the
 * superclass.
 */
public class FavoriteListBinding extends FavoriteListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public FavoriteListBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
        // Index 0 is the root. Indexes 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FavoriteListBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
        // The order differs from the index order: the list is index 2 and the empty view is index
        // 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (View) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
            // 0x1 is the only flag used here.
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
        // These entries must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodatablock, 1);
        sViewsWithIds.put(R.id.favoritelist, 2);
    }
}
