/*
 * ListIterator over the delegate list of a MotionCaptureFragmentisCameraXEnabled2 collection. Each
 * method first calls validateIterator, then forwards to the wrapped delegate iterator. add also
 * updates a count kept on the collection's owner and reports the change from empty to non-empty.
 */
package o;

import java.util.List;
import java.util.ListIterator;

final class getMotionOptions extends CoordinatesTransformer_Factory implements ListIterator {
    final MotionCaptureFragmentisCameraXEnabled2 read;

    /**
     * Passes only the collection, so the super constructor picks the starting iterator.
     */
    getMotionOptions(MotionCaptureFragmentisCameraXEnabled2 motionCaptureFragmentisCameraXEnabled2) {
        super(motionCaptureFragmentisCameraXEnabled2);
        this.read = motionCaptureFragmentisCameraXEnabled2;
    }

    /**
     * Starts the delegate at index i through List.listIterator(i), which throws
     * IndexOutOfBoundsException unless 0 <= i <= size.
     */
    public getMotionOptions(MotionCaptureFragmentisCameraXEnabled2 motionCaptureFragmentisCameraXEnabled2, int i) {
        super(motionCaptureFragmentisCameraXEnabled2, ((List) motionCaptureFragmentisCameraXEnabled2.delegate).listIterator(i));
        this.read = motionCaptureFragmentisCameraXEnabled2;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness must be read before the add. Afterwards the collection is always non-empty,
        // and onBecameNonEmpty would never fire.
        boolean isEmpty = this.read.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        getDrawablePaddingCompensation getdrawablepaddingcompensation = this.read.owner;
        // Reads the owner's value with the one-argument write and stores it plus one with the
        // two-argument write.
        getDrawablePaddingCompensation.write(getdrawablepaddingcompensation, getDrawablePaddingCompensation.write(getdrawablepaddingcompensation) + 1);
        if (isEmpty) {
            this.read.onBecameNonEmpty();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // The count is left alone, because set replaces an element without changing the size.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
