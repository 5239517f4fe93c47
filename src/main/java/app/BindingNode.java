package app;

import java.util.Collection;
import java.util.List;

public final class BindingNode extends TreeNode {
    private final List<Binding> bindings;

    public BindingNode(Object obj, String str, NodeSource source, NodeLayout layout, Object obj2, List<Binding> list, Collection<? extends Object> collection, Collection<? extends TreeNode> collection2, boolean flag) {
        // Hands layout ahead of source, the reverse of this constructor's order, and appends a
        // byte zero.
        super(obj, str, layout, obj2, source, collection, collection2, flag, (byte) 0);
        // Stores the caller's list reference uncopied, so later changes to it show here.
        this.bindings = list;
    }
}
