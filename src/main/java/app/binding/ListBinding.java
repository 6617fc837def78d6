/*
 * Abstract data-binding base for a layout with a RecyclerView, a take-exam button, and title and
 * empty-state text views; it declares no fields or setters of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView examTitles, RelativeLayout listLayout, Button takeExam, TextView emptyTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
}

}
