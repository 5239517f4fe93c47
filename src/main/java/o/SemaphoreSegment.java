/*
 * Fixed-size segment of slots held in an AtomicReferenceArray, sized by
 * SemaphoreSupport.getSegmentSize(), the same value that getSlotCount reports. release overwrites
 * slot i with the shared cancelled marker and then calls the inherited onSlotCleaned.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends SlotSegment<SemaphoreSegment> {
    private final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreSupport.getSegmentSize());

    @Override // o.SlotSegment
    public final int getSlotCount() {
        return SemaphoreSupport.getSegmentSize();
    }

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override // o.SlotSegment
    public final void release(int i, CoroutineContext coroutineContext) {
        // The coroutine context argument is unused; only the slot index decides which entry is
        // marked.
        this.getSlots().set(i, SemaphoreSupport.getCancelledMarker());
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        long j = this.id;
        // Prints the id field inherited from SlotSegment together with hashCode().
        return "SemaphoreSegment[id=" + j + ", hashCode=" + hashCode() + ']';
    }
}
