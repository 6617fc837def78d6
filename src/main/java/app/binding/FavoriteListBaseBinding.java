/*
 * Abstract base for the fragment_favorite_list layout that exposes the favorites RecyclerView and
 * the view shown when there is no data. Subclasses supply both views from their mapped array, and
 * inflate() creates the library's binding for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

public abstract class FavoriteListBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final View emptyView;


    public FavoriteListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView favoritelist, View nodatablock) {
        // Only stores the two views; nothing is bound to them.
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = favoritelist;
        this.emptyView = nodatablock;
    }

    @NonNull
    public static FavoriteListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
