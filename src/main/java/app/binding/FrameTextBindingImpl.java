package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.AppOpsManagerCompat;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class FrameTextBindingImpl extends FrameTextBinding  {

/**
 * Bits: 0x1 means titleText changed, and 0x2 is set by h(). The pass checks 0x3, so either bit
 * triggers a rewrite.
 */
public long mDirtyFlags = -1L;

public FrameTextBindingImpl(c.k.c_2 bindingComponent, View root)
{
this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, null));
}
private FrameTextBindingImpl(c.k.c_2 bindingComponent, View root, Object objs[])
{
    // Two mapped views: objs[0] is the FrameLayout container, objs[1] the title.
    super(bindingComponent, root, 0
            , (TextView) objs[1]
            , (FrameLayout) objs[0]
            );
    this.titleView.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
}

@Override
public void c()
{
long dirtyFlags = 0;
synchronized(this)
{
// Snapshot and clear under the lock; a setter racing the pass sets its bit again.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String titleTextJava = titleText;

if((dirtyFlags & 0x3L) != 0)
{
    AppOpsManagerCompat.Y(titleView, titleTextJava);
}
}
@Override
public boolean f()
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
public void h()
{
synchronized(this)
{
mDirtyFlags = 2;
}
m();
}

@Override
public void setTitleText(java.lang.String titleText)
{
    this.titleText = titleText;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    a(4);
    m();
}
}
