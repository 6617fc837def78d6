/*
 * Concrete binding that writes examText into the dialog's title view. setExamText sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then sets the
 * text when 0x1 or 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.airbnb.lottie.LottieAnimationView;

public class ExamDialogBindingImpl extends ExamDialogBinding  {

/**
 * Views located by id: the second text view goes to index 2, the icon to 3 and the end button to
 * 4; indices 0 and 1 are not in this table.
 */
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.examicon, 3);
    sViewsWithIds.put(R.id.endexam, 4);
}
/**
 * Bits: 0x1 means examText changed, and 0x2 is set by invalidateAll(). The pass checks 0x3, so either bit
 * rewrites titleView.
 */
public long mDirtyFlags = -1L;
public final LinearLayout rootLayout;

public ExamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Five slots in total; slot 1 is the title view that the text is bound to.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
}
private ExamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (Button) objs[4]
            , (LottieAnimationView) objs[3]
            , (TextView) objs[1]
            , (TextView) objs[2]
            );
    this.rootLayout = (LinearLayout) objs[0];
    this.rootLayout.setTag(null);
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
java.lang.String examTextJava = examText;

// A null examText is passed to setText unchanged.
if((dirtyFlags & 0x3L) != 0)
{
    TextViewBindingAdapter.setText(this.titleView, examTextJava);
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
public void setExamText(java.lang.String examText)
{
    this.examText = examText;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    // Variable id 3 is examText, matching notifyPropertyChanged(3) in the setter; other ids return
    // false.
    if (3 == variableId) {
        setExamText((java.lang.String) variable);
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
