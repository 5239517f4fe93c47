/*
 * A ListIterator over a list owned by a MotionCaptureViewModelImplFactory. The delegate iterator
 * sits in the inherited IconCompatParcelizer field, and each method calls the inherited write()
 * before forwarding. Only add changes the factory's element count, kept in
 * factory.viewModels.RemoteActionCompatParcelizer, and add calls factory.write() when the list was
 * empty.
 */
package o;

import java.util.List;
import java.util.ListIterator;

final class MotionCaptureViewModelImplCompanion extends startFaceNotDetectedTransitionTimeoutTimer implements ListIterator {
    final MotionCaptureViewModelImplFactory factory;

    MotionCaptureViewModelImplCompanion(MotionCaptureViewModelImplFactory owner) {
        super(owner);
        this.factory = owner;
    }

    @Override
    public final void add(Object element) {
        // Checked before write() and the insert, so factory.write() runs only for the first
        // element added to an empty list.
        boolean wasEmpty = this.factory.isEmpty();
        write();
        ((ListIterator) IconCompatParcelizer).add(element);
        // The count is raised by one per add; for example, 4 becomes 5. set replaces an element,
        // so it leaves the count alone.
        int count = this.factory.viewModels.RemoteActionCompatParcelizer;
        this.factory.viewModels.RemoteActionCompatParcelizer = count + 1;
        if (wasEmpty) {
            this.factory.write();
        }
    }

    @Override
    public final boolean hasPrevious() {
        write();
        return ((ListIterator) IconCompatParcelizer).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        write();
        return ((ListIterator) IconCompatParcelizer).nextIndex();
    }

    @Override
    public final Object previous() {
        write();
        return ((ListIterator) IconCompatParcelizer).previous();
    }

    @Override
    public final int previousIndex() {
        write();
        return ((ListIterator) IconCompatParcelizer).previousIndex();
    }

    @Override
    public final void set(Object element) {
        write();
        ((ListIterator) IconCompatParcelizer).set(element);
    }

    public MotionCaptureViewModelImplCompanion(MotionCaptureViewModelImplFactory owner, int index) {
        // The delegate starts at index in the owner's list. listIterator throws
        // IndexOutOfBoundsException for an index below 0 or above the list size.
        super(owner, ((List) owner.ActivityViewModelLazyKt).listIterator(index));
        this.factory = owner;
    }
}
