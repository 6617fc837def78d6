package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.AppOpsManagerCompat;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

public class ButtonTextBindingImpl extends ButtonTextBinding  {

/**
 * Bits: 0x1 means buttonText changed, and 0x2 is set by h(). The pass checks 0x3, so the first
 * pass always writes the button.
 */
public long mDirtyFlags = -1L;
public final LinearLayout rootLayout;

public ButtonTextBindingImpl(c.k.c_2 bindingComponent, View root)
{
this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, null));
}
private ButtonTextBindingImpl(c.k.c_2 bindingComponent, View root, Object objs[])
{
    // Two mapped views: objs[0] is the LinearLayout root, objs[1] the button.
    super(bindingComponent, root, 0
            , (Button) objs[1]
            );
    this.button.setTag(null);
    this.rootLayout = (LinearLayout) objs[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
}

@Override
public void c()
{
long dirtyFlags = 0;
synchronized(this)
{
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String buttonTextJava = buttonText;

if((dirtyFlags & 0x3L) != 0)
{
    AppOpsManagerCompat.Y(this.button, buttonTextJava);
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
public void setButtonText(java.lang.String buttonText)
{
    this.buttonText = buttonText;
    synchronized(this)
    {
        mDirtyFlags |= 0x1L;
    }
    a(1);
    m();
}
}
