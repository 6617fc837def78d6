/*
 * Concrete binding for the loader layout, which has no variables: setVariable rejects every id,
 * and executeBindings only clears the dirty flag. The flag still lets hasPendingBindings return
 * true between invalidateAll and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import belmeria.exam.project.R;

public class LoaderBindingImpl extends LoaderBinding  {

/**
 * The nav host container maps to slot 1 and the progress bar to slot 2; slot 0 is the root
 * ConstraintLayout.
 */
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 1);
    sViewsWithIds.put(R.id.loader, 2);
}
public long mDirtyFlags = -1L;

public LoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
// Three slots in total, passed to the base constructor in the order progress bar, root, nav host.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
}
private LoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 0
            , (ProgressBar) objs[2]
            , (ConstraintLayout) objs[0]
            , (FragmentContainerView) objs[1]
            );
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
}

@Override
public void executeBindings()
{
synchronized(this)
{
mDirtyFlags = 0;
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
// With no variables, bit 0x1 is the only flag in use.
mDirtyFlags = 1;
}
requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable)
{
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
{
    // Nothing here is observed, so no field change is handled.
    return false;
}
}
