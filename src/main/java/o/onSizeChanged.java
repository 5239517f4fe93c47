/*
 * Walks a Compose node tree by tracking the current node. down pushes the old node onto a stack
 * and up pops it back. clear empties the stack, resets to the root and then calls onCleared. move
 * and removeRange edit child lists in place.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class onSizeChanged<T> implements androidx.compose.runtime.Applier<T> {
    private T current;
    private final T root;
    private final List<T> stack = new ArrayList<>();

    protected abstract void onCleared();

    public onSizeChanged(T root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public T getCurrent() {
        return this.current;
    }

    protected void setCurrent(T t) {
        this.current = t;
    }

    @Override
    public void down(T instance) {
        this.stack.add(getCurrent());
        setCurrent(instance);
    }

    @Override
    public void up() {
        // An up call without a matching down finds the stack empty and throws.
        if (!(!this.stack.isEmpty())) {
            throw new IllegalStateException("empty stack".toString());
        }
        setCurrent(this.stack.remove(this.stack.size() - 1));
    }

    @Override
    public final void clear() {
        this.stack.clear();
        setCurrent(this.root);
        onCleared();
    }

    protected final void move(List<T> list, int i, int i2, int i3) {
        // Moving backward inserts at i2. Moving forward subtracts the count because removing the
        // items shifts later ones left: i=1, i2=5 with count 2 removes indexes 1 and 2, then
        // inserts them at 3.
        int i4 = i > i2 ? i2 : i2 - i3;
        if (i3 == 1) {
            // For one item and adjacent positions, a swap via two set calls replaces remove plus
            // add.
            if (i == i2 + 1 || i == i2 - 1) {
                list.set(i, list.set(i2, list.get(i)));
                return;
            } else {
                list.add(i4, list.remove(i));
                return;
            }
        }
        // subList is a view, so it is copied before clear() deletes the items from list.
        List<T> subList = list.subList(i, i + i3);
        List list2 = CollectionsKt.toMutableList((Collection) subList);
        subList.clear();
        list.addAll(i4, list2);
    }

    protected final void removeRange(List<T> list, int i, int i2) {
        if (i2 == 1) {
            list.remove(i);
        } else {
            list.subList(i, i + i2).clear();
        }
    }

    public final T getRoot() {
        return this.root;
    }
}
