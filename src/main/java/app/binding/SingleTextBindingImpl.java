/*
 * Concrete binding that writes titleText into the single TextView under a LinearLayout root, with
 * both view fields declared here rather than in the base class. The setter sets 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then sets the text if 0x1
 * or 0x2 was set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class SingleTextBindingImpl extends SingleTextBinding  {

/**
 * Bits: 0x1 means titleText changed, and 0x2 is set by invalidateAll() to rewrite everything. The initial -1
 * sets both.
 */
public long mDirtyFlags = -1L;
public final LinearLayout rootLayout;
public final TextView titleView;

public SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Two mapped slots: 0 is the root layout and 1 the title view.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
}
private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            );
    this.rootLayout = (LinearLayout) objs[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) objs[1];
    this.titleView.setTag(null);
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
java.lang.String titleTextJava = titleText;

if((dirtyFlags & 0x3L) != 0)
{
    // A null titleText is passed to setText as is.
    TextViewBindingAdapter.setText(titleView, titleTextJava);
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
public void setTitleText(java.lang.String titleText)
{
    this.titleText = titleText;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Id 8 is the only variable this binding accepts, matching notifyPropertyChanged(8) in the
    // setter.
    if (8 == variableId) {
        setTitleText((java.lang.String) variable);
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
