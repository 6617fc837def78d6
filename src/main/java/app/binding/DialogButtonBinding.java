/*
 * Abstract data-binding base for the default dialog layout. It holds the close Button, the Lottie
 * icon view, and the DefaultDialogueModel whose title and description the subclass shows. inflate
 * builds it from R.layout.dialog_default with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;
import belmeria.exam.project.components.dialogs.DefaultDialogueModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogButtonBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final Button closeButton;
public final LottieAnimationView icon;

public DefaultDialogueModel model;

/**
 * The subclass passes in the close button and the icon, which it finds by view id.
 */
public DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closedialog, LottieAnimationView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closedialog;
    this.icon = icon;
}

public abstract void setModel(DefaultDialogueModel model);

public static DialogButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
}
