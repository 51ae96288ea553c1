package androidx.databinding;

/**
 * The component type the data-binding compiler would generate; no layout uses a binding adapter
 * that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
