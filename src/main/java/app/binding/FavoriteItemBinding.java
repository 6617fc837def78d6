/*
 * Binds a FavoriteInfoModel to two text views in a ConstraintLayout item. setFavoriteInfo(), or
 * setVariable() with id 2, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll() sets 0x2 instead. executeBindings() takes and clears the bits under the lock. It
 * then reads the model's two strings and writes them only if a bit in 0x3 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;
import belmeria.exam.project.favorite.info.FavoriteInfoModel;

/**
 * Shows favoriteInfo.answerTip in titleText and favoriteInfo.question in nameText. Bit 0x1 is set
 * by the setter and 0x2 by invalidateAll().
 */
public class FavoriteItemBinding extends FavoriteInfoBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    public long dirtyFlags = -1;

    public FavoriteItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 3 to 5 come from sViewsWithIds, and 1 and 2 are the two text
        // views that receive bound text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FavoriteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4], (TextView) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[3]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the tag each bound view carried once it has been mapped: the root here and the
        // two text views below.
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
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
        // Read once into a local so that both strings come from the same model even if the setter
        // runs in the meantime.
        FavoriteInfoModel favoriteInfo = this.favoriteInfo;
        java.lang.String answerTip = null;
        java.lang.String questionText = null;

        // 0x3 covers the setter bit and the invalidateAll() bit. Example: after only
        // setFavoriteInfo(), flags is 0x1, and 0x1 & 0x3 = 0x1, so both views are written. With
        // flags 0, neither view is touched.
        long titleBit = flags & 0x3L;
        if (titleBit != 0) {

            // A null model leaves both strings null, and those nulls are still written to the
            // views below.
            if (favoriteInfo != null) {
                // read favoriteInfo.answerTip
                answerTip = favoriteInfo.answerTip;
                // read favoriteInfo.question
                questionText = favoriteInfo.question;
            }
        }
        if (titleBit != 0) {

            TextViewBindingAdapter.setText(this.titleText, answerTip);
            TextViewBindingAdapter.setText(this.nameText, questionText);
        }
    }

    @Override
    public void setFavoriteInfo(@Nullable FavoriteInfoModel favoriteInfo) {
        // Assigned before the bit is set, so executeBindings() reads the new model.
        this.favoriteInfo = favoriteInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable() matches, so property observers of this binding
        // hear about the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails the cast with a ClassCastException before anything is
        // stored.
        if (2 == variableId) {
            setFavoriteInfo((FavoriteInfoModel) variable);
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
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.closeWindow, 4);
        sViewsWithIds.put(R.id.questionImage, 5);
    }
}
