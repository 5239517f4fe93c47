/*
 * Process-wide cache from exception classes to the functions built by createRecovery. A read-write
 * lock guards a WeakHashMap whose class keys are held weakly. lookup first reads under the read
 * lock. On a miss it drops the current thread's read holds, takes the write lock, checks again,
 * creates and stores the function, then restores those read holds before it releases the write
 * lock.
 */
package o;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

final class ThrowableMapperCache extends core.RecoveryCache {

    public static final ThrowableMapperCache INSTANCE = new ThrowableMapperCache();

    private ThrowableMapperCache() {
    }

    private static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();

    private static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> cache =
        new WeakHashMap<>();

    @Override
    public Function1<Throwable, Throwable> lookup(Class<? extends Throwable> klass) {
        Function1<Throwable, Throwable> result;

        ReentrantReadWriteLock.ReadLock read = cacheLock.readLock();
        read.lock();
        try {
            result = cache.get(klass);
        } finally {
            read.unlock();
        }
        if (result == null) {
            // avoids attempts to take WriteLock if already have ReadLock taken
            int readLocks = 0;

            read = cacheLock.readLock();
            // ReentrantReadWriteLock cannot upgrade a read lock, so a thread that still held read
            // locks would block forever on the write lock; when it already holds the write lock,
            // nothing needs to be released.
            if (cacheLock.getWriteHoldCount() == 0) {
                readLocks += cacheLock.getReadHoldCount();
            }
            for (int i = 0; i < readLocks; i++) {
                read.unlock();
            }

            ReentrantReadWriteLock.WriteLock write = cacheLock.writeLock();
            write.lock();
            try {
                // Checked again because another thread may have stored an entry between the read
                // unlock and the write lock.
                result = cache.get(klass);
                if (result == null) {
                    result = core.ExceptionRecoveryKt.createRecovery(klass);
                    cache.put(klass, result);
                }
            } finally {
                // Read locks are taken again before the write unlock, which counts as a downgrade,
                // so the caller leaves with the same read hold count it came in with.
                for (int i = 0; i < readLocks; i++) {
                    read.lock();
                }
                write.unlock();
            }
        }
        return result;
    }
}
