/*
 * Abstract data-binding base whose root is a FrameLayout container holding a title TextView. It
 * keeps the titleText string, which the subclass writes into that view through the abstract
 * setter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final FrameLayout container;
public final TextView titleView;

public String titleText;

public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.container = container;
}

public abstract void setTitleText(String titleText);

}
