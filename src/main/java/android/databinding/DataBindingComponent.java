package android.databinding;

/**
 * The component that binding adapters would be looked up on; the app's layouts use none.
 */
public interface DataBindingComponent {
}
