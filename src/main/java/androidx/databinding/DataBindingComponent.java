package androidx.databinding;

/**
 * The component that data binding generates for an app whose binding adapters are all static: it has no getters.
 * ViewDataBinding and the binding classes take it as a parameter.
 */
public interface DataBindingComponent {
}
