package domain;

import android.view.View;
import o.DataBindingBase;

/** The base that the bindings of package domain extend: the tree's data-binding base under the name they use. */
public abstract class BindingBase extends DataBindingBase {
    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** setRootTag under these bindings' name. */
    protected void setRootView(View view) {
        setRootTag(view);
    }

    /** safeUnbox under these bindings' name: false for null. */
    protected static boolean unboxBoolean(Boolean value) {
        return safeUnbox(value);
    }
}
