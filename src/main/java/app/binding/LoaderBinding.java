/*
 * Abstract data-binding base for a layout with a progress bar, a ConstraintLayout root and a
 * navigation host container; only the ConstraintLayout is kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class LoaderBinding extends ViewDataBinding {
public final ConstraintLayout constraintLayout;

public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader, ConstraintLayout root, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = root;
}

}
