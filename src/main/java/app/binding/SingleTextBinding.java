/*
 * Abstract data-binding base holding one titleText string, which subclasses bind to a view through
 * the abstract setter; it exposes no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public String titleText;

public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setTitleText(String titleText);

}
