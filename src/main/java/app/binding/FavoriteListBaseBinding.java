package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and the view shown when it has no items. Both are passed in as favoritelist and
 * nodatablock.
 */
public abstract class FavoriteListBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final View emptyView;


    public FavoriteListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView favoritelist, View nodatablock) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = favoritelist;
        this.emptyView = nodatablock;
    }

}
