/*
 * Blocking waiter whose success, failure and cancellation callbacks all count down a single-count
 * latch. Whichever outcome arrives first releases every thread blocked in await. Which outcome
 * occurred, and any result, is not recorded.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EventNamesScreenFinal<T> implements EventNamesScreenDocumentTypeSelection<T> {
    /**
     * The count is 1, so the first callback opens the latch and later callbacks have no further
     * effect.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    private EventNamesScreenFinal() {
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout elapses before any callback fires.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    public EventNamesScreenFinal(EventNamesScreenSydeVio capture) {
    }
}
