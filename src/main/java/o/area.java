/*
 * A reference-counted base for work returned as Play services Tasks. IconCompatParcelizer adds a
 * user, the three-argument RemoteActionCompatParcelizer queues a CallTask through the toRectF, and
 * write(executor) drops a user. The first CallTask to run calls read() to initialize and then sets
 * the loaded flag. When the count falls back to zero, the release hook runs and the flag clears,
 * so a later task initializes again. Both entry points pass whether the count is above zero to a
 * setImeAction check.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class area {
    protected final toRectF read;
    /**
     * Counts the current users. Submission and release both consult it.
     */
    private final AtomicInteger write;
    /**
     * True once read() has finished successfully, and reset when the last user releases.
     */
    private final AtomicBoolean ActivityViewModelLazyKt;

    // Initializes once before the first task, then runs the callable unless canceled.
    class CallTask implements Runnable {
        private getPublicType cancellation;
        private getPublicName source;
        private Callable callable;
        private EventNamesPublicNamesFace completion;

        CallTask(getPublicType getpublictype, getPublicName getpublicname, Callable callable, EventNamesPublicNamesFace eventNamesPublicNamesFace) {
            this.cancellation = getpublictype;
            this.source = getpublicname;
            this.callable = callable;
            this.completion = eventNamesPublicNamesFace;
        }

        public final void run() {
            // Cancellation is checked before setup, after setup and after the call, so a cancel at
            // any of these points ends in source.write() instead of a result.
            if (this.cancellation.IconCompatParcelizer()) {
                this.source.write();
                return;
            }
            try {
                Object call;
                try {
                    if (!area.this.ActivityViewModelLazyKt.get()) {
                        // The flag is set only after read() returns, so a read() that throws
                        // leaves it false and the next task tries again.
                        area.this.read();
                        area.this.ActivityViewModelLazyKt.set(true);
                    }
                    if (this.cancellation.IconCompatParcelizer()) {
                        this.source.write();
                        return;
                    }
                    call = this.callable.call();
                } catch (RuntimeException e) {
                    // Runtime failures are wrapped in an MlKitException with code 13. The outer
                    // catch then passes them to completion like any checked exception.
                    throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                }
                if (this.cancellation.IconCompatParcelizer()) {
                    this.source.write();
                } else {
                    this.completion.write(call);
                }
            } catch (Exception e2) {
                if (this.cancellation.IconCompatParcelizer()) {
                    this.source.write();
                } else {
                    this.completion.write(e2);
                }
            }
        }
    }

    protected abstract void RemoteActionCompatParcelizer();

    public abstract void read() throws MlKitException;

    public area() {
        this(new toRectF());
    }

    protected area(toRectF torectf) {
        this.write = new AtomicInteger(0);
        this.ActivityViewModelLazyKt = new AtomicBoolean(false);
        this.read = torectf;
    }

    public void IconCompatParcelizer() {
        this.write.incrementAndGet();
    }

    public <T> Task<T> RemoteActionCompatParcelizer(Executor executor, Callable<T> callable, getPublicType getpublictype) {
        setImeAction.IconCompatParcelizer(this.write.get() > 0);
        if (getpublictype.IconCompatParcelizer()) {
            // An already-canceled token yields a canceled Task without queuing any work.
            return Tasks.forCanceled();
        }
        getPublicName getpublicname = new getPublicName();
        EventNamesPublicNamesFace eventNamesPublicNamesFace = new EventNamesPublicNamesFace(getpublicname.IconCompatParcelizer());
        // Queues the CallTask together with a SchedulersProviderDefaultImpls built from the same
        // executor, token, source and completion.
        this.read.RemoteActionCompatParcelizer(new SchedulersProviderDefaultImpls(executor, getpublictype, getpublicname, eventNamesPublicNamesFace), new CallTask(getpublictype, getpublicname, callable, eventNamesPublicNamesFace));
        return eventNamesPublicNamesFace.IconCompatParcelizer();
    }

    public void read(Executor executor) {
        // Discards the Task that write returns.
        write(executor);
    }

    public Task<Void> write(Executor executor) {
        setImeAction.IconCompatParcelizer(this.write.get() > 0);
        EventNamesPublicNamesFace eventNamesPublicNamesFace = new EventNamesPublicNamesFace();
        // Drops one user; the last one releases the resources.
        Runnable runnable = () -> {
            int decrementAndGet = this.write.decrementAndGet();
            // With two users, the first release drops the count to 1 and only completes the Task.
            // The second release reaches 0, runs the release hook and clears the loaded flag.
            setImeAction.IconCompatParcelizer(decrementAndGet >= 0);
            if (decrementAndGet == 0) {
                RemoteActionCompatParcelizer();
                this.ActivityViewModelLazyKt.set(false);
            }
            LocalDataChangeObserver.IconCompatParcelizer();
            eventNamesPublicNamesFace.write((Object) null);
        };
        this.read.RemoteActionCompatParcelizer(executor, runnable);
        return eventNamesPublicNamesFace.IconCompatParcelizer();
    }
}
