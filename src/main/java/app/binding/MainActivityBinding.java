package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public class MainActivityBinding extends MainContentBinding  {

public static final ViewDataBinding.c_2 sIncludes;
public static final SparseIntArray sViewsWithIds;
static {
    // The container_main layout is included under view 0 and lands in objs[1], which the
    // constructor casts to LoaderBinding.
    sIncludes = new ViewDataBinding.c_2(4);
    sIncludes.a(0, 
        new String[] {"container_main"},
        new int[] {1},
        new int[] {R.layout.container_main});
    // These indices must match the constructor casts: 2 is the MaterialCardView, 3 the
    // BottomNavigationView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomAppBar, 2);
    sViewsWithIds.put(R.id.bottomnavigation, 3);
}
public long mDirtyFlags = -1L;
public final CoordinatorLayout rootLayout;

public MainActivityBinding(c.k.c_2 bindingComponent, View root)
{
this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private MainActivityBinding(c.k.c_2 bindingComponent, View root, Object objs[])
{
    super(bindingComponent, root, 1
            , (MaterialCardView) objs[2]
            , (BottomNavigationView) objs[3]
            , (LoaderBinding) objs[1]
            );
    // Link the included container binding back to this binding.
    ViewDataBinding included = this.contentBinding;
    if (included != null)
    {
        included.m = this;
    }
    this.rootLayout = (CoordinatorLayout) objs[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
}

@Override
public void c()
{
// This binding has no variables of its own. It only clears its flags and hands over to the
// included binding.
synchronized(this)
{
mDirtyFlags = 0;
}
contentBinding.d();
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
// Pending changes in the included binding count as pending here too.
if(contentBinding.f())
{
    return true;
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
// Reset the included binding as well, so both are rewritten on the next pass.
contentBinding.h();
m();
}
}
