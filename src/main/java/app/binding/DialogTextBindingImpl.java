/*
 * Concrete binding that fills the count, title and body TextViews from three strings. Each setter
 * sets its own dirty bit (title 0x1, body 0x2, count 0x4), and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags, then rewrites only the views whose mask matches.
 * The count view shows a localized label joined with the count text, not the raw value.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class DialogTextBindingImpl extends DialogTextBinding  {

/**
 * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x8.
 */
public long mDirtyFlags = -1L;
public final RelativeLayout rootLayout;

public DialogTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Four mapped slots: 0 is the root layout, 1 the title, 2 the body and 3 the count.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
}
private DialogTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (TextView) objs[3]
            , (TextView) objs[1]
            , (TextView) objs[2]
            );
    this.rootLayout = (RelativeLayout) objs[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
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
java.lang.String bodyTextJava = bodyText;
java.lang.String countTextJava = countText;
java.lang.String countLabel = null;

// Each mask includes 0x8, so the flag set by invalidateAll() rewrites all three views; e.g. 0x8 & 0xc = 0x8.
long titleDirty = (dirtyFlags & 0x9L);
long bodyDirty = (dirtyFlags & 0xaL);
long countDirty = (dirtyFlags & 0xcL);
// The label is built only when the count is dirty. For example, count text "12" becomes the
// questionscount string followed by ": 12". A null count becomes "null" after the colon through
// string concatenation.
if(countDirty != 0)
{
    countLabel = countView.getResources().getString(R.string.questionscount) + ": "
        + countTextJava;
}
if((countDirty) != 0)
{
    TextViewBindingAdapter.setText(countView, countLabel);
}
if((titleDirty) != 0)
{
    TextViewBindingAdapter.setText(titleView, titleTextJava);
}
if((bodyDirty) != 0)
{
    TextViewBindingAdapter.setText(bodyView, bodyTextJava);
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
mDirtyFlags = 8;
}
requestRebind();
}

@Override
public void setCountText(java.lang.String countText)
{
    this.countText = countText;
    synchronized(this)
    {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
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
    notifyPropertyChanged(7);
    requestRebind();
}
@Override
public void setBodyText(java.lang.String bodyText)
{
    this.bodyText = bodyText;
    synchronized(this)
    {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Ids 6, 7 and 8 match the notifyPropertyChanged calls in the count, title and body setters;
    // any other id returns false.
    if (6 == variableId) {
        setCountText((java.lang.String) variable);
        return true;
    }
    if (7 == variableId) {
        setTitleText((java.lang.String) variable);
        return true;
    }
    if (8 == variableId) {
        setBodyText((java.lang.String) variable);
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
