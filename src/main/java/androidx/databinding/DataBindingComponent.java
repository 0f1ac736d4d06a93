package androidx.databinding;

/**
 * The binding-adapter component that bindings and DataBindingUtil pass around. The app's binding
 * adapters are all static functions, so it asks for no adapter instance.
 */
public interface DataBindingComponent {
}
