/*
 * Lock-free helpers for a request counter where Long.MAX_VALUE means unbounded. Adding saturates
 * at that value, and recording produced items leaves an unbounded counter untouched. Both retry
 * compareAndSet until no other thread changed the counter in between.
 */
package o;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounters {
    public static long addCapped(AtomicLong atomicLong, long amount) {
        long current;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, addCapped(current, amount)));
        // Returns the value before the addition.
        return current;
    }

    public static long produced(AtomicLong atomicLong, long amount) {
        long current;
        long remaining;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = current - amount;
            // Over-production is reported and the counter is clamped to 0; the continue goes to
            // the loop condition, which stores that 0.
            if (remaining < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
                continue;
            }
        } while (!atomicLong.compareAndSet(current, remaining));
        return remaining;
    }

    public static long addCapped(long first, long second) {
        long sum = first + second;
        // Overflow wraps negative, so for non-negative inputs Long.MAX_VALUE + 1 becomes
        // Long.MAX_VALUE.
        return sum < 0 ? Long.MAX_VALUE : sum;
    }
}
