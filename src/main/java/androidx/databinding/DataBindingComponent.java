package androidx.databinding;

/**
 * The component data binding passes to each binding. The app's layouts use no binding adapters
 * that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
