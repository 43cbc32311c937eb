package androidx.databinding;

/**
 * Generated-code location: the data-binding compiler emits this interface. The app's layouts use
 * no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
