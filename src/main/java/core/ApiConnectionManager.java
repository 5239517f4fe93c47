/*
 * Runs per-API connections from one process-wide instance. Public methods may be called on any
 * thread; they wrap work in Message objects and post it to a handler on a shared looper.
 * handleMessage then makes every change to the connection map, the sign-in set, the idle timers
 * and the pending log batch on that looper. Each queued call records the sign-out generation at
 * the time it was submitted, so a call to a sign-in API that was queued before onSignOut fails
 * instead of running. Log entries are either sent at once or gathered into one batch that a later
 * delayed message flushes.
 */
package core;

import o.LogEntry;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiConnectionManager implements Handler.Callback {
    /**
     * Used by the message 4/8/13 path to fail a queued call whose recorded sign-out generation no
     * longer matches the current one.
     */
    public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Guards creation of the singleton, the sign-out counter bump and the tracker fields; getLock
     * hands out this same monitor so other classes synchronize on it too.
     */
    private static final Object LOCK = new Object();
    private static ApiConnectionManager instance;
    private final Context context;
    private final AvailabilityChecker availabilityChecker;
    private final Handler handler;
    private BatchLogClient batchLogClient;
    private final ServicesAvailability availability;
    /**
     * Idle delay used when scheduling message 12: 10000 ms by default, or 300000 ms (five minutes)
     * after message 6 or message 1 selects the longer value.
     */
    private long idleTimeoutMillis = 10000;
    private boolean batchLoggingDisabled = false;
    /**
     * Starts at 1, so the first id nextInstanceId hands out is 1.
     */
    private final AtomicInteger instanceIdCounter = new AtomicInteger(1);
    /**
     * Bumped by onSignOut; each queued call copies its value at submit time for comparison on the
     * looper.
     */
    private final AtomicInteger signOutGeneration = new AtomicInteger(0);
    /**
     * Concurrency level 1. In this class, puts and removes happen only inside handleMessage, while
     * getConnection and getConnections may read it from elsewhere.
     */
    private final Map connections = new ConcurrentHashMap(5, 0.75f, 1);
    private ApiTracker activeTracker = null;
    /**
     * Reset whenever a different tracker becomes active, and cleared when the active tracker is
     * removed.
     */
    private final Set trackedApis = new SmallSet();
    /**
     * Keys of connections that reported requiresSignIn; message 10 shuts these down and empties
     * the set.
     */
    private final Set signInRequiredApis = new SmallSet();
    /**
     * Read and written only from handleMessage and flushPendingBatch, both on the looper.
     */
    private LogBatch pendingBatch;
    /**
     * Volatile so that reads through isFeatureEnabled on other threads see the false written by
     * the constructor.
     */
    private volatile boolean featureEnabled = true;

    private ApiConnectionManager(Context context, Looper looper, ServicesAvailability availability) {
        this.context = context;
        this.handler = new CallbackHandler(looper, this);
        this.availability = availability;
        this.availabilityChecker = new AvailabilityChecker(availability);
        if (DeviceTypes.disablesFeature(context)) {
            this.featureEnabled = false;
        }
        Handler handler = this.handler;
        // Message 6 runs on the looper after construction and registers the app-state listener
        // there.
        handler.sendMessage(handler.obtainMessage(6));
    }

    @ResultIgnorabilityUnspecified
    public static ApiConnectionManager getInstance(Context context) {
        ApiConnectionManager manager;
        synchronized (LOCK) {
            if (instance == null) {
                // Stores the application context, so later calls ignore their context argument and
                // get this first instance.
                instance = new ApiConnectionManager(context.getApplicationContext(), SharedHandlerThread.get().getLooper(), ServicesAvailability.getInstance());
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * The counter is bumped before message 10 is posted at the front of the queue. Calls still
     * waiting in the queue therefore carry the old generation: a call submitted at generation 3
     * sees 4 and fails if its API needs sign-in.
     */
    public static void onSignOut() {
        synchronized (LOCK) {
            ApiConnectionManager manager = instance;
            if (manager != null) {
                manager.signOutGeneration.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    public final void reconnectAll() {
        Handler handler = this.handler;
        // Message 3 clears each connection's stored error and calls connect on it.
        handler.sendMessage(handler.obtainMessage(3));
    }

    final void removeTracker(ApiTracker tracker) {
        synchronized (LOCK) {
            // Clears only if this tracker is still the active one, so a stale tracker removing
            // itself after a newer one was added leaves the newer one's APIs in place.
            if (this.activeTracker == tracker) {
                this.activeTracker = null;
                this.trackedApis.clear();
            }
        }
    }

    public final void addTracker(ApiTracker tracker) {
        synchronized (LOCK) {
            // A new tracker replaces the old one and starts from an empty set; the same tracker
            // adding again adds its identifiers to the ones already there.
            if (this.activeTracker != tracker) {
                this.activeTracker = tracker;
                this.trackedApis.clear();
            }
            this.trackedApis.addAll(tracker.getApiIdentifiers());
        }
    }

    private final void flushPendingBatch() {
        LogBatch batch = this.pendingBatch;
        if (batch != null) {
            // A batch with a code above 0 is always sent; a code of 0 or below needs
            // canLogBatches. Either way the batch is dropped afterwards, so a batch with code 0 is
            // discarded while batch logging is disabled.
            if (batch.getCode() > 0 || canLogBatches()) {
                getBatchLogClient().log(batch);
            }
            this.pendingBatch = null;
        }
    }

    private final BatchLogClient getBatchLogClient() {
        // Created lazily on first use without locking; both callers run on the looper.
        if (this.batchLogClient == null) {
            this.batchLogClient = BatchLogClients.create(this.context);
        }
        return this.batchLogClient;
    }

    @ResultIgnorabilityUnspecified
    private final ApiConnection getOrCreateConnection(ApiClient api) {
        ApiIdentifier apiKey = api.getApiKey();
        ApiConnection connection = (ApiConnection) this.connections.get(apiKey);
        if (connection == null) {
            connection = new ApiConnection(this, api);
            this.connections.put(apiKey, connection);
        }
        // Checked on every call, not only on creation, so an existing connection is still recorded
        // for sign-out teardown.
        if (connection.requiresSignIn()) {
            this.signInRequiredApis.add(apiKey);
        }
        // Called even for an existing connection, so each queued call or registration asks it to
        // connect.
        connection.connect();
        return connection;
    }

    final void logEntry(LogEntry entry, int code, long delayMillis, int maxBatchSize) {
        Handler handler = this.handler;
        // Only packages the entry; message 18 decides whether to send it now or batch it.
        handler.sendMessage(handler.obtainMessage(18, new PendingLogEntry(entry, code, delayMillis, maxBatchSize)));
    }

    final boolean canLogBatches() {
        boolean canLog = false;
        if (!this.batchLoggingDisabled) {
            ServiceConfig config = ServiceConfigStore.getInstance().getConfig();
            // A missing config counts as enabled.
            if (config == null || config.isEnabled()) {
                int clientAvailability = this.availabilityChecker.getClientAvailability(this.context, 203400000);
                // Only the results -1 and 0 from the availability checker allow batch logging.
                if (clientAvailability == -1 || clientAvailability == 0) {
                    canLog = true;
                }
            }
        }
        return canLog;
    }

    @ResultIgnorabilityUnspecified
    public final Task requestConnectionCheck(ApiClient api) {
        ConnectionCheck check = new ConnectionCheck(api.getApiKey());
        Handler handler = this.handler;
        // Message 14 completes the task with false when no connection exists for the key, and
        // otherwise with the connection's own check result.
        handler.sendMessage(handler.obtainMessage(14, check));
        return check.getResultSource().getTask();
    }

    public final Task registerListener(ApiClient api, RegisterMethod registerMethod, UnregisterMethod unregisterMethod, Runnable runnable) {
        TaskSource taskSource = new TaskSource();
        // The listener is attached before the call is posted, so it is in place before the call
        // can complete.
        attachCompletionListener(taskSource, registerMethod.getMethodId(), api);
        RegisterListenerCall call = new RegisterListenerCall(new ListenerRegistration(registerMethod, unregisterMethod, runnable), taskSource);
        Handler handler = this.handler;
        // Captures the generation now, on the caller's thread, not when the looper handles the
        // message.
        handler.sendMessage(handler.obtainMessage(8, new QueuedCall(call, this.signOutGeneration.get(), api)));
        return taskSource.getTask();
    }

    public final Task unregisterListener(ApiClient api, ListenerRegistry.Key key, int methodId) {
        TaskSource taskSource = new TaskSource();
        attachCompletionListener(taskSource, methodId, api);
        UnregisterListenerCall call = new UnregisterListenerCall(key, taskSource);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(13, new QueuedCall(call, this.signOutGeneration.get(), api)));
        return taskSource.getTask();
    }

    private final void attachCompletionListener(TaskSource taskSource, int methodId, ApiClient api) {
        CallCompletionListener listener;
        // A method id of 0 means no completion listener, and create may also return null; in
        // either case nothing is attached.
        if (methodId != 0 && (listener = CallCompletionListener.create(this, methodId, api.getApiKey())) != null) {
            Task task = taskSource.getTask();
            final Handler handler = this.handler;
            // Completion callbacks run on the manager's handler thread.
            task.addOnCompleteListener(command -> handler.post(command), listener);
        }
    }

    public final int nextInstanceId() {
        // getAndIncrement gives distinct ids to concurrent callers.
        return this.instanceIdCounter.getAndIncrement();
    }

    public final void execute(ApiClient api, int method, ApiRequests.Request request) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(new ExecuteCall(method, request), this.signOutGeneration.get(), api)));
    }

    public final void handleConnectionFailure(ConnectionOutcome outcome, int instanceId) {
        // If resolveError reports that a resolution was started, nothing is queued. Otherwise
        // message 5 carries the instance id in arg1 so the matching connection's queued calls can
        // be failed.
        if (!tryResolveError(outcome, instanceId)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, instanceId, 0, outcome));
        }
    }

    public final void registerApi(ApiClient api) {
        Handler handler = this.handler;
        // Message 7 creates the connection if it is missing and starts connecting it.
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    public final void executeTaskCall(ApiClient api, int method, TaskCall taskCall, TaskSource taskSource, ErrorMapper errorMapper) {
        // Uses the TaskCall's method id and the caller's task source, so the completion listener
        // sees the same task the caller holds.
        attachCompletionListener(taskSource, taskCall.getMethodId(), api);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(new TaskCallRunner(method, taskCall, taskSource, errorMapper), this.signOutGeneration.get(), api)));
    }

    final ApiConnection getConnection(ApiIdentifier apiId) {
        // Returns null for a key with no connection or one removed by sign-out.
        return (ApiConnection) this.connections.get(apiId);
    }

    // Runs on the manager's looper; message.what selects the operation.
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // An obj of true selects 10 s and false selects 5 min. Pending idle checks are
                // cancelled and rescheduled for every current key with the new delay.
                this.idleTimeoutMillis = true == ((Boolean) message.obj).booleanValue() ? 10000 : 300000L;
                this.handler.removeMessages(12);
                for (ApiIdentifier apiKey : (Set<ApiIdentifier>) this.connections.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.idleTimeoutMillis);
                }
                return true;
            case 2:
                AvailabilityRequest availabilityRequest = (AvailabilityRequest) message.obj;
                Iterator it = availabilityRequest.getApiIdentifiers().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    ApiIdentifier next = (ApiIdentifier) it.next();
                    ApiConnection connection = (ApiConnection) this.connections.get(next);
                    if (connection == null) {
                        // A missing connection is answered with outcome 13, and break then leaves
                        // the loop through the return below.
                        availabilityRequest.setResult(next, new ConnectionOutcome(13), null);
                        break;
                    } else if ((Boolean) ApiConnection.dispatch(new Object[]{connection}, -860890790, 860890797, System.identityHashCode(connection))) {
                        availabilityRequest.setResult(next, ConnectionOutcome.SUCCESS, connection.getClient().getEndpointName());
                    } else {
                        ConnectionOutcome connectionError = connection.getConnectionError();
                        if (connectionError != null) {
                            availabilityRequest.setResult(next, connectionError, null);
                        } else {
                            connection.addAvailabilityRequest(availabilityRequest);
                            connection.connect();
                        }
                    }
                }
                return true;
            case 3:
                for (ApiConnection reconnecting : (Collection<ApiConnection>) this.connections.values()) {
                    reconnecting.clearConnectionError();
                    reconnecting.connect();
                }
                return true;
            case 4:
            case 8:
            case 13:
                // Execute, register and unregister calls share this path and create the connection
                // on demand.
                QueuedCall queuedCall = (QueuedCall) message.obj;
                ApiConnection target = (ApiConnection) this.connections.get(queuedCall.api.getApiKey());
                if (target == null) {
                    target = getOrCreateConnection(queuedCall.api);
                }
                // Calls to APIs that don't need sign-in always run. The others run only if no
                // sign-out happened between submission and now.
                if (!target.requiresSignIn() || this.signOutGeneration.get() == queuedCall.generation) {
                    target.enqueue(queuedCall.call);
                } else {
                    queuedCall.call.fail(SIGN_OUT_STATUS);
                    // The connection is shut down after the call is failed, so no stale work runs
                    // on it.
                    target.shutdown();
                }
                return true;
            case 5:
                int instanceId = message.arg1;
                ConnectionOutcome outcome = (ConnectionOutcome) message.obj;
                Iterator it2 = this.connections.values().iterator();
                ApiConnection failedConnection;
                while (true) {
                    if (it2.hasNext()) {
                        failedConnection = (ApiConnection) it2.next();
                        // Looks for the connection whose dispatched integer equals the instance id
                        // sent by handleConnectionFailure.
                        if (((Integer) ApiConnection.dispatch(new Object[]{failedConnection}, -1166745301, 1166745303, System.identityHashCode(failedConnection))).intValue() == instanceId) {
                            break;
                        }
                    } else {
                        failedConnection = null;
                        break;
                    }
                }
                if (failedConnection != null) {
                    // Error code 13 is reported as status 17 and keeps the error string and
                    // original message. Any other code becomes the unavailable-API status.
                    if (outcome.getErrorCode() == 13) {
                        ApiConnection.access$4300(failedConnection, new Status(17, "Error resolution was canceled by the user, original error message: " + this.availability.getErrorString(outcome.getErrorCode()) + ": " + outcome.getErrorMessage()));
                    } else {
                        ApiConnection.access$4300(failedConnection, unavailableStatus(ApiConnection.getApiIdentifier(failedConnection), outcome));
                    }
                } else {
                    // No matching connection is logged with a fresh Exception, so the log carries
                    // a stack trace.
                    Log.wtf("GoogleApiManager", "Could not find API instance " + instanceId + " while trying to fail enqueued calls.", new Exception());
                }
                return true;
            case 6:
                // Runs only when the application context is an Application. If the app is not in
                // the background at startup, the five-minute idle delay applies.
                if (this.context.getApplicationContext() instanceof Application) {
                    AppStateTracker.initialize((Application) this.context.getApplicationContext());
                    AppStateTracker.getInstance().addListener(new AppStateListener(this));
                    if (!AppStateTracker.getInstance().isInBackground()) {
                        this.idleTimeoutMillis = 300000L;
                    }
                }
                return true;
            case 7:
                getOrCreateConnection((ApiClient) message.obj);
                return true;
            case 9:
                // Messages 9, 11 and 12 may arrive after message 10 removed the key, so each
                // checks that the key is still present first.
                if (this.connections.containsKey(message.obj)) {
                    ((ApiConnection) this.connections.get(message.obj)).resume();
                }
                return true;
            case 10:
                // Shuts down and removes every connection recorded as needing sign-in; keys
                // already gone are skipped.
                for (ApiIdentifier remove : (Set<ApiIdentifier>) this.signInRequiredApis) {
                    ApiConnection removed = (ApiConnection) this.connections.remove(remove);
                    if (removed != null) {
                        removed.shutdown();
                    }
                }
                this.signInRequiredApis.clear();
                return true;
            case 11:
                if (this.connections.containsKey(message.obj)) {
                    ((ApiConnection) this.connections.get(message.obj)).release();
                }
                return true;
            case 12:
                if (this.connections.containsKey(message.obj)) {
                    ((ApiConnection) this.connections.get(message.obj)).checkIdle();
                }
                return true;
            case 14:
                ConnectionCheck check = (ConnectionCheck) message.obj;
                ApiIdentifier checkedApi = check.getApiIdentifier();
                if (!this.connections.containsKey(checkedApi)) {
                    check.getResultSource().setResult(false);
                    return true;
                }
                check.getResultSource().setResult(Boolean.valueOf(ApiConnection.access$3900((ApiConnection) this.connections.get(checkedApi), false)));
                return true;
            case 15:
                FeatureRequest featureRequest = (FeatureRequest) message.obj;
                // Messages 15 and 16 only forward the request to an existing connection; requests
                // for unknown keys are ignored.
                if (this.connections.containsKey(FeatureRequest.getApiIdentifier(featureRequest))) {
                    ApiConnection.access$3800((ApiConnection) this.connections.get(FeatureRequest.getApiIdentifier(featureRequest)), featureRequest);
                }
                return true;
            case 16:
                FeatureRequest featureRequest2 = (FeatureRequest) message.obj;
                if (this.connections.containsKey(FeatureRequest.getApiIdentifier(featureRequest2))) {
                    ApiConnection.access$3700((ApiConnection) this.connections.get(FeatureRequest.getApiIdentifier(featureRequest2)), featureRequest2);
                }
                return true;
            case 17:
                // The delayed flush scheduled when the current batch was started.
                flushPendingBatch();
                return true;
            case 18:
                PendingLogEntry pendingEntry = (PendingLogEntry) message.obj;
                // A delay of 0 sends a one-entry batch at once and leaves any pending batch
                // untouched.
                if (pendingEntry.delayMillis == 0) {
                    getBatchLogClient().log(new LogBatch(pendingEntry.code, Arrays.asList(new LogEntry[]{pendingEntry.entry})));
                } else {
                    LogBatch batch = this.pendingBatch;
                    if (batch != null) {
                        List entries = batch.getEntries();
                        // A different code, or a batch already at maxBatchSize, forces a flush.
                        // For example, with 10 entries and a max of 10, the old batch is sent and
                        // this entry starts a new one.
                        if (this.pendingBatch.getCode() != pendingEntry.code || (entries != null && entries.size() >= pendingEntry.maxBatchSize)) {
                            // Cancels the old batch's timer so it cannot fire early against the
                            // batch started next.
                            this.handler.removeMessages(17);
                            flushPendingBatch();
                        } else {
                            this.pendingBatch.add(pendingEntry.entry);
                        }
                    }
                    // A new batch starts here, and its timer runs from this first entry's delay;
                    // later entries with the same code do not extend it.
                    if (this.pendingBatch == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(pendingEntry.entry);
                        this.pendingBatch = new LogBatch(pendingEntry.code, arrayList);
                        Handler handler2 = this.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(17), pendingEntry.delayMillis);
                    }
                }
                return true;
            case 19:
                // Lets canLogBatches pass its first check again.
                this.batchLoggingDisabled = false;
                return true;
            default:
                Log.w("GoogleApiManager", "Unknown message id: " + message.what);
                // Returning false leaves unknown messages to the Handler's own handling.
                return false;
        }
    }

    private static Status unavailableStatus(ApiIdentifier apiId, ConnectionOutcome outcome) {
        // Wraps the outcome in the status and names the API and the outcome's text in the message.
        return new Status(outcome, "API: " + apiId.getApiName() + " is not available on this device. Connection failed with: " + String.valueOf(outcome));
    }

    @ResultIgnorabilityUnspecified
    final boolean tryResolveError(ConnectionOutcome outcome, int instanceId) {
        // Its boolean result decides in handleConnectionFailure whether message 5 is skipped.
        return this.availability.resolveError(this.context, outcome, instanceId);
    }

    static void disableBatchLogging(ApiConnectionManager manager, boolean value) {
        // Sets the flag that makes canLogBatches return false until message 19 clears it.
        manager.batchLoggingDisabled = true;
    }

    static Set getTrackedApis(ApiConnectionManager manager) {
        // Returns the live set, not a copy; the tracker methods change it while holding LOCK.
        return manager.trackedApis;
    }

    static Map getConnections(ApiConnectionManager manager) {
        // Returns the live map, so callers see connections as the looper adds and removes them.
        return manager.connections;
    }

    static Object getLock() {
        return LOCK;
    }

    static AvailabilityChecker getAvailabilityChecker(ApiConnectionManager manager) {
        return manager.availabilityChecker;
    }

    static ApiTracker getActiveTracker(ApiConnectionManager manager) {
        return manager.activeTracker;
    }

    static Status access$3700(ApiIdentifier apiId, ConnectionOutcome outcome) {
        return unavailableStatus(apiId, outcome);
    }

    static Status getSignInRequiredStatus() {
        return SIGN_IN_REQUIRED_STATUS;
    }

    static ServicesAvailability getAvailability(ApiConnectionManager manager) {
        return manager.availability;
    }

    static Handler getHandler(ApiConnectionManager manager) {
        return manager.handler;
    }

    static Context getContext(ApiConnectionManager manager) {
        return manager.context;
    }

    static long getIdleTimeout(ApiConnectionManager manager) {
        // Reflects whichever delay message 1 or message 6 last set.
        return manager.idleTimeoutMillis;
    }

    static boolean isFeatureEnabled(ApiConnectionManager manager) {
        return manager.featureEnabled;
    }
}
