/*
 * Maps a MaterialCardView root with close and favorite images, a progress bar and a tickets list,
 * and has no variables. The public constructor has mapBindings fill five slots. The private
 * constructor passes slots 1 to 4 to TicketBaseBinding and keeps slot 0 as rootCard. When it is
 * nested, the parent drives it through invalidateAll(), hasPendingBindings() and
 * executeBindings(), which set, report and clear one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Has no variables. executeBindings() only clears the flags, and the views live in the superclass.
 */
public class TicketBinding extends TicketBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MaterialCardView rootCard;
    public long dirtyFlags = -1;

    public TicketBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, close 1, progress bar 2, favorite 3 and list 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because TicketBaseBinding takes the favorite image before the close
        // image.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3], (ImageView) bindings[1],
                (ProgressBar) bindings[2], (RecyclerView) bindings[4]);
        this.rootCard = ((MaterialCardView) bindings[0]);
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A parent's hasPendingBindings() relies on this value, which stays true from
            // construction until the first executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. A parent binding can call invalidateAll() on this one to mark it dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is touched.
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.addtofavorite, 3);
        sViewsWithIds.put(R.id.ticketsList, 4);
    }
}
