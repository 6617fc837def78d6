package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public abstract class MainContentBinding extends ViewDataBinding {
/**
 * The included container layout's binding. MainActivityBinding links it back to itself and calls
 * into it from invalidateAll(), executeBindings() and hasPendingBindings().
 */
public final LoaderBinding contentBinding;
public final MaterialCardView cardView;

public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, BottomNavigationView bottomnavigation, LoaderBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentBinding = contentBinding;
}

}
