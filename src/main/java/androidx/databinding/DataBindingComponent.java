package androidx.databinding;

/**
 * The app's binding component type, which the data-binding compiler normally generates. The app
 * declares no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
