/*
 * Wraps a List held in the inherited IconCompatParcelizer field and forwards each List call to it,
 * calling the inherited write() first in every method except addAll. Adds, bulk adds and removes
 * report the size change to the owner through the static
 * getDrawablePaddingCompensation.write(owner, n), reading the current count with write(owner). A
 * first element added to an empty list triggers the inherited IconCompatParcelizer() call, and
 * each successful removal triggers RemoteActionCompatParcelizer().
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/* List view over one entry of the owner; every size change is added to the owner's running count. */
class MotionCaptureFragmentisCameraXEnabled2 extends isCameraXEnabled implements List {
    final getDrawablePaddingCompensation owner;

    MotionCaptureFragmentisCameraXEnabled2(getDrawablePaddingCompensation outer, Object key, List delegate, isCameraXEnabled parent) {
        super(outer, key, delegate, parent);
        this.owner = outer;
    }

    @Override
    public final void add(int index, Object obj) {
        write();
        // Read before the insert, so the hook below runs only when this add turns an empty list
        // into a one-element list.
        boolean wasEmpty = IconCompatParcelizer.isEmpty();
        ((List) IconCompatParcelizer).add(index, obj);
        getDrawablePaddingCompensation.write(this.owner, getDrawablePaddingCompensation.write(this.owner) + 1);
        if (wasEmpty) {
            IconCompatParcelizer();
        }
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        // An empty collection returns false at once and leaves the owner's count untouched.
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) IconCompatParcelizer).addAll(index, c);
        if (changed) {
            // Adds the actual growth: for example, size 2 before and 5 after adds 3 to the owner's
            // count.
            getDrawablePaddingCompensation.write(this.owner, (IconCompatParcelizer.size() - oldSize) + getDrawablePaddingCompensation.write(this.owner));
            if (oldSize == 0) {
                IconCompatParcelizer();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        write();
        return ((List) IconCompatParcelizer).get(index);
    }

    @Override
    public final int indexOf(Object element) {
        write();
        return ((List) IconCompatParcelizer).indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        write();
        return ((List) IconCompatParcelizer).lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        write();
        return new getMotionOptions(this);
    }

    @Override
    public final Object remove(int index) {
        write();
        Object result = ((List) IconCompatParcelizer).remove(index);
        // An out-of-range index makes the delegate throw first, so the count is not decremented.
        getDrawablePaddingCompensation.write(this.owner, getDrawablePaddingCompensation.write(this.owner) - 1);
        RemoteActionCompatParcelizer();
        return result;
    }

    @Override
    public final Object set(int index, Object element) {
        write();
        return ((List) IconCompatParcelizer).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        write();
        List sublist = ((List) IconCompatParcelizer).subList(fromIndex, toIndex);
        // Every sublist points at the outermost wrapper: this one's parent if it has one,
        // otherwise this.
        isCameraXEnabled parent = this.write;
        if (parent == null) {
            parent = this;
        }
        // The owner builds the sublist wrapper from the inherited ActivityViewModelLazyKt field,
        // the delegate's sublist and that parent.
        return this.owner.ActivityViewModelLazyKt(ActivityViewModelLazyKt, sublist, parent);
    }

    @Override
    public final ListIterator listIterator(int index) {
        write();
        return new getMotionOptions(this, index);
    }
}
