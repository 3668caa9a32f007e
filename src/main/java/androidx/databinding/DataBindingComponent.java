package androidx.databinding;

/**
 * The binding component type; the app's layouts use no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
