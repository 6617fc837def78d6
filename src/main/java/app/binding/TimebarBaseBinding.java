/*
 * Abstract base that exposes the progress bar of a time bar layout. QuestionPanelBaseBinding holds
 * one of these bindings as its timebarPanel, and subclasses pass in the mapped bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimebarBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;


    public TimebarBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              ProgressBar timebar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = timebar;
    }

}
