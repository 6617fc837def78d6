/*
 * Concrete binding that writes titleText into the title view inside the frame container. The
 * setter sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, then sets the text if 0x1 or 0x2 was set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class FrameTextBindingImpl extends FrameTextBinding  {

/**
 * Bits: 0x1 means titleText changed, and 0x2 is set by invalidateAll(). The pass checks 0x3, so either bit
 * triggers a rewrite.
 */
public long mDirtyFlags = -1L;

public FrameTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Two mapped slots: 0 is the container root and 1 the title view.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
}
private FrameTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (TextView) objs[1]
            , (FrameLayout) objs[0]
            );
    this.titleView.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Narrows the initial -1 flags to 0x2 and schedules the first pass, which writes the current
    // title even while it is still null.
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
    notifyPropertyChanged(4);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Variable id 4 is titleText, matching notifyPropertyChanged(4); any other id is ignored and
    // returns false.
    if (4 == variableId) {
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
