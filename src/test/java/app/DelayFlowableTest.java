/*
 * Checks DelayFlowable with a one-second delay on a TestScheduler, with its last argument true.
 * After one virtual second the subscriber must have received 1 and 2, and then the error.
 */
package app;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DelayFlowableTest {

    @Test
    public void delayedErrorFollowsTheDelayedItems() {
        TestScheduler scheduler = new TestScheduler();
        IOException error = new IOException();
        // The source emits 1 and 2, then fails at once with the IOException.
        Flowable<Integer> source = Flowable.just(1, 2).concatWith(Flowable.<Integer>error(error));
        TestSubscriber<Integer> subscriber =
                new DelayFlowable<>(source, 1, TimeUnit.SECONDS, scheduler, true).test();

        // Virtual time moves by exactly the one-second delay, so everything delayed runs now.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);

        subscriber.assertValues(1, 2);
        subscriber.assertError(error);
    }
}
