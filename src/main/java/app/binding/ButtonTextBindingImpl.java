/*
 * Concrete binding that copies buttonText onto the single Button. setButtonText ORs a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock, and
 * writes the text only when a relevant bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class ButtonTextBindingImpl extends ButtonTextBinding  {

/**
 * Bits: 0x1 means buttonText changed, and 0x2 is set by invalidateAll(). The pass checks 0x3, so the first
 * pass always writes the button.
 */
public long mDirtyFlags = -1L;
public final LinearLayout rootLayout;

public ButtonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// mapBindings collects two views from the root: index 0 is the root LinearLayout and index 1 is
// the button.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
}
private ButtonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (Button) objs[1]
            );
    this.button.setTag(null);
    this.rootLayout = (LinearLayout) objs[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view, so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with just the invalidate bit 0x2 and schedules the first pass.
    invalidateAll();
}

@Override
public void executeBindings()
{
long dirtyFlags = 0;
synchronized(this)
{
// The snapshot and reset happen under the lock, so a setter running meanwhile sets a fresh bit for
// the next pass instead of having it wiped here.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String buttonTextJava = buttonText;

if((dirtyFlags & 0x3L) != 0)
{
    TextViewBindingAdapter.setText(this.button, buttonTextJava);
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
public void setButtonText(java.lang.String buttonText)
{
    this.buttonText = buttonText;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts.
    notifyPropertyChanged(1);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Only id 1 is handled; any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
        setButtonText((java.lang.String) variable);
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
