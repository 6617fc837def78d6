/*
 * Abstract data-binding base for a dialog with count, title and body TextViews; it keeps the three
 * strings the subclass writes into them. Each field has its own abstract setter, which lets the
 * subclass dirty only the matching view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTextBinding extends ViewDataBinding {
public static final int NONE;

static {
    NONE = 0;
}

public final TextView bodyView;
public final TextView countView;
public final TextView titleView;

public String countText;

public String bodyText;

public String titleText;

public DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, TextView title, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = count;
    this.titleView = title;
    this.bodyView = body;
}

public abstract void setCountText(String countText);

public abstract void setBodyText(String bodyText);

public abstract void setTitleText(String titleText);
}
