/*
 * Binding for the main activity layout, which embeds the container_main layout as an included
 * LoaderBinding. It has no variables of its own. invalidateAll, executeBindings and
 * hasPendingBindings each forward to the included binding, so one call on the outer binding also
 * refreshes or checks the inner one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public class MainActivityBinding extends MainContentBinding  {

public static final ViewDataBinding.IncludedLayouts sIncludes;
public static final SparseIntArray sViewsWithIds;
static {
    // The include table covers four views; the root layout at index 0 gets the container_main
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"container_main"},
        new int[] {1},
        new int[] {R.layout.container_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomAppBar, 2);
    sViewsWithIds.put(R.id.bottomnavigation, 3);
}
public long mDirtyFlags = -1L;
public final CoordinatorLayout rootLayout;

public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object objs[])
{
    // A local field count of 1 gives one tracked slot; slots 2 and 3 are the app bar card and the
    // bottom navigation view.
    super(bindingComponent, root, 1
            , (MaterialCardView) objs[2]
            , (BottomNavigationView) objs[3]
            , (LoaderBinding) objs[1]
            );
    // Link the included container binding back to this binding.
    ViewDataBinding included = this.contentBinding;
    if (included != null)
    {
        setContainedBinding(included);
    }
    this.rootLayout = (CoordinatorLayout) objs[0];
    this.rootLayout.setTag(null);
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
// The outer flags are cleared before the included binding runs its own pass.
executeBindingsOn(contentBinding);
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
// A pending change in the included binding also counts as pending here.
if(contentBinding.hasPendingBindings())
{
    return true;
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
// Invalidating the included binding here means one outer call dirties both layouts.
contentBinding.invalidateAll();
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
