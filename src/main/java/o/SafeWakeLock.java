package o;

import shared.Checks;
import shared.Counter;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reference-counted wrapper around {@link PowerManager.WakeLock} that force-releases
 * the lock when its timeout runs out.
 *
 * <h3>Usage</h3>
 * <pre>{@code
 * SafeWakeLock wakelock = new SafeWakeLock(context, "my.wakelock.tag");
 * wakelock.acquire(30000);  // 30 second timeout
 * try {
 *     // do work - lock is held
 * } finally {
 *     wakelock.release();
 * }
 * }</pre>
 */
public final class SafeWakeLock {
    // ========================================================================
    // Static fields
    // ========================================================================

    /**
     * Maximum timeout for wake locks: 366 days.
     *
     * <p>This prevents indefinite wake locks even if a passed-in
     * timeout would exceed this value.
     */
    private static final long maxTimeoutMillis = TimeUnit.DAYS.toMillis(366L);

    /**
     * Shared executor for timeout scheduling.
     *
     * <p>Uses double-checked locking for lazy initialization with
     * a single-thread scheduled executor.
     */
    private static volatile ScheduledExecutorService sharedExecutor = null;

    /**
     * Lock object for executor initialization synchronization.
     */
    private static final Object executorLock = new Object();

    private static volatile WakeLockPolicy bridge = new DefaultWakeLockPolicy();

    // ========================================================================
    // Instance fields
    // ========================================================================

    /** Primary synchronization lock for all state mutations. */
    private final Object monitor;

    /** Reference count for nested acquire/release pairs. */
    private int refCount;

    /** Clock used to compute timeout deadlines. */
    private Clock clock;

    /** Number of acquires since the lock was last released. */
    private int totalAcquires;

    /** Work source the wake lock is attributed to. */
    private WorkSource workSource;

    /** Application context. */
    private final Context appContext;

    /** Whether acquire/release calls are reference counted. */
    private boolean trackingEnabled;

    /** Name the wake lock was created with. */
    private final String wakeLockName;

    /** Name used in log messages, prefixed for packages other than GMS. */
    private final String tag;

    /** Underlying Android wake lock. */
    private final PowerManager.WakeLock wakeLock;

    ConfigBuilder configBuilder;

    /** Executor for timeout scheduling. */
    private final ScheduledExecutorService executor;

    /**
     * Time at which the wake lock should be auto-released.
     *
     * <p>Set to 0 when not active, used to detect if a new
     * timeout should reset the existing timeout timer.
     */
    private long timeoutAt;

    /**
     * Future representing the scheduled timeout task.
     *
     * <p>Used to cancel pending timeout when lock is released
     * before timeout expires.
     */
    private Future<?> timeoutFuture;

    /**
     * Pending entries, cleared when the lock is released.
     */
    private final Set<PendingEntry> pendingSet;

    /**
     * Per-key counter state for tracking acquire/release pairs.
     */
    private final Map<String, Counter> counters;

    /** Atomic counter for detecting release without acquire. */
    private AtomicInteger acquireCounter;

    /**
     * Creates a new wake lock with automatic timeout protection.
     *
     * <p>When the caller specifies `timeoutMillis` in {@link #acquire(long)}, the
     * lock's timeout is set to the minimum of the specified timeout and
     * {@link #maxTimeoutMillis}.
     *
     * @param context The context; its application context is kept
     * @param wakeLockName The name of the wake lock
     *
     * @see #acquire(long)
     * @see #release()
     */
    public SafeWakeLock(Context context, String wakeLockName) {
        String packageName = context.getPackageName();
        this.monitor = new Object();
        this.refCount = 0;
        this.pendingSet = new HashSet<>();
        this.trackingEnabled = true;
        this.clock = Clocks.defaultClock();
        this.counters = new HashMap<>();
        this.acquireCounter = new AtomicInteger(0);

        // Validate inputs
        Checks.checkNotNull(context, "WakeLock: context must not be null");
        Checks.checkNotEmpty(wakeLockName, "WakeLock: wakeLockName must not be empty");

        this.appContext = context.getApplicationContext();
        this.wakeLockName = wakeLockName;
        this.configBuilder = null;

        // Create the tag, prefixed with *gcore* for non-GMS apps
        if (!"com.google.android.gms".equals(context.getPackageName())) {
            String tagName = String.valueOf(wakeLockName);
            this.tag = tagName.length() != 0? "*gcore*:".concat(tagName) : new String("*gcore*:");
        } else {
            this.tag = wakeLockName;
        }

        // Create the underlying PowerManager wake lock
        PowerManager systemService = (PowerManager) context.getSystemService("power");
        if (systemService == null) {
            String message = new StringBuilder(29).append("expected a non-null reference", 0, 29).toString();
            throw new com.google.android.gms.internal.stats.zzi(message);
        }
        this.wakeLock = systemService.newWakeLock(1, wakeLockName);

        // Attribute the wake lock to the package when supported
        if (WorkSources.isAvailable(context)) {
            String attributionTag = packageName;
            if (StringChecks.isEmpty(packageName)) {
                attributionTag = context.getPackageName();
            }
            this.workSource = WorkSources.forPackage(context, attributionTag);
            if (this.workSource != null) {
                setWorkSourceSafely(this.wakeLock, this.workSource);
            }
        }

        // Get or create the shared executor (double-checked locking)
        ScheduledExecutorService service = sharedExecutor;
        if (service == null) {
            synchronized (executorLock) {
                service = sharedExecutor;
                if (service == null) {
                    ExecutorSetup.prepare();
                    ScheduledExecutorService executorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                    service = executorService;
                    sharedExecutor = executorService;
                }
            }
        }
        this.executor = service;
    }

    // ========================================================================
    // Private helper methods
    // ========================================================================

    /**
     * Clears the pending entries; a non-empty set ends in a NullPointerException.
     */
    private final void flushPending() {
        boolean isEmpty = pendingSet.isEmpty();
        if (!isEmpty) {
            // Copy, then clear the pending set
            Set<PendingEntry> set = this.pendingSet;
            java.util.List<PendingEntry> list = new ArrayList<>(set);
            pendingSet.clear();

            if (list.size() > 0) {
                PendingEntry entry = list.get(0);
                throw null;
            }
        }
    }

    /**
     * Applies a {@link WorkSource} to a {@link PowerManager.WakeLock}, logging the
     * IllegalArgumentException and ArrayIndexOutOfBoundsException that
     * setWorkSource() may throw.
     */
    private static void setWorkSourceSafely(PowerManager.WakeLock wakeLock, WorkSource workSource) {
        try {
            wakeLock.setWorkSource(workSource);
        } catch (IllegalArgumentException e) {
            android.util.Log.wtf("WakeLock", e.toString());
        } catch (ArrayIndexOutOfBoundsException e) {
            android.util.Log.wtf("WakeLock", e.toString());
        }
    }

    /**
     * Returns the counter key for the current acquire/release, which is always null.
     *
     * @return null
     */
    private final String checkTracking() {
        boolean enabled = this.trackingEnabled;
        if (enabled) {
            android.text.TextUtils.isEmpty(null);
        }
        return null;
    }

    /**
     * Internal release method with reference counting.
     *
     * <p>Handles timeout cancellation, counter management,
     * and actual wake lock release.
     */
    private final void releaseLocked() {
        synchronized (this.monitor) {
            if (isHeld()) {
                // Reference counting
                if (trackingEnabled) {
                    refCount--;
                    if (refCount > 0) {
                        return;
                    }
                } else {
                    refCount = 0;
                }

                flushPending();

                // Reset all counters
                for (Counter constants : counters.values()) {
                    constants.count = 0;
                }
                counters.clear();

                // Cancel timeout task
                Future<?> future = this.timeoutFuture;
                if (future != null) {
                    future.cancel(false);
                    this.timeoutFuture = null;
                    timeoutAt = 0L;
                }

                // Reset acquire count
                totalAcquires = 0;

                // Release the wake lock
                if (this.wakeLock.isHeld()) {
                    try {
                        this.wakeLock.release();
                    } catch (RuntimeException e) {
                        if (!e.getClass().equals(RuntimeException.class)) {
                            throw e;
                        }
                        android.util.Log.e("WakeLock", String.valueOf(tag).concat(" failed to release!"), e);
                    } finally {
                        if (configBuilder != null) {
                            configBuilder = null;
                        }
                    }
                } else {
                    android.util.Log.e("WakeLock", String.valueOf(tag).concat(" should be held!"));
                }
            }
        }
    }

    // ========================================================================
    // Public API
    // ========================================================================

    /**
     * Releases the wake lock and reduces reference count.
     *
     * <p>The underlying Android wake lock is only truly released when
     * the reference count reaches zero (supports nested acquire/release pairs).
     * Pending entries are cleared, and timeout timers are cancelled.
     *
     * <p><b>Important:</b> If you call acquire() multiple times, you must
     * call release() the same number of times for the wake lock to be
     * released.
     *
     * @see #acquire(long)
     * @see #isHeld()
     */
    public void release() {
        // Atomic decrement catches imbalances across threads
        int acquire = this.acquireCounter.decrementAndGet();
        if (acquire < 0) {
            android.util.Log.e("WakeLock", String.valueOf(tag).concat(" release without a matched acquire!"));
        }

        synchronized (this.monitor) {
            checkTracking();

            // Decrement the shared counter
            if (counters.containsKey(null)) {
                Counter constants = counters.get(null);
                if (constants != null && --constants.count == 0) {
                    counters.remove(null);
                }
            } else {
                android.util.Log.w("WakeLock", String.valueOf(tag).concat(" counter does not exist"));
            }

            releaseLocked();
        }
    }

    /**
     * Acquires the wake lock with automatic timeout protection.
     *
     * <p>The lock will be automatically released after the specified timeout
     * to prevent indefinite wake locks if release() is not called. A new
     * timeout only replaces the current one when it ends later.
     *
     * <p><b>Thread Safety:</b> All operations synchronized on monitor object.
     *
     * @param timeoutMillis Maximum time to hold the lock (capped at
     *                      {@link #maxTimeoutMillis}), or 0/negative for max timeout
     *
     * @see #release()
     * @see #isHeld()
     */
    public void acquire(long timeoutMillis) {
        // Atomic increment to track acquires
        this.acquireCounter.incrementAndGet();

        // Cap timeout at maximum allowed value
        long maxTimeout = this.maxTimeoutMillis;
        long cappedTimeout = Math.max(Math.min(Long.MAX_VALUE, maxTimeout), 1L);
        long actualTimeout = (timeoutMillis > 0L)
                ? Math.min(timeoutMillis, cappedTimeout)
                : cappedTimeout;

        synchronized (this.monitor) {
            // First acquire: create the config builder and acquire the native lock
            if (!isHeld()) {
                this.configBuilder = ConfigBuilder.create(false, null);
                this.wakeLock.acquire();
                this.clock.now();
            }

            // Increment reference count and total acquires
            this.refCount++;
            this.totalAcquires++;

            // Get or create the shared counter
            checkTracking();
            Counter constants = counters.get(null);
            if (constants == null) {
                constants = new Counter(null);
                counters.put(null, constants);
            }
            constants.count++;

            // Compute the deadline, saturating at Long.MAX_VALUE
            long currentTime = this.clock.now();
            long max = Long.MAX_VALUE;
            long timeoutEnd = 0L;

            if (max - currentTime > actualTimeout) {
                timeoutEnd = currentTime + actualTimeout;
            } else {
                timeoutEnd = max;
            }

            if (timeoutEnd > this.timeoutAt) {
                // Set new timeout
                this.timeoutAt = timeoutEnd;

                // Cancel existing timeout task
                Future<?> future = this.timeoutFuture;
                if (future != null) {
                    future.cancel(false);
                }

                // Schedule new timeout
                this.timeoutFuture = executor.schedule(() -> {
                    synchronized (monitor) {
                        if (isHeld()) {
                            android.util.Log.e("WakeLock",
                                    String.valueOf(tag)
                                            .concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            flushPending();
                            // Force-release by resetting refCount to 1, then releasing
                            if (isHeld()) {
                                refCount = 1;
                                releaseLocked();
                            }
                        }
                    }
                }, actualTimeout, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Checks if the wake lock is currently held.
     *
     * @return true if refCount > 0, false otherwise
     */
    public boolean isHeld() {
        synchronized (this.monitor) {
            return refCount > 0;
        }
    }

    /**
     * Turns reference counting of acquire/release calls on.
     *
     * <p>This method is idempotent; calling it multiple times is safe.
     */
    public void enableTracking() {
        synchronized (this.monitor) {
            trackingEnabled = true;
        }
    }

}
