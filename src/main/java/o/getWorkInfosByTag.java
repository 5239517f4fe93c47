package o;

/**
 * The data binding component under the name that the bindings and binder mappers use: the library's
 * DataBindingComponent, which the bindings hand on to ViewDataBinding.
 */
public interface getWorkInfosByTag extends androidx.databinding.DataBindingComponent {
}
