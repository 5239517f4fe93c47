/*
 * Holds one shared value, or a wrapped failure, and pushes each change to registered observers,
 * each on its own executor. setValue and setException both go through dispatch. Dispatch swaps the
 * value in currentValue, bumps a version counter under lock and calls notifyChanged on each
 * ListenerCallback. Each callback reads the latest value from that same AtomicReference when its
 * run executes. Only one thread walks the listener set at a time, and callbacks skip versions they
 * have already seen, so an observer may get only the newest of several rapid changes.
 */
package o;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Applier<T> implements AnimateItemElement<T> {

    private final Object lock = new Object();

    /**
     * Maps each observer to its callback so that re-adding or removing an observer finds and
     * cancels the old one; both collections change only while lock is held.
     */
    private final Map<AnimateItemElement.Observer<? super T>, ListenerCallback<T>> listenerCallbacks = new HashMap<>();
    /**
     * Copy-on-write so dispatch can iterate a snapshot outside the lock while observers are added
     * or removed.
     */
    private final CopyOnWriteArraySet<ListenerCallback<T>> listeners = new CopyOnWriteArraySet<>();

    private int version = START_VERSION;

    private static final int START_VERSION = 0;

    private final AtomicReference<Object> currentValue;

    /**
     * True while a thread is in dispatch's notify loop; later dispatch calls only bump the version
     * and leave delivery to that thread.
     */
    private boolean dispatching = false;

    Applier(Object value, boolean desc) {
        currentValue = new AtomicReference<>(value);
    }

    void setValue(T value) {
        dispatch(value);
    }

    void setException(Throwable exception) {
        dispatch(ErrorWrapper.fromThrowable(exception));
    }

    private void dispatch(Object newObject) {
        Iterator<ListenerCallback<T>> iterator;
        int version;
        synchronized (lock) {
            // A value equal to the current one returns without a version bump, so observers are
            // not woken when nothing changed.
            if (Objects.equals(currentValue.getAndSet(newObject), newObject)) {
                return;
            }
            version = ++this.version;
            // Example: thread A is delivering version 1 when thread B sets a new value, makes
            // version 2 and returns here; A then finds 2 != 1 at the check below and loops again
            // with version 2.
            if (dispatching) {
                return;
            }
            dispatching = true;
            iterator = listeners.iterator();
        }
        while (true) {
            while (iterator.hasNext()) {
                iterator.next().notifyChanged(version);
            }
            synchronized (lock) {
                if (this.version == version) {
                    dispatching = false;
                    return;
                }
                // Re-snapshot the listener set so callbacks added meanwhile also receive the newer
                // version.
                version = this.version;
                iterator = listeners.iterator();
            }
        }
    }

    @Override
    public ListenableFuture<T> getValueFuture() {
        // Reads the value at call time; a stored ErrorWrapper becomes a failed future holding its
        // throwable, anything else a completed one.
        Object value = currentValue.get();
        return value instanceof ErrorWrapper
                ? Futures.immediateFailedFuture(((ErrorWrapper) value).getThrowable())
                : Futures.immediateFuture((T) value);
    }

    @Override
    public void addObserver(Executor listener, AnimateItemElement.Observer<? super T> observer) {
        ListenerCallback<T> callback;
        synchronized (lock) {
            // An observer added twice keeps only its newest executor, because the old callback is
            // cancelled first.
            removeListener(observer);
            callback = new ListenerCallback<>(currentValue, listener, observer);
            listenerCallbacks.put(observer, callback);
            listeners.add(callback);
        }
        // Called outside the lock; version 0 beats the callback's initial -1, so the observer gets
        // the current value once even if nothing changes afterwards.
        callback.notifyChanged(START_VERSION);
    }

    @Override
    public void removeObserver(AnimateItemElement.Observer<? super T> observer) {
        synchronized (lock) {
            removeListener(observer);
        }
    }

    public void removeAllListeners() {
        synchronized (lock) {
            // Keys are copied because removeListener deletes from the map being walked.
            Iterator<AnimateItemElement.Observer<? super T>> iterator = new HashSet<>(listenerCallbacks.keySet()).iterator();
            while (iterator.hasNext()) {
                removeListener(iterator.next());
            }
        }
    }

    private void removeListener(AnimateItemElement.Observer<? super T> observer) {
        ListenerCallback<T> remove = listenerCallbacks.remove(observer);
        if (remove != null) {
            // Cancelling stops a queued or looping run at its next active check; a delivery
            // already inside the observer still finishes.
            remove.cancel();
            listeners.remove(remove);
        }
    }

    abstract static class ErrorWrapper {

        public abstract Throwable getThrowable();

        static ErrorWrapper fromThrowable(Throwable exception) {
            return new ThrowableErrorWrapper(exception);
        }
    }

    static final class ListenerCallback<T> implements Runnable {

        /**
         * Sentinel equal to no stored value, so the first run always delivers.
         */
        private static final Object NO_VALUE = new Object();
        private final AtomicBoolean active = new AtomicBoolean(true);
        private final AtomicReference<Object> valueRef;
        private final Executor executor;
        private final AnimateItemElement.Observer<? super T> observer;
        /**
         * Touched only inside run, and the running flag lets only one run execute at a time for
         * each callback.
         */
        private Object lastValue = NO_VALUE;
        private int lastVersion = -1;
        private boolean running = false;

        ListenerCallback(
                AtomicReference<Object> value, Executor executor, AnimateItemElement.Observer<? super T> observer) {
            this.valueRef = value;
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public void run() {
            Object newValue;
            int version;
            synchronized (this) {
                if (!active.get()) {
                    running = false;
                    return;
                }
                newValue = valueRef.get();
                version = lastVersion;
            }
            while (true) {
                // Skips delivery when the value read equals the last one sent, for example when a
                // value changed and changed back before this run.
                if (!Objects.equals(lastValue, newValue)) {
                    this.lastValue = newValue;
                    if (newValue instanceof ErrorWrapper) {
                        observer.setException(((ErrorWrapper) newValue).getThrowable());
                    } else {
                        observer.setValue((T) newValue);
                    }
                }
                synchronized (this) {
                    // If notifyChanged raised lastVersion while the observer was being called, the
                    // value is read again here instead of scheduling another run.
                    if (version != this.lastVersion && active.get()) {
                        newValue = valueRef.get();
                        version = lastVersion;
                    } else {
                        running = false;
                        return;
                    }
                }
            }
        }

        void notifyChanged(int newVersion) {
            synchronized (this) {
                if (!active.get()) {
                    return;
                }
                // Stale or repeated versions are dropped; they can arrive out of order when
                // dispatch and addObserver race.
                if (newVersion <= this.lastVersion) {
                    return;
                }
                lastVersion = newVersion;
                // A run already in progress or queued will see the raised lastVersion, so no
                // second task is submitted.
                if (running) {
                    return;
                }
                running = true;
            }
            try {
                executor.execute(this);
            } catch (Throwable t) {
                synchronized (this) {
                    running = false;
                }
            }
        }

        void cancel() {
            active.set(false);
        }
    }
}
