/*
 * Holds one asynchronous ApiResult until it is consumed at most once, through await or a result
 * callback run on a Looper, or until cancel replaces it with a canceled failure. Producers call
 * setResult or setFailedResult, and storeResult then opens a one-shot latch, which is all isReady
 * checks. If a callback is waiting, storeResult hands it the result through ResultHandler;
 * otherwise the result waits for a later await or setResultCallback. Most state is guarded by
 * lock, status listeners hear the final status, and results that arrive after failure or
 * cancellation are released.
 */
package domain;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResult<R extends ApiResult> extends AwaitableResult<R> {

    static final ThreadLocal threadCancelled  = new FlagThreadLocal();
    /**
     * Runs result callbacks on the client's Looper or the main Looper. Message 1 carries a pair of
     * callback and result; message 2 carries a PendingResult that is failed with a timeout status.
     */
    public static final class ResultHandler <R extends ApiResult> extends LooperHandler {
        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        public ResultHandler(Looper looper) {
            super(looper);
        }

        public final void deliver(
                ResultConsumer callback,
                ApiResult result) {
            ResultConsumer callback2 = Checks.checkNotNull(callback);
            sendMessage(obtainMessage(1, new Pair(callback2, result)));
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Pair<ResultConsumer, ApiResult> pair =
                            (Pair<ResultConsumer, ApiResult>) msg.obj;
                    ResultConsumer callback = (ResultConsumer) pair.first;
                    ApiResult result = (ApiResult) pair.second;
                    try {
                        callback.onResult(result);
                    } catch (RuntimeException e) {
                        // If the callback throws, the result is released so its resources do not
                        // outlive the failed delivery, and then the exception propagates.
                        PendingResult.release(result);
                        throw e;
                    }
                    break;
                }
                // This is the timeout message; setFailedResult does nothing once a result is
                // stored, so a late timeout cannot overwrite a real result.
                case 2: {
                    ((PendingResult) msg.obj).setFailedResult(com.google.android.gms.common.api.Status.RESULT_TIMEOUT);
                    break;
                }
                default: {
                    int what = msg.what;
                    Log.wtf("BasePendingResult", "Don't know how to handle message: " + what, new Exception());
                    break;
                }
            }
        }
    }

    /**
     * Releases a Result if it is releasable. Logs a warning if a runtime exception is thrown.
     */
    public static void release (ApiResult result) {
        // Only ReleasableResource results are released; null and other results fall through, so
        // cancel may pass a result that was never set.
        if (result instanceof ReleasableResource) {
            try {
                ((ReleasableResource) result).release();
            } catch (RuntimeException e) {
                Log.w("BasePendingResult", "Unable to release ".concat(String.valueOf(result)), e);
            }
        }
    }

    private final Object lock = new Object();
    /**
     * This is a one-shot latch: a count of zero means a result has been stored.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
     private final ArrayList listeners = new ArrayList();
    private final AtomicReference holderRef = new AtomicReference();


    /**
     * Set by setFailedResult; after that, setResult releases any late result instead of storing
     * it.
     */
    private boolean failedResultSet;
    protected final ResultHandler resultHandler;
    protected final WeakReference clientRef;
    private ResultConsumer resultCallback;
    private ApiResult result;
    private boolean cancelRequested = false;

    private com.google.android.gms.common.api.Status status;
    private volatile boolean consumed;
    private boolean cancelled;
    private ResultReleaser releaser;
    private volatile ChainedResult thenRef;
    private PendingTask pendingTask;

    @Deprecated
    PendingResult() {
        resultHandler = new ResultHandler(Looper.getMainLooper());
        clientRef = new WeakReference(null);
    }

    public PendingResult(ApiClient client) {
        Looper looper = (client != null) ? client.getLooper() : Looper.getMainLooper();
        resultHandler = new ResultHandler(looper);
        clientRef = new WeakReference(client);
    }

    /**
     * Creates a result that represents a failure with the given status.
     */
    protected abstract R createFailedResult(com.google.android.gms.common.api.Status status);

    @Deprecated
    public final void setFailedResult(com.google.android.gms.common.api.Status status) {
        synchronized (this.lock) {
            // Fails only when no result is stored yet; the flag is set after setResult so that
            // call is not itself rejected as late.
            if (!isReady()) {
                setResult(createFailedResult(status));
                this.failedResultSet = true;
            }
        }
    }

    /**
     * Stores the result, or releases it if this pending result already failed or was cancelled.
     */
    public final void setResult(R result) {
        synchronized (this.lock) {
                if (this.failedResultSet || this.cancelled) {
                    /**
                     * the pending result has been cancelled or failed.
                     */
                    release(result);
                    return;
                }
                // A second real result throws here, unlike results that arrive after failure or
                // cancellation, which are released silently above.
                boolean ready = isReady();
                Checks.checkState(!ready, "Results have already been set");
                Checks.checkState(!this.consumed, "Result has already been consumed");
                storeResult(result);
        }
    }

    @Override
    public final void addStatusListener(AwaitableResult.StatusListener listener) {
        Checks.checkCondition(new Object[]{Boolean.valueOf(listener != null), "Callback cannot be null."}, 1847070644, -1847070643, (int) System.currentTimeMillis());
        synchronized (this.lock) {
            // A listener added after completion is called at once with the stored status;
            // otherwise it waits for storeResult.
            if (isReady()) {
                listener.onComplete(this.status);
            } else {
                this.listeners.add(listener);
            }
        }
    }

    public final boolean isReady() {
        return this.latch.getCount() == 0;
    }

    public final boolean isCancelled() {
        boolean wasCancelled;
        synchronized (this.lock) {
            wasCancelled = this.cancelled;
        }
        return wasCancelled;
    }
    @Override
    public final void setResultCallback(ResultConsumer<? super R> callback) {
        Object obj = this.lock;
        synchronized (obj) {
            // A null callback only clears the pending callback and skips the consumed and then()
            // checks.
            if (callback == null) {
                this.resultCallback = null;
                return;
            } else {
                Checks.checkState(!consumed, "Result has already been consumed.");
            }
            Checks.checkState(thenRef == null, "Cannot set callbacks if then() has been called.");
            // isCancelled takes lock again, which works because synchronized locks are reentrant;
            // a cancelled result gets no callback.
            if (!isCancelled()) {
                if (isReady()) {
                    // If the result is already ready, it is taken now and posted to the handler,
                    // so the callback still runs on its Looper rather than inline.
                    this.resultHandler.deliver(callback, takeResult());
                } else {
                    this.resultCallback = callback;
                }
            }
        }
    }

    private final ApiResult takeResult() {
        ApiResult result;
        RegistryHolder holder;

        synchronized (this.lock) {
            Checks.checkState(!this.consumed, "Result has already been consumed.");
            Checks.checkState(isReady(), "Result is not ready.");
            result = this.result;
            this.result = null;
            this.resultCallback = null;
            this.consumed = true;
        }
        // Runs outside lock; only the caller that wins the getAndSet removes this result from the
        // registry.
        holder = (RegistryHolder) this.holderRef.getAndSet(null);
        if (holder != null) {
            holder.registry.pendingResults.remove(this);
        }

        return Checks.checkNotNull(result);
    }

    @Override
    @ResultIgnorabilityUnspecified
    public final R await(long time, TimeUnit units) {
        // A zero timeout only polls the latch, so it is allowed on the main thread; a positive
        // wait would block that thread.
        if (time > 0) {
            Checks.checkNotMainThread("await must not be called on the UI thread when time is greater than zero.");
        }
        Checks.checkState(!this.consumed, "Result has already been consumed.");
        Checks.checkState(thenRef == null, "Cannot await if then() has been called.");
        try {
            // On timeout or interrupt a failed result is stored, unless a real one arrived first,
            // so the isReady check below passes.
            if (!this.latch.await(time, units)) {
                setFailedResult(com.google.android.gms.common.api.Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            setFailedResult(com.google.android.gms.common.api.Status.RESULT_INTERRUPTED);
        }
        Checks.checkState(isReady(), "Result is not ready.");
        return (R) takeResult();
    }

    private final void storeResult(ApiResult result) {
        this.result = result;
        this.status = result.getStatus();
        this.pendingTask = null;
        // The countdown must come before delivery, because takeResult checks isReady and would
        // throw while the latch is still open.
        this.latch.countDown();

        // A cancelled result drops its callback, but listeners below still receive the failure
        // status.
        if (this.cancelled) {
            this.resultCallback = null;

        } else {
            ResultConsumer callback = this.resultCallback;
            if (callback == null) {
                if (this.result instanceof ReleasableResource) {
                    releaser = new ResultReleaser(this, null);
                }
            } else {
                // Removes any queued timeout message (what 2) before delivering, so the timeout no
                // longer fires for this result.
                this.resultHandler.removeMessages(2);
                this.resultHandler.deliver(callback, takeResult());
            }
        }

        // Each listener hears the status once; clearing the list matters because cancel can call
        // storeResult again on a ready but unconsumed result.
        List listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((AwaitableResult.StatusListener) listeners.get(i)).onComplete(this.status);
        }
        this.listeners.clear();
    }

    /**
     * Once set, the flag stays set; otherwise it takes the current thread's flag.
     */
    public final void cancel() {
        boolean requested;

        if (cancelRequested) {
            requested = true;
        } else {
            requested = ((Boolean) threadCancelled.get()).booleanValue();
        }
        cancelRequested = requested;
        synchronized (this.lock) {
            if (this.cancelled || this.consumed) {
                return;
            }
            // Releases a stored but unconsumed result and replaces it with a canceled failure so
            // waiters and listeners complete; with no result yet, release ignores the null.
            release(this.result);
            this.cancelled = true;
            storeResult(createFailedResult(com.google.android.gms.common.api.Status.RESULT_CANCELED));
        }
    }


    static ApiResult resultOf (PendingResult result) {

        return result.result;
    }
}
