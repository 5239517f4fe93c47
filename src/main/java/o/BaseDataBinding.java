package o;

import android.view.View;

/** The base of some of the app's bindings: the library's ViewDataBinding (through {@link updateWork}) under the name that they extend. */
public abstract class BaseDataBinding extends updateWork {
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
