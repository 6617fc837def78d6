/*
 * Abstract base for bindings over fragment_favorite_info that show a FavoriteInfoModel. It holds
 * the close image, the name text and the question image. It also holds the favoriteInfo variable
 * that setFavoriteInfo() fills, and FavoriteItemBinding reads that field when it runs its
 * bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmeria.exam.project.R;

import belmeria.exam.project.favorite.info.FavoriteInfoModel;

public abstract class FavoriteInfoBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView questionImage;
    // variables
    @Nullable
    public FavoriteInfoModel favoriteInfo;


    public FavoriteInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView closeImage, TextView nameText, ImageView questionImage, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.nameText = nameText;
        this.questionImage = questionImage;
    }

    /**
     * The implementation stores the model and marks it dirty. The views change only on the next
     * executeBindings().
     */
    public abstract void setFavoriteInfo(@Nullable FavoriteInfoModel favoriteInfo);

    @NonNull
    public static FavoriteInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_favorite_info with the default component and returns the binding the
        // library creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
