/*
 * Concrete binding for the default dialog that shows the model's title and desc in two TextViews.
 * setModel replaces the whole model and sets dirty bit 0x1. executeBindings snapshots and clears
 * the flags, reads both strings from the model (null when there is no model) and writes them
 * together. Changes inside an existing model are not observed, because onFieldChange handles
 * nothing, so new text appears only after setModel is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

public class DialogButtonBindingImpl extends DialogButtonBinding  {

/**
 * These views are found by id: the icon lands at index 3 and the close button at index 4 of the
 * mapped array.
 */
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.closedialog, 4);
}
/**
 * Bits: 0x1 means the model was replaced, and 0x2 is set by invalidateAll(). Both fall in the 0x3 mask the
 * pass checks.
 */
public long mDirtyFlags = -1L;
public final ScrollView scrollView;
public final TextView titleView;
public final TextView messageView;

public DialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Five slots: 0 is the scroll view root, 1 the title, 2 the message, 3 the icon and 4 the close
// button.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
}
private DialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (Button) objs[4]
            , (LottieAnimationView) objs[3]
            );
    this.scrollView = (ScrollView) objs[0];
    this.scrollView.setTag(null);
    this.titleView = (TextView) objs[1];
    this.titleView.setTag(null);
    this.messageView = (TextView) objs[2];
    this.messageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
}

@Override
public void executeBindings()
{
long dirtyFlags = 0;
synchronized(this)
{
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
belmeria.exam.project.components.dialogs.DefaultDialogueModel model = this.model;
java.lang.String modelDesc = null;
java.lang.String modelTitle = null;

if((dirtyFlags & 0x3L) != 0)
{
    // A null model clears both texts instead of throwing.
    if(model != null)
    {
        modelDesc = model.desc;
        modelTitle = model.title;
    }
    else
    {
        modelDesc = null;
        modelTitle = null;
    }
}
// Title and message are written together, so swapping in a model with the same text still rewrites
// both views.
if((dirtyFlags & 0x3L) != 0)
{
    TextViewBindingAdapter.setText(this.titleView, modelTitle);
    TextViewBindingAdapter.setText(this.messageView, modelDesc);
}
}
@Override
public boolean hasPendingBindings()
{
synchronized(this)
{
if(mDirtyFlags != 0)
{
    return true;
}
}
return false;
}
@Override
public void invalidateAll()
{
synchronized(this)
{
mDirtyFlags = 2;
}
requestRebind();
}

@Override
public void setModel(belmeria.exam.project.components.dialogs.DefaultDialogueModel model)
{
    this.model = model;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Variable id 2 is the model, matching notifyPropertyChanged(2) in setModel; other ids return
    // false.
    if (2 == variableId) {
        setModel((belmeria.exam.project.components.dialogs.DefaultDialogueModel) variable);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
    // Nothing here is observed, so no field change is handled.
    return false;
}
}
