package shared;

/**
 * The component that the generated bindings get their binding adapters from (the app's data
 * binding component); the bindings hand it on to {@code ViewDataBinding}.
 */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
