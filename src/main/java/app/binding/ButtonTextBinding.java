/*
 * Abstract data-binding base for a layout with one Button; it keeps that button and the last
 * buttonText value, which the concrete subclass writes into it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final Button button;

public String buttonText;

public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
}

/**
 * Implementations store the value, mark it dirty and schedule a rebind.
 */
public abstract void setButtonText(String buttonText);

}
