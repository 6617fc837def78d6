/*
 * Abstract base holding the close and favorite images, a progress bar and a tickets RecyclerView.
 * TicketBinding supplies these views, and QuestionPanelBaseBinding holds one of these bindings as
 * its topActionPanel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TicketBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView addFavoriteButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView ticketsList;


    /**
     * The argument order differs from the field order: subclasses pass the favorite image first
     * and the close image second.
     */
    public TicketBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView addtofavorite, ImageView close, ProgressBar progressBar,
                             RecyclerView ticketsList) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = close;
        this.addFavoriteButton = addtofavorite;
        this.progressBar = progressBar;
        this.ticketsList = ticketsList;
    }

}
