/*
 * Keeps a client-side link to a measurement service: work is either run at once against the bound
 * MeasurementService or held in a queue of at most 1000 runnables until a connection exists. Entry
 * points store data locally through the host, build AppMetadata, wrap the work in a task object
 * and hand it to enqueue, which starts binding when no service is set. Binding first decides, once
 * per instance, whether the remote service may be used; that answer is cached in serviceAvailable
 * and persisted under the use_service preference. Otherwise binding falls back to a service
 * component declared in the app itself. When a service arrives, setMeasurementService restarts the
 * idle timer and drains the queue, and a disconnect callback clears it and rebinds. Several
 * helpers are reached only through dispatch, which picks its target from the sum of its first two
 * int arguments.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import o.CipherState;

public final class MeasurementServiceClient extends ManagedComponent {
    /**
     * Counter pair stepped only inside decryptString, separate from flowCounter.
     */
    private static int cipherFlow = 0;
    private static int cipherFlowNext = 1;
    // Stepped on almost every call; some branches throw depending on their parity.
    static int flowCounter = 0;
    static int flowCounterNext = 1;
    /**
     * XORed with a second constant in decryptString to form the mask applied to every value
     * produced for a character.
     */
    private static long cipherSeed = 5625159747418113078L;
    /**
     * Bound service, or null while unconnected; hasMeasurementService treats null as not
     * connected, and disconnect paths reset it to null.
     */
    MeasurementService service;
    /**
     * Tri-state cache: null until checkServiceAvailability first runs, then fixed for the life of
     * this instance. Volatile so getServiceAvailableFlag sees the latest write.
     */
    private volatile Boolean serviceAvailable;
    /**
     * Runnables waiting for a connection. enqueue caps it at 1000 entries, and flushQueue runs and
     * clears it.
     */
    private final java.util.List<java.lang.Runnable> pendingTasks = new ArrayList<>();
    /**
     * Restarted each time the idle timer is rescheduled, so it measures time since the last reset.
     */
    private final ElapsedTimer idleStopwatch;
    private final MeasurementServiceConnection connection;
    /**
     * Rescheduled on every reset with the idleDisconnectDelay flag value.
     */
    private final ScheduledTask idleTimer;
    /**
     * Armed for 60000 ms whenever a task is queued, and cancelled once the queue is flushed.
     */
    private final ScheduledTask queueTimer;

    protected MeasurementServiceClient(MeasurementHost measurementHost) {
        super(measurementHost);
        // The host's time source drives the stopwatch, so elapsed time follows the host's clock
        // rather than a clock chosen here.
        TimeSource timeSource = measurementHost.getRadiusSource();
        this.idleStopwatch = new ElapsedTimer(timeSource);
        // The connection and both timers keep a reference to this client and call back into its
        // static helpers.
        this.connection = new MeasurementServiceConnection(this);
        this.idleTimer = new IdleTimeoutTask(this, measurementHost);
        this.queueTimer = new QueueTimeoutTask(this, measurementHost);
    }

    // Runs the task now when connected, otherwise queues it and starts binding.
    private final void enqueue(java.lang.Runnable runnable) throws IllegalStateException {
        int i = flowCounter + 29;
        flowCounterNext = i % 128;
        // The queue is a plain ArrayList, so it is only touched after this check.
        checkThread();
        if (hasMeasurementService()) {
            int i1 = flowCounterNext + 43;
            flowCounter = i1 % 128;
            runnable.run();
            int i2 = flowCounterNext + 13;
            flowCounter = i2 % 128;
        } else {
            int size = pendingTasks.size();
            host.getConfig();
            // The size is compared as a long, so with 1000 entries already queued the new runnable
            // is logged and dropped rather than added.
            if (size >= 1000L) {
                int i1 = flowCounter + 5;
                flowCounterNext = i1 % 128;
                host.getIssueDateSource().error().write("Discarding data. Max runnable queue size reached");
                if (i1 % 2 == 0) {
                    ((java.lang.Object) null).hashCode();
                }
                return;
            }
            pendingTasks.add(runnable);
            // Each queued task pushes the queue timeout out to a full 60000 ms from now.
            queueTimer.schedule(60000L);
            // Binding runs after the task is queued, so a service that connects synchronously
            // still finds the task in the list to flush.
            tryBindService();
        }
    }

    /**
     * Runs every queued task in insertion order against the now-set service, then empties the list
     * and cancels the queue timeout.
     */
    final void flushQueue() {
        int i = flowCounterNext + 71;
        flowCounter = i % 128;
        checkThread();
        host.getIssueDateSource().verbose().write("Processing queued up service tasks", Integer.valueOf(pendingTasks.size()));
        Iterator<java.lang.Runnable> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            int i1 = flowCounter + 115;
            flowCounterNext = i1 % 128;
            java.lang.Runnable runnable = iterator.next();
            // Each task has its own try block, so a RuntimeException from one task is logged and
            // the rest still run.
            try {
                runnable.run();
                if (i1 % 2 == 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
            } catch (RuntimeException e) {
                host.getIssueDateSource().error().write("Task exception while flushing queue", e);
            }
        }
        // The list is cleared only after the loop, so runnables must not add to pendingTasks while
        // it is being iterated. With a service set, enqueue runs new work immediately instead.
        pendingTasks.clear();
        queueTimer.cancel();
    }

    /**
     * Dispatch key 1. objArr[0] is the client. Restarts the idle stopwatch and reschedules the
     * idle timer for the delay read from Flags.idleDisconnectDelay.
     */
    private static java.lang.Object resetAndSchedule(java.lang.Object[] objArr) {
        MeasurementServiceClient client = (MeasurementServiceClient) objArr[0];
        int i = flowCounter + 41;
        flowCounterNext = i % 128;
        client.checkThread();
        client.idleStopwatch.restart();
        ScheduledTask task = client.idleTimer;
        client.host.getConfig();
        task.schedule(((Long) Flags.idleDisconnectDelay.get(null)).longValue());
        if (i % 2 == 0) {
            ((java.lang.Object) null).hashCode();
        }
        return null;
    }

    /**
     * Dispatch key 4. objArr[0] is the client and objArr[1] a Boolean. Builds AppMetadata from the
     * host's AppIdentity, passing a string only when the Boolean is true and a stored pair is
     * present.
     */
    private static java.lang.Object resolveServiceResponse(java.lang.Object[] objArr) {
        MeasurementServiceClient client = (MeasurementServiceClient) objArr[0];
        boolean booleanValue = (Boolean) objArr[1];
        client.host.getImageProcessor();
        MeasurementHost measurementHost = client.host;
        // Host dispatch is given keys whose sum is 5; its result is used as the AppIdentity.
        AppIdentity identity = (AppIdentity) MeasurementHost.dispatch(new java.lang.Object[]{measurementHost},
                -599982617, 599982622, System.identityHashCode(measurementHost));
        String str = null;
        // With false, str stays null and buildMetadata receives null.
        if (booleanValue) {
            HostComponent logger = client.host.getIssueDateSource();
            // No value store means no pair to read, so str stays null.
            if (logger.host.getPersistedState().valueStore == null) {
                int i = flowCounter + 75;
                flowCounterNext = i % 128;
                if (i % 2 == 0) {
                    int i1 = 18 / 0;
                }
            } else {
                android.util.Pair pair = logger.host.getPersistedState().valueStore.readPair();
                if (pair != null) {
                    // EMPTY_PAIR is compared by identity and also leaves str null.
                    if (pair != PersistedState.EMPTY_PAIR) {
                        String second = String.valueOf(pair.second);
                        String first = (String) pair.first;
                        char[] cs = {'\uddc2'};
                        java.lang.Object[] out = new java.lang.Object[1];
                        decryptString(cs, 1949, out);
                        // The string is the pair's second value, a separator produced by
                        // decryptString, then the first value. intern returns the canonical
                        // instance of that separator.
                        str = second + ((String) out[0]).intern() + first;
                    } else {
                        int i = flowCounterNext + 1;
                        flowCounter = i % 128;
                    }
                }
            }
        }
        AppMetadata responseserializer = identity.buildMetadata(str);
        int i2 = flowCounter + 121;
        flowCounterNext = i2 % 128;
        return responseserializer;
    }

    // Routes to the static helpers by a key computed from the three ints.
    public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
        switch (i * -445 + i2 * -445 + (~(~i | ~i2) | ~(~i2 | ~i3)) * 446 + (~(~i | i2) | ~(~i2 | i | i3)) * 446
                + ~(~i | ~i2) * 446) {
            case 1:
                return resetAndSchedule(objArr);
            case 2:
                return bindService(objArr);
            case 3:
                return readFlag(objArr);
            case 4:
                return resolveServiceResponse(objArr);
            default:
                return getServiceAvailableFlag(objArr);
        }
    }

    /**
     * Called with the disconnected component name. Only a client that held a service clears it,
     * logs the disconnect and immediately tries to bind again.
     */
    static void handleDisconnect(MeasurementServiceClient client, ComponentName name) {
        int i = flowCounterNext + 119;
        flowCounter = i % 128;
        client.checkThread();
        MeasurementService current = client.service;
        if (i % 2 != 0) {
            int i1 = 12 / 0;
        }
        if (current != null) {
            client.service = null;
            client.host.getIssueDateSource().verbose().write("Disconnected from device MeasurementService", name);
            client.checkThread();
            client.tryBindService();
        }
        int i2 = flowCounter + 59;
        flowCounterNext = i2 % 128;
    }

    /**
     * Dispatch key 3. Returns a Boolean chosen by the branch taken; callers in this class other
     * than readFlagValue discard it.
     */
    private static java.lang.Object readFlag(java.lang.Object[] objArr) {
        boolean z;
        MeasurementServiceClient client = (MeasurementServiceClient) objArr[0];
        int i = flowCounterNext + 37;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            client.host.getImageProcessor();
            z = false;
        } else {
            client.host.getImageProcessor();
            z = true;
        }
        int i2 = flowCounter + 59;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return z;
    }

    /**
     * Dispatch key 2. objArr[0] is the client and objArr[1] a Boolean. When the Boolean is true,
     * local store data is reset first. A ConnectTask is queued only when shouldConnect allows it.
     */
    private static java.lang.Object bindService(java.lang.Object[] objArr) {
        MeasurementServiceClient client = (MeasurementServiceClient) objArr[0];
        boolean booleanValue = (Boolean) objArr[1];
        int i = flowCounter + 13;
        flowCounterNext = i % 128;
        client.checkThread();
        client.checkInitialized();
        if (booleanValue) {
            ((Boolean) dispatch(new java.lang.Object[]{client}, 696977511, -696977508, System.identityHashCode(client))).booleanValue();
            client.host.getLocalStore().resetData();
            int i1 = flowCounter + 17;
            flowCounterNext = i1 % 128;
        }
        if (client.shouldConnect()) {
            // Metadata is built with false, so it carries no stored pair string.
            client.enqueue(new ConnectTask(client, (AppMetadata) dispatch(new java.lang.Object[]{client, Boolean.valueOf(false)},
                    1185355238, -1185355234, System.identityHashCode(client))));
        }
        return null;
    }

    /**
     * Queues a ReferenceTask that receives the given AtomicReference along with metadata built
     * without the stored pair.
     */
    public final void connect(AtomicReference reference) {
        checkThread();
        checkInitialized();
        enqueue(new ReferenceTask(this, reference, (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(false)},
                1185355238, -1185355234, System.identityHashCode(this))));
        int i = flowCounterNext + 9;
        flowCounter = i % 128;
    }

    /**
     * Returns true when the remote service is not in use. When it is, returns true only if the
     * installed version is at least Flags.minServiceVersion; for example, installed 100 against a
     * minimum of 120 gives false.
     */
    final boolean shouldConnect() {
        int i = flowCounterNext + 31;
        flowCounter = i % 128;
        checkThread();
        checkInitialized();
        boolean available = checkServiceAvailability();
        if (i % 2 != 0) {
            int i1 = 49 / 0;
        }
        if (!available) {
            return true;
        }
        MeasurementHost measurementHost = this.host;
        // Host dispatch with keys summing to 2 is used as the ServiceVersionChecker.
        if (((ServiceVersionChecker) MeasurementHost.dispatch(new java.lang.Object[]{measurementHost}, -1890213394,
                1890213396, System.identityHashCode(measurementHost))).getInstalledVersion()
                >= ((Integer) Flags.minServiceVersion.get(null)).intValue()) {
            int i1 = flowCounterNext + 41;
            flowCounter = i1 % 128;
            return true;
        }
        return false;
    }

    /**
     * Queues a BindTask whose metadata includes the stored pair string when one exists.
     */
    protected final void bindAsync() {
        checkThread();
        checkInitialized();
        enqueue(new BindTask(this, (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(true)},
                1185355238, -1185355234, System.identityHashCode(this))));
        int i = flowCounterNext + 101;
        flowCounter = i % 128;
    }

    /**
     * Sets the service before the queue is flushed, so tasks run by flushQueue and any enqueue
     * calls they make see a connected client. The idle timer is reset first through dispatch key
     * 1.
     */
    protected final void setMeasurementService(MeasurementService measurementService) {
        int i = flowCounter + 23;
        flowCounterNext = i % 128;
        checkThread();
        // A null service would make hasMeasurementService report no connection while the queue had
        // already been flushed, so null is rejected here.
        Validation.checkNotNull(measurementService);
        this.service = measurementService;
        dispatch(new java.lang.Object[]{this}, 161308478, -161308477, System.identityHashCode(this));
        flushQueue();
        if (i % 2 == 0) {
            int i1 = 48 / 0;
        }
    }

    /**
     * The property is written to the local store first. The task receives whether that write
     * succeeded.
     */
    protected final void sendUserProperty(UserPropertyRecord userProperty) {
        checkThread();
        checkInitialized();
        ((Boolean) dispatch(new java.lang.Object[]{this}, 696977511, -696977508, System.identityHashCode(this))).booleanValue();
        boolean stored = host.getLocalStore().storeUserProperty(userProperty);
        enqueue(new UserPropertyTask(this, (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(true)},
                1185355238, -1185355234, System.identityHashCode(this)), stored, userProperty));
        int i = flowCounter + 101;
        flowCounterNext = i % 128;
    }

    /**
     * Metadata is built before the local store is reset, then a ResetTask is queued with it.
     */
    protected final void disconnect() {
        checkThread();
        checkInitialized();
        AppMetadata metadata = (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(false)},
                1185355238, -1185355234, System.identityHashCode(this));
        ((Boolean) dispatch(new java.lang.Object[]{this}, 696977511, -696977508, System.identityHashCode(this))).booleanValue();
        host.getLocalStore().resetData();
        enqueue(new ResetTask(this, metadata));
        int i = flowCounterNext + 69;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((java.lang.Object) null).hashCode();
        }
    }

    /**
     * Listener work needs no metadata and is queued as is.
     */
    protected final void enqueueListener(ServiceListener listener) {
        checkThread();
        checkInitialized();
        enqueue(new ListenerTask(this, listener));
        int i = flowCounter + 83;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
    }

    /**
     * Prepares the local store before queueing the SetupTask, so the store is ready even if the
     * task runs immediately.
     */
    protected final void setupService() {
        checkThread();
        checkInitialized();
        AppMetadata metadata = (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(true)},
                1185355238, -1185355234, System.identityHashCode(this));
        host.getLocalStore().prepare();
        enqueue(new SetupTask(this, metadata));
        int i = flowCounterNext + 33;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((java.lang.Object) null).hashCode();
        }
    }

    /**
     * Connects in order of preference: nothing if already connected, the remote service when
     * checkServiceAvailability allows it, otherwise a service declared in this app. Client-only
     * configurations skip the local fallback.
     */
    final void tryBindService() {
        int i = flowCounter + 7;
        flowCounterNext = i % 128;
        checkThread();
        checkInitialized();
        if (hasMeasurementService()) {
            return;
        }
        if (checkServiceAvailability()) {
            connection.connectRemote();
            return;
        }
        int i1 = flowCounterNext + 1;
        flowCounter = i1 % 128;
        boolean clientOnly = host.getConfig().isClientOnly();
        if (i1 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (clientOnly) {
            return;
        }
        host.getImageProcessor();
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY. An empty or null result means the app
        // does not declare the service class, which leads to the error log below.
        java.util.List<ResolveInfo> list = host.getContext().getPackageManager()
                .queryIntentServices(new Intent().setClassName(host.getContext(),
                        "com.google.android.gms.measurement.AppMeasurementService"), 65536);
        if (list != null && !list.isEmpty()) {
            // The explicit component keeps the bind inside this app's own package.
            Intent intent = new Intent("com.google.android.gms.measurement.START");
            Context context = host.getContext();
            host.getImageProcessor();
            intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
            connection.connectLocal(intent);
            int i2 = flowCounter + 57;
            flowCounterNext = i2 % 128;
            if (i2 % 2 == 0) {
                ((java.lang.Object) null).hashCode();
            }
            return;
        }
        host.getIssueDateSource().error().write("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
        int i2 = flowCounterNext + 91;
        flowCounter = i2 % 128;
    }

    /**
     * Queues a BundleTask carrying the given Bundle and metadata built without the stored pair.
     */
    public final void onCreateBundle(Bundle bundle) {
        checkThread();
        checkInitialized();
        enqueue(new BundleTask(this, (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(false)},
                1185355238, -1185355234, System.identityHashCode(this)), bundle));
        int i = flowCounterNext + 55;
        flowCounter = i % 128;
    }

    /**
     * Releases the connection and unbinds it. The two exception types from unbind are swallowed so
     * the service field is cleared in every case.
     */
    public final void reportFullyDrawn() {
        int i = flowCounterNext + 13;
        flowCounter = i % 128;
        checkThread();
        checkInitialized();
        connection.release();
        try {
            BindingTracker.getInstance().unbind(host.getContext(), connection);
            if (i % 2 != 0) {
                ((java.lang.Object) null).hashCode();
            }
        } catch (IllegalStateException | IllegalArgumentException unused) {
        }
        this.service = null;
        int i2 = flowCounterNext + 5;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
    }

    /**
     * Sends stored items to the given service in batches of up to 100, followed by pendingItem,
     * each with the same metadata.
     */
    final void sendPendingEvents(MeasurementService measurementService, QueuedItem pendingItem, AppMetadata metadata) {
        int i = flowCounterNext + 49;
        flowCounter = i % 128;
        checkThread();
        checkInitialized();
        ((Boolean) dispatch(new java.lang.Object[]{this}, 696977511, -696977508, System.identityHashCode(this))).booleanValue();
        host.getConfig();
        int i3 = 100;
        // Loops while the previous batch was full, up to 1001 batches. Reads of 100, 100 and then
        // 37 items give three batches and stop. If every one of the 1001 reads returns 100 items,
        // pendingItem is not sent.
        for (int i4 = 0; i4 < 1001 && i3 == 100; i4++) {
            java.util.List items = new ArrayList<>();
            // A null result counts as an empty batch and ends the loop after this pass.
            java.util.List stored = host.getLocalStore().readQueued(100);
            if (stored != null) {
                int i5 = flowCounter + 61;
                flowCounterNext = i5 % 128;
                items.addAll(stored);
                i3 = stored.size();
                if (i5 % 2 == 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
            } else {
                i3 = 0;
            }
            // A short batch is always the last one, so pendingItem is appended at most once, at
            // the end of the final batch.
            if (pendingItem != null && i3 < 100) {
                items.add(pendingItem);
                int i6 = flowCounterNext + 9;
                flowCounter = i6 % 128;
            }
            int size = items.size();
            for (int i7 = 0; i7 < size; i7++) {
                int i8 = flowCounterNext + 27;
                flowCounter = i8 % 128;
                QueuedItem item = (QueuedItem) items.get(i7);
                // Each item is sent according to its record type. A RemoteException is logged per
                // item and the remaining items are still sent.
                if (item instanceof EventRecord) {
                    int i9 = flowCounter + 23;
                    flowCounterNext = i9 % 128;
                    try {
                        measurementService.sendEvent((EventRecord) item, metadata);
                        if (i9 % 2 == 0) {
                            int length = ((java.lang.Object[]) null).length;
                        }
                    } catch (RemoteException e) {
                        host.getIssueDateSource().error().write("Failed to send event to the service", e);
                    }
                } else if (item instanceof UserPropertyRecord) {
                    try {
                        measurementService.sendUserProperty((UserPropertyRecord) item, metadata);
                    } catch (RemoteException e) {
                        host.getIssueDateSource().error().write("Failed to send user property to the service", e);
                    }
                } else if (item instanceof ConditionalPropertyRecord) {
                    try {
                        measurementService.sendConditionalUserProperty((ConditionalPropertyRecord) item, metadata);
                    } catch (RemoteException e) {
                        host.getIssueDateSource().error().write("Failed to send conditional user property to the service", e);
                        // Skips the counter step below for this item only; the loop moves on to
                        // the next item.
                        continue;
                    }
                    int i10 = flowCounterNext + 55;
                    flowCounter = i10 % 128;
                } else {
                    // Items of any other QueuedItem type are logged and skipped.
                    host.getIssueDateSource().error().write("Discarding data. Unrecognized parcel type.");
                }
            }
        }
    }

    /**
     * Decides once per instance whether the remote service can be used, then returns the cached
     * answer.
     */
    final boolean checkServiceAvailability() {
        checkThread();
        checkInitialized();
        if (serviceAvailable == null) {
            int i1 = flowCounter + 123;
            flowCounterNext = i1 % 128;
            checkThread();
            checkInitialized();
            PersistedState state = this.host.getPersistedState();
            state.checkThread();
            Boolean stored;
            // A missing preference is kept as null, which differs from a stored false in the
            // out-of-date branch below.
            if (!state.getPreferences().contains("use_service")) {
                stored = null;
            } else {
                stored = state.getPreferences().getBoolean("use_service", false);
                int i2 = flowCounter + 45;
                flowCounterNext = i2 % 128;
            }
            boolean useService = true;
            // A stored true short-circuits all checks and is not written again.
            if (stored != null && stored) {
                int i2 = flowCounter + 27;
                flowCounterNext = i2 % 128;
            } else {
                this.host.getImageProcessor();
                boolean persist = true;
                MeasurementHost identityHost = this.host;
                // A service mode of 1 skips the availability probe, so useService stays true and
                // is persisted.
                if (((AppIdentity) MeasurementHost.dispatch(new java.lang.Object[]{identityHost}, -599982617, 599982622,
                        System.identityHashCode(identityHost))).getServiceMode() != 1) {
                    this.host.getIssueDateSource().verbose().write("Checking service availability");
                    MeasurementHost checkerHost = this.host;
                    int status = ((ServiceVersionChecker) MeasurementHost.dispatch(new java.lang.Object[]{checkerHost},
                            -1890213394, 1890213396, System.identityHashCode(checkerHost))).checkAvailability(12451000);
                    // Status 0 keeps useService true and persists it; status 1 persists false.
                    if (status == 0) {
                        this.host.getIssueDateSource().verbose().write("Service available");
                        int i4 = flowCounter + 69;
                        flowCounterNext = i4 % 128;
                    } else if (status == 1) {
                        this.host.getIssueDateSource().verbose().write("Service missing");
                        useService = false;
                    } else if (status == 2) {
                        this.host.getIssueDateSource().debug().write("Service container out of date");
                        MeasurementHost versionHost = this.host;
                        if (((ServiceVersionChecker) MeasurementHost.dispatch(new java.lang.Object[]{versionHost},
                                -1890213394, 1890213396, System.identityHashCode(versionHost))).getInstalledVersion() < 17443) {
                            useService = false;
                        } else {
                            if (stored != null) {
                                useService = false;
                            }
                            persist = false;
                        }
                    } else {
                        int i4 = flowCounter + 29;
                        flowCounterNext = i4 % 128;
                        // Statuses 18, 3, 9 and any unknown value all give false without
                        // persisting, so the check runs again in a later instance.
                        if (status == 18) {
                            this.host.getIssueDateSource().warn().write("Service updating");
                        } else {
                            if (status == 3) {
                                this.host.getIssueDateSource().warn().write("Service disabled");
                            } else if (status == 9) {
                                this.host.getIssueDateSource().warn().write("Service invalid");
                            } else {
                                int i5 = flowCounterNext + 81;
                                flowCounter = i5 % 128;
                                this.host.getIssueDateSource().warn().write("Unexpected service status", Integer.valueOf(status));
                                if (i5 % 2 != 0) {
                                    int length = ((java.lang.Object[]) null).length;
                                }
                            }
                            useService = false;
                            persist = false;
                        }
                    }
                }
                // Client-only builds with no usable service log an error and skip the write, even
                // when persist is true.
                if (!useService && this.host.getConfig().isClientOnly()) {
                    this.host.getIssueDateSource().error().write("No way to upload. Consider using the full version of Analytics");
                } else if (persist) {
                    PersistedState editorState = this.host.getPersistedState();
                    editorState.checkThread();
                    SharedPreferences.Editor editor = editorState.getPreferences().edit();
                    // apply writes asynchronously; the in-memory cache below is set regardless.
                    editor.putBoolean("use_service", useService);
                    editor.apply();
                }
            }
            serviceAvailable = useService;
        }
        return serviceAvailable;
    }

    /**
     * True exactly when a service object is set.
     */
    public final boolean hasMeasurementService() {
        int i = flowCounterNext + 63;
        flowCounter = i % 128;
        checkThread();
        checkInitialized();
        MeasurementService current = service;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (current == null) {
            return false;
        }
        int i1 = flowCounter + 103;
        flowCounterNext = i1 % 128;
        return true;
    }

    /**
     * A null event is rejected before any thread or store checks. The event is stored locally, and
     * the EventTask receives whether that write succeeded, the event and str.
     */
    protected final void sendEvent(EventRecord event, String str) {
        Validation.checkNotNull(event);
        checkThread();
        checkInitialized();
        ((Boolean) dispatch(new java.lang.Object[]{this}, 696977511, -696977508, System.identityHashCode(this))).booleanValue();
        boolean stored = host.getLocalStore().storeEvent(event);
        enqueue(new EventTask(this, true, (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(true)},
                1185355238, -1185355234, System.identityHashCode(this)), stored, event, str));
        int i = flowCounterNext + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i4 = 41 / 0;
        }
    }

    /**
     * Produces a string of cArr.length characters into out[0]. Each input char goes through a
     * reflected method c, and the result is XORed with the seed mask. A reflected method b
     * advances state.index between characters.
     */
    private static void decryptString(char[] cArr, int key, java.lang.Object[] out) {
        try {
            CipherState state = new CipherState();
            state.key = key;
            long[] values = new long[cArr.length];
            state.index = 0;
            while (state.index < cArr.length) {
                int index = state.index;
                char c = cArr[state.index];
                long mixed;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Reflected Method objects are cached by key, so loadClass and getMethod run
                    // only on the first use of each key.
                    java.lang.Object method = CipherRegistry.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) CipherRegistry.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, java.lang.Object.class, java.lang.Object.class);
                        CipherRegistry.methodCache.put(1402162071, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps target exceptions, so the cause is rethrown when present to
                    // surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed ^ (cipherSeed ^ 0xee1ef0123c7519ceL);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = state;
                    args[0] = state;
                    java.lang.Object method = CipherRegistry.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) CipherRegistry.loadClass('\u951e', 3067, 54))
                                .getMethod("b", java.lang.Object.class, java.lang.Object.class);
                        CipherRegistry.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[values.length];
            state.index = 0;
            while (state.index < cArr.length) {
                int i = cipherFlowNext + 45;
                cipherFlow = i % 128;
                // Each value is narrowed to its low 16 bits to form a char.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = state;
                    args[0] = state;
                    java.lang.Object method = CipherRegistry.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) CipherRegistry.loadClass('\u951e', 3067, 54))
                                .getMethod("b", java.lang.Object.class, java.lang.Object.class);
                        CipherRegistry.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(chars);
            int i = cipherFlow + 51;
            cipherFlowNext = i % 128;
            if (i % 2 == 0) {
                ((java.lang.Object) null).hashCode();
            }
            out[0] = str;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave this method through rethrow,
            // which needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Dispatch key 0 by default. Returns the cached availability, which is null before
     * checkServiceAvailability has run.
     */
    private static java.lang.Object getServiceAvailableFlag(java.lang.Object[] objArr) {
        MeasurementServiceClient client = (MeasurementServiceClient) objArr[0];
        int i = flowCounterNext + 105;
        flowCounter = i % 128;
        Boolean available = client.serviceAvailable;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return available;
    }

    final Boolean getServiceAvailable() {
        // The keys sum to 0, which falls to the default case.
        return (Boolean) dispatch(new java.lang.Object[]{this}, -1051115325, 1051115325, System.identityHashCode(this));
    }

    @Override
    protected final boolean onInitialize() {
        int i = flowCounter + 115;
        flowCounterNext = i % 128;
        int i1 = flowCounter + 3;
        flowCounterNext = i1 % 128;
        // Always reports false, whatever the counters hold.
        return false;
    }

    protected final void setBindRequested(boolean z) {
        // The keys sum to 2, routing to bindService with the given flag.
        dispatch(new java.lang.Object[]{this, Boolean.valueOf(z)}, -302920039, 302920041, System.identityHashCode(this));
    }

    /**
     * Static entry for collaborators; it resets the idle timer through dispatch key 1.
     */
    static void resetIdleTimer(MeasurementServiceClient client) {
        int i = flowCounterNext + 99;
        flowCounter = i % 128;
        dispatch(new java.lang.Object[]{client}, 161308478, -161308477, System.identityHashCode(client));
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        int i1 = flowCounter + 49;
        flowCounterNext = i1 % 128;
    }

    /**
     * Static entry that drains the queue via flushQueue.
     */
    static void runPendingTasks(MeasurementServiceClient client) {
        int i = flowCounterNext + 95;
        flowCounter = i % 128;
        client.flushQueue();
        if (i % 2 != 0) {
            int i1 = 90 / 0;
        }
        int i2 = flowCounter + 37;
        flowCounterNext = i2 % 128;
    }

    /**
     * Clears the service field and ignores the service argument.
     */
    static void clearService(MeasurementServiceClient client, MeasurementService service) {
        int i = flowCounterNext + 25;
        flowCounter = i % 128;
        client.service = null;
        if (i % 2 != 0) {
            int i1 = 39 / 0;
        }
        int i2 = flowCounter + 89;
        flowCounterNext = i2 % 128;
    }

    /**
     * Static accessor letting collaborators reach this client's connection.
     */
    static MeasurementServiceConnection getConnection(MeasurementServiceClient client) {
        int i = flowCounter + 19;
        flowCounterNext = i % 128;
        MeasurementServiceConnection serviceConnection = client.connection;
        if (i % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return serviceConnection;
    }

    /**
     * Static accessor returning the current service, which may be null.
     */
    static MeasurementService getService(MeasurementServiceClient client) {
        int i = flowCounter + 9;
        flowCounterNext = i % 128;
        MeasurementService current = client.service;
        int i1 = flowCounterNext + 3;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((java.lang.Object) null).hashCode();
        }
        return current;
    }

    private final boolean readFlagValue() {
        // The keys sum to 3, giving readFlag's result.
        return (Boolean) dispatch(new java.lang.Object[]{this}, 696977511, -696977508, System.identityHashCode(this));
    }

    private final void scheduleIdleReset() {
        // The keys sum to 1, restarting the stopwatch and idle timer.
        dispatch(new java.lang.Object[]{this}, 161308478, -161308477, System.identityHashCode(this));
    }

    private final AppMetadata resolveMetadata(boolean z) {
        // The keys sum to 4, so z chooses whether the stored pair string is put into the metadata.
        return (AppMetadata) dispatch(new java.lang.Object[]{this, Boolean.valueOf(z)},
                1185355238, -1185355234, System.identityHashCode(this));
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
