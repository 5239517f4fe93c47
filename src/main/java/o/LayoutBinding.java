package o;

import android.util.SparseIntArray;
import android.view.View;

/** The base of some of the app's bindings: the library's ViewDataBinding (through {@link updateWork}) under the name that they extend. */
public abstract class LayoutBinding extends updateWork {
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings under the name that some of these bindings call. */
    protected static Object[] mapViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return collectViews(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
