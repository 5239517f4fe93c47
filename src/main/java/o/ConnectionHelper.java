/*
 * Tracks one API client's connection on the manager's handler thread, holding calls in a queue
 * until the client connects and then running them. Calls come in through handleQueued: when
 * connected they run through tryRunCall, otherwise they wait in queue while connectToService
 * starts a connection. Client callbacks (onConnected, connectionSuspendedCb, onConnectionFailed)
 * are moved onto the handler thread and then drain the queue, schedule delayed handler messages
 * keyed by the api key, or fail the queued calls with a status. Several accessors go through
 * dispatch, which picks an entry point from the sum of its first two arguments. Most
 * state-changing methods begin with Checks.checkThread on the manager's handler, so the queue,
 * listeners and lastError are meant to change on that thread only.
 */
package o;

import shared.Checks;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Built from one ApiInstance and keeps its client, key and id for its whole life; it receives the
 * client's connection callbacks and answers the manager's lifecycle calls.
 */
public final class ConnectionHelper implements ConnectionSupport.ClientCallbacks, ConnectionLifecycle {
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 168;
    private static int cursorA = 0;
    private static int cursorB = 1;
    static int sequenceA = 0;
    static int sequenceB = 1;
    private static char keyCharA = '\u813c';
    private static char keyCharB = '\u8b50';
    private static char keyCharC = '\u1be6';
    private static char keyCharD = '\u9b5c';

    /**
     * Set true when the connection is suspended or a failure has code 18. While it is true,
     * cancelMessages removes the pending retry messages, disconnectAll times the connection out,
     * clearRetryIfNeeded reconnects, and access$3800 does nothing.
     */
    boolean retryScheduled;
    final ApiManager manager;
    /**
     * FIFO of PendingCall objects waiting for a connection or for a missing feature. A call leaves
     * it only when it has run or has been failed.
     */
    final Queue queue;
    /**
     * Listeners that want the next connection outcome. notifyListeners tells each one once and
     * then empties the set.
     */
    private final Set pendingListeners;
    /**
     * Keyed by ListenerSupport.ClientSignalCallback (retryConnection casts the keys) with
     * ClientHolder values. clientReleaseCheck registers the holders again after each connect.
     */
    private final Map clientHolders;
    /**
     * ConnectionKey entries for calls waiting on a missing feature. Each entry has delayed
     * messages 15 and 16 on the handler, and access$3700 removes both when it ends the wait.
     */
    final java.util.List pendingKeys;
    /**
     * Kept only when a failure arrives while the queue is empty, so the next handleQueued can
     * replay it. clearLastError resets it on suspension, on connect and at the start of every new
     * failure.
     */
    private ConnectionOutcome lastError;
    /**
     * Read through dispatch selector 6 and changed through selector 4.
     */
    private int counter;
    final ApiSpec.ClientApi client;
    private final ClientKey apiKey;
    private final ConnectionStateTracker stateTracker;
    /**
     * Passed with every failure report, both to the lifecycle helper and to manager.notifyFailure.
     */
    private final int clientId;
    /**
     * Non-null only when client.isConnectionFlag() was true at construction. connectToService
     * attaches the connection callbacks to it and tryRunCallFailure clears it.
     */
    private final ErrorCallback errorCallback;

    public ConnectionHelper(ApiManager googleApiManager, ApiInstance type) {
        manager = googleApiManager;
        queue = new LinkedList<>();
        pendingListeners = new HashSet<>();
        clientHolders = new HashMap<>();
        pendingKeys = new ArrayList<>();
        lastError = null;
        counter = 0;
        // The client is built on the manager handler's looper with this object as its callbacks,
        // so its connection events come back to this class.
        client = type.buildClient(ApiManager.getHandler(googleApiManager).getLooper(), this);
        apiKey = type.getApiKey();
        stateTracker = new ConnectionStateTracker();
        clientId = type.getInstanceId();
        if (client.isConnectionFlag()) {
            errorCallback = type.createErrorCallback(ApiManager.getContext(googleApiManager),
                    ApiManager.getHandler(googleApiManager));
            int i = sequenceA + 105;
            sequenceB = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            errorCallback = null;
            int i = sequenceA + 57;
            sequenceB = i % 128;
            if (i % 2 == 0) {
                int x = 33 / 0;
            }
        }
    }

    /**
     * Entry for selector 5, reached from onConnectionFailed. It sends the outcome down the normal
     * failure path with no exception.
     */
    private static Object failConnection(Object[] objArr) {
        ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
        ConnectionOutcome connectionResult = (ConnectionOutcome) objArr[1];
        int i = sequenceB + 125;
        sequenceA = i % 128;
        connectionHelper.tryRunCallFailure(connectionResult, null);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    // Routes a call to one of the entry points below by a selector computed from the first two arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        Object result;
        // The selector always equals i + i2 (wrapping int addition), whatever i3 is. Each bitwise
        // term cancels bit by bit. For example, isClientConnected passes -860890790 and 860890797,
        // which sum to 7 and reach case 7. dispatchCall passes 1998947973 and -1998947973, which
        // sum to 0 and fall to default.
        switch (i * 273 + i2 * -271 + (~(~i | ~i2 | ~i3) | ~(i | i2 | i3)) * -272 + (~(~i | i2) | ~(~i | i3)) * -272
                + (~(i | i3) | i2) * 272) {
            case 1:
                result = readRetryScheduled(objArr);
                break;
            case 2:
                result = readClientId(objArr);
                break;
            case 3: {
                ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
                int i4 = sequenceA + 101;
                sequenceB = i4 % 128;
                // Returns the field itself, not a copy, so a caller's changes to the map show up
                // in this helper.
                result = connectionHelper.clientHolders;
                int i5 = sequenceB + 71;
                sequenceA = i5 % 128;
                break;
            }
            case 4:
                result = decrementCounter(objArr);
                break;
            case 5:
                result = failConnection(objArr);
                break;
            case 6: {
                ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
                int i4 = sequenceB + 53;
                sequenceA = i4 % 128;
                int value = connectionHelper.counter;
                int i5 = sequenceA + 93;
                sequenceB = i5 % 128;
                result = value;
                break;
            }
            case 7: {
                ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
                int i4 = sequenceA + 49;
                sequenceB = i4 % 128;
                boolean connected = connectionHelper.client.isConnectedFlag();
                int i5 = sequenceB + 93;
                sequenceA = i5 % 128;
                result = connected;
                break;
            }
            default:
                // Selector 0, used by dispatchCall and tryRunCall, and any sum without a case also
                // ends here and runs objArr[1] as a call.
                result = runCall(objArr);
                break;
        }
        return result;
    }

    /**
     * Runs only on the handler thread, reached from connectionSuspendedCb or access$4100. It
     * clears lastError, marks a retry and records the cause code with the client name.
     */
    private final void connectionSuspended(int i) {
        clearLastError();
        retryScheduled = true;
        String name = client.getClientName();
        stateTracker.recordSuspension(i, name);
        // Queues message 9 after 5 s and message 11 after 120 s for this api key. cancelMessages
        // removes both once the client connects again.
        ApiManager.getHandler(manager)
                .sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 9, apiKey), 5000L);
        ApiManager.getHandler(manager)
                .sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 11, apiKey), 120000L);
        ApiManager.getConnectionHolder(manager).onConnectionSuspended();
        Iterator it = clientHolders.values().iterator();
        while (it.hasNext()) {
            int i1 = sequenceA + 103;
            sequenceB = i1 % 128;
            ((ClientHolder) it.next()).manager.run();
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i1 = sequenceA + 91;
        sequenceB = i1 % 128;
    }

    /**
     * Passing false makes notifyCalls fail every queued call with this status, not only those of
     * type 2.
     */
    private final void connectionFailed(com.google.android.gms.common.api.Status status) {
        int i = sequenceB + 49;
        sequenceA = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        notifyCalls(status, null, false);
        int i2 = sequenceB + 53;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            int x = 34 / 0;
        }
    }

    private final boolean forwardToClient(ConnectionOutcome connectionResult) {
        // Holds the manager's global lock so the helper and its key set are read together. It
        // returns true only when a lifecycle helper exists and tracks this key. On false, callers
        // fall back to manager.notifyFailure.
        synchronized (ApiManager.getLock()) {
            if (ApiManager.getLifecycleHelper(manager) != null
                    && ApiManager.getHelperKeys(manager).contains(apiKey)) {
                ApiManager.getLifecycleHelper(manager).reportFailure(connectionResult, clientId);
                return true;
            }
            return false;
        }
    }

    /**
     * Iterates a snapshot copy so that queue.remove does not disturb the loop. Calls for which
     * tryRunCall returns false, because they wait for a feature, stay queued.
     */
    final void removeUnavailableCalls() {
        java.util.List list = new ArrayList<>(queue);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int i1 = sequenceA + 83;
            sequenceB = i1 % 128;
            PendingCall pendingCall = (PendingCall) list.get(i);
            // Stops as soon as the client is no longer connected, leaving the rest of the queue in
            // place for the next connect.
            if (!client.isConnectedFlag()) {
                int i2 = sequenceA + 119;
                sequenceB = i2 % 128;
                return;
            }
            if (tryRunCall(pendingCall)) {
                int i2 = sequenceA + 25;
                sequenceB = i2 % 128;
                queue.remove(pendingCall);
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    private final void cancelMessages() {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        if (retryScheduled) {
            int i1 = sequenceB + 109;
            sequenceA = i1 % 128;
            if (i1 % 2 != 0) {
                ApiManager.getHandler(manager).removeMessages(107, apiKey);
                ApiManager.getHandler(manager).removeMessages(115, apiKey);
                retryScheduled = true;
            } else {
                // Removes the delayed messages 9 and 11 that connectionSuspended queued for this
                // key, so no retry fires after a successful connect. Nothing happens when no retry
                // is scheduled.
                ApiManager.getHandler(manager).removeMessages(11, apiKey);
                ApiManager.getHandler(manager).removeMessages(9, apiKey);
                retryScheduled = false;
            }
        }
        int i2 = sequenceB + 41;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Ends a feature wait for the given key, but only when the key was still pending. remove
     * returns false for a key that was already handled, and then nothing happens. It drops both of
     * the key's delayed messages and fails each queued FeatureCall that requires the key's
     * feature.
     */
    static void access$3700(ConnectionHelper connectionHelper, ConnectionKey connectionKey) {
        if (connectionHelper.pendingKeys.remove(connectionKey)) {
            ApiManager.getHandler(connectionHelper.manager).removeMessages(15, connectionKey);
            ApiManager.getHandler(connectionHelper.manager).removeMessages(16, connectionKey);
            ApiFeature feature = ConnectionKey.featureOf(connectionKey);
            // Matching calls are collected first and removed in a second loop, so the queue is not
            // changed while its iterator is open. Calls of other types, or with null features,
            // stay queued.
            ArrayList list = new ArrayList<>(connectionHelper.queue.size());
            Iterator it = connectionHelper.queue.iterator();
            while (it.hasNext()) {
                int i1 = sequenceB + 41;
                sequenceA = i1 % 128;
                PendingCall pendingCall = (PendingCall) it.next();
                if (i1 % 2 != 0) {
                    int x = 56 / 0;
                }
                if (!(pendingCall instanceof FeatureCall)) {
                    continue;
                }
                int i2 = sequenceB + 101;
                sequenceA = i2 % 128;
                ApiFeature[] features = ((FeatureCall) pendingCall).getRequiredFeatures(connectionHelper);
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (features == null) {
                    continue;
                }
                int i3 = sequenceB + 35;
                sequenceA = i3 % 128;
                boolean contains = ArrayChecks.contains(features, feature);
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (!contains) {
                    continue;
                }
                list.add(pendingCall);
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PendingCall pendingCall = (PendingCall) list.get(i);
                connectionHelper.queue.remove(pendingCall);
                // Each removed call gets an UnsupportedApiCallException naming the feature it
                // waited for.
                pendingCall.onFailure(new com.google.android.gms.common.api.UnsupportedApiCallException(feature));
            }
        }
    }

    /**
     * Acts only when the client is connected and no holders are registered. If the state tracker
     * is ready it returns false, and restarts the idle timer only when z is true. Otherwise it
     * disconnects and returns true, so true means the connection was dropped for idleness.
     */
    private final boolean tryConnect(boolean z) {
        Checks.checkThread(ApiManager.getHandler(manager));
        if (client.isConnectedFlag() && clientHolders.isEmpty()) {
            if (stateTracker.isReady()) {
                int i1 = sequenceB + 107;
                sequenceA = i1 % 128;
                if (i1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (!z) {
                    return false;
                }
                scheduleNextTimeout();
                int i2 = sequenceB + 25;
                sequenceA = i2 % 128;
                return false;
            }
            client.disconnect("Timing out service connection.");
            return true;
        }
        return false;
    }

    /**
     * Each listener gets the api key, the outcome and the client's endpoint name. The name is sent
     * only when Resolver.shouldNotify(outcome, SUCCESS) holds, otherwise null.
     */
    private final void notifyListeners(ConnectionOutcome connectionResult) {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        Iterator it = pendingListeners.iterator();
        while (it.hasNext()) {
            int i1 = sequenceB + 103;
            sequenceA = i1 % 128;
            ConnectionListener connectionListener = (ConnectionListener) it.next();
            boolean success = Resolver.shouldNotify(connectionResult, ConnectionOutcome.SUCCESS);
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            String str = success ? client.getEndpointName() : null;
            connectionListener.onConnectionFailed(apiKey, connectionResult, str);
        }
        // Cleared afterwards, so a listener added once hears only one outcome.
        pendingListeners.clear();
    }

    /**
     * Returns true when the caller should drop the call, because it ran or was failed. It returns
     * false when the call must stay queued while a missing feature is awaited. Calls that are not
     * FeatureCall, or whose features are all available, run at once through selector 0.
     */
    private final boolean tryRunCall(PendingCall call) {
        if (!(call instanceof FeatureCall)) {
            int i = sequenceA + 77;
            sequenceB = i % 128;
            dispatch(new Object[]{this, call}, 1998947973, -1998947973, System.identityHashCode(this));
            return true;
        }
        FeatureCall featureCall = (FeatureCall) call;
        ApiFeature feature = findFeature(featureCall.getRequiredFeatures(this));
        if (feature == null) {
            dispatch(new Object[]{this, call}, 1998947973, -1998947973, System.identityHashCode(this));
            return true;
        }
        // A required feature is missing or too old, so a warning is logged with the client class,
        // the feature name and the required version.
        String name = client.getClass().getName();
        String name2 = feature.getName();
        long version = feature.getVersion();
        char[] charArray = {'\u3ec6', '\u60da'};
        Object[] objArr = new Object[1];
        decryptString(charArray, 2, objArr);
        android.util.Log.w("GoogleApiManager", name + " could not execute call because it requires feature (" + name2
                + ((String) objArr[0]).intern() + version + ").");
        // Waiting is done only when the manager is enabled and the call allows a retry. Otherwise
        // the call fails with UnsupportedApiCallException and true is returned.
        if (ApiManager.isEnabled(manager)) {
            int i = sequenceA + 63;
            sequenceB = i % 128;
            if (featureCall.canRetry(this)) {
                ConnectionKey connectionKey = new ConnectionKey(apiKey, feature, null);
                // indexOf uses ConnectionKey.equals, so a new key for a feature already awaited
                // finds the existing entry. In that case only its 5 s message 15 restarts, with no
                // duplicate entry and no second failure report.
                int indexOf = pendingKeys.indexOf(connectionKey);
                if (indexOf >= 0) {
                    ConnectionKey connectionKey2 = (ConnectionKey) pendingKeys.get(indexOf);
                    ApiManager.getHandler(manager).removeMessages(15, connectionKey2);
                    ApiManager.getHandler(manager).sendMessageDelayed(
                            Message.obtain(ApiManager.getHandler(manager), 15, connectionKey2), 5000L);
                } else {
                    // For a first wait, the key is added, message 15 is scheduled at 5 s and
                    // message 16 at 120 s, and ConnectionOutcome(2) is reported to the lifecycle
                    // helper or, failing that, to the manager.
                    pendingKeys.add(connectionKey);
                    ApiManager.getHandler(manager).sendMessageDelayed(
                            Message.obtain(ApiManager.getHandler(manager), 15, connectionKey), 5000L);
                    ApiManager.getHandler(manager).sendMessageDelayed(
                            Message.obtain(ApiManager.getHandler(manager), 16, connectionKey), 120000L);
                    ConnectionOutcome connectionResult = new ConnectionOutcome(2, null);
                    if (!forwardToClient(connectionResult)) {
                        int i1 = sequenceB + 91;
                        sequenceA = i1 % 128;
                        manager.notifyFailure(connectionResult, clientId);
                    }
                }
                return false;
            }
        }
        featureCall.onFailure(new com.google.android.gms.common.api.UnsupportedApiCallException(feature));
        return true;
    }

    /**
     * Runs after a connect, from onConnected or access$4200. It clears the error, tells the
     * listeners of success and cancels the retry messages, then registers each holder again.
     */
    final void clientReleaseCheck() {
        int i = sequenceB + 45;
        sequenceA = i % 128;
        clearLastError();
        notifyListeners(ConnectionOutcome.SUCCESS);
        cancelMessages();
        Iterator it = clientHolders.values().iterator();
        while (it.hasNext()) {
            int i1 = sequenceB + 107;
            sequenceA = i1 % 128;
            ClientHolder icon = (ClientHolder) it.next();
            // A holder whose required features the client lacks is removed instead of registered.
            if (findFeature(icon.client.getRequiredFeatures()) != null) {
                int i2 = sequenceB + 13;
                sequenceA = i2 % 128;
                it.remove();
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                continue;
            }
            try {
                icon.client.register(client, new PendingResultSource<Void>());
            } catch (DeadObjectException e) {
                connectionSuspendedCb(3);
                client.disconnect("DeadObjectException thrown while calling register listener method.");
                break;
            } catch (RemoteException e) {
                it.remove();
            }
        }
        // Queued calls are drained only after the holders are handled, and then the idle timer is
        // started.
        removeUnavailableCalls();
        scheduleNextTimeout();
    }

    private final void scheduleNextTimeout() {
        int i = sequenceB + 63;
        sequenceA = i % 128;
        // Any pending message 12 is removed before a new one is sent, so each key has at most one
        // idle timer, lasting ApiManager.getTimeout. handleQueued calls this after each call that
        // runs, so activity pushes the timeout back.
        ApiManager.getHandler(manager).removeMessages(12, apiKey);
        ApiManager.getHandler(manager).sendMessageDelayed(ApiManager.getHandler(manager).obtainMessage(12, apiKey),
                ApiManager.getTimeout(manager));
        int i1 = sequenceA + 39;
        sequenceB = i1 % 128;
    }

    private static Object runCall(Object[] objArr) {
        ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
        PendingCall pendingCall = (PendingCall) objArr[1];
        int i = sequenceA + 37;
        sequenceB = i % 128;
        // Before running, the call gets the state tracker and the isClientBusy flag so it can
        // record its result.
        pendingCall.trackResult(connectionHelper.stateTracker, connectionHelper.isClientBusy());
        try {
            pendingCall.execute(connectionHelper);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (DeadObjectException e) {
            // A dead service suspends with cause 1 and disconnects. The call is not queued again
            // here, and other exceptions propagate to the caller.
            connectionHelper.connectionSuspendedCb(1);
            connectionHelper.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
            return null;
        }
        int i1 = sequenceB + 11;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * Handles a feature key that is still pending while no retry is scheduled. A disconnected
     * client is reconnected, and a connected one has its queued calls tried again through
     * removeUnavailableCalls.
     */
    static void access$3800(ConnectionHelper connectionHelper, ConnectionKey connectionKey) {
        int i = sequenceA + 105;
        sequenceB = i % 128;
        boolean contains = connectionHelper.pendingKeys.contains(connectionKey);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (contains && !connectionHelper.retryScheduled) {
            if (!connectionHelper.client.isConnectedFlag()) {
                int i1 = sequenceB + 103;
                sequenceA = i1 % 128;
                connectionHelper.connectToService();
                if (i1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            connectionHelper.removeUnavailableCalls();
        }
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
    }

    /**
     * Returns the first required feature the client lacks or offers at a lower version. It returns
     * null when all are present or when the array is null or empty.
     */
    private final ApiFeature findFeature(ApiFeature[] features) {
        if (features == null) {
            return null;
        }
        int i = sequenceB + 37;
        sequenceA = i % 128;
        if (features.length == 0) {
            return null;
        }
        // A null list from the client counts as no features, so every required feature is then
        // reported as missing.
        ApiFeature[] featureArr = client.getAvailableFeatures();
        if (featureArr == null) {
            featureArr = new ApiFeature[0];
        }
        Map arrayMapCompat = new ArrayMapCompat<>(featureArr.length);
        // If the client lists a name twice, the later version replaces the earlier one in the map.
        for (int j = 0; j < featureArr.length; j++) {
            ApiFeature feature = featureArr[j];
            arrayMapCompat.put(feature.getName(), feature.getVersion());
        }
        // For example, if the client offers "x" at version 3, requiring "x" at 2 passes, "x" at 4
        // returns that feature, and "y" returns "y" because the map has no entry for it.
        for (int j = 0; j < features.length; j++) {
            ApiFeature feature2 = features[j];
            Long l = (Long) arrayMapCompat.get(feature2.getName());
            if (l == null) {
                return feature2;
            }
            int i1 = sequenceA + 67;
            sequenceB = i1 % 128;
            long available = l;
            long required = feature2.getVersion();
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (available < required) {
                return feature2;
            }
            int i2 = sequenceA + 125;
            sequenceB = i2 % 128;
        }
        return null;
    }

    private final void notifyCalls(com.google.android.gms.common.api.Status status, Exception exc, boolean z) {
        Checks.checkThread(ApiManager.getHandler(manager));
        if (status != null) {
            int i = sequenceB + 107;
            sequenceA = i % 128;
        }
        // Exactly one of status and exc must be non-null. Both null or both set throws
        // IllegalArgumentException.
        if ((status == null) == (exc == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            int i1 = sequenceA + 79;
            sequenceB = i1 % 128;
            PendingCall pendingCall = (PendingCall) it.next();
            // With z true, only calls of type 2 are notified and removed, and all other calls stay
            // in the queue.
            if (z) {
                int i2 = sequenceB + 11;
                sequenceA = i2 % 128;
                if (pendingCall.type != 2) {
                    continue;
                }
            }
            if (status != null) {
                int i2 = sequenceB + 71;
                sequenceA = i2 % 128;
                pendingCall.onStatus(status);
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            } else {
                pendingCall.onFailure(exc);
            }
            // Removal goes through the iterator, so the queue can shrink during the loop.
            it.remove();
        }
    }

    public final boolean isClientBusy() {
        int i = sequenceB + 21;
        sequenceA = i % 128;
        boolean z = client.isConnectionFlag();
        if (i % 2 != 0) {
            int x = 33 / 0;
        }
        int i1 = sequenceA + 103;
        sequenceB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return z;
    }

    /**
     * Does nothing when already connected or when client.isConnectionFlagBusy() reports a
     * connection in progress.
     */
    public final void connectToService() {
        int i = sequenceA + 47;
        sequenceB = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        boolean connected = client.isConnectedFlag();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (connected) {
            return;
        }
        if (client.isConnectionFlagBusy()) {
            int i1 = sequenceA + 11;
            sequenceB = i1 % 128;
            return;
        }
        try {
            int availability = ApiManager.getConnectionHolder(manager)
                    .getClientAvailability(ApiManager.getContext(manager), client);
            // Any nonzero availability code becomes a ConnectionOutcome with that code, is logged,
            // and goes down the failure path without connecting.
            if (availability != 0) {
                ConnectionOutcome connectionResult = new ConnectionOutcome(availability, null);
                android.util.Log.w("GoogleApiManager", "The service for " + client.getClass().getName()
                        + " is not available: " + connectionResult.toString());
                tryRunCallFailure(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the availability check, or a SecurityException from
            // connect, becomes ConnectionOutcome(10) carrying the exception, so queued calls fail
            // with it.
            tryRunCallFailure(new ConnectionOutcome(10), e);
            return;
        }
        ServiceConnectionCallbacks callbacks = new ServiceConnectionCallbacks(manager, client, apiKey);
        if (client.isConnectionFlag()) {
            // Checks.checkNotNull covers errorCallback being null here, since the flag is read
            // again rather than the field being tested.
            Checks.checkNotNull(errorCallback).attach(callbacks);
        }
        try {
            client.connect(callbacks);
        } catch (SecurityException e) {
            tryRunCallFailure(new ConnectionOutcome(10), e);
        }
    }

    /**
     * Acts only while a retry is scheduled. It cancels the retry messages, fails all queued calls
     * and disconnects.
     */
    public final void disconnectAll() {
        Checks.checkThread(ApiManager.getHandler(manager));
        if (retryScheduled) {
            cancelMessages();
            com.google.android.gms.common.api.Status status;
            // An availability result of 18 picks status 21 with its update-timeout message. Any
            // other result picks status 22.
            if (ApiManager.getApiAvailability(manager).isGooglePlayServicesAvailable(ApiManager.getContext(manager))
                    == 18) {
                status = new com.google.android.gms.common.api.Status(21,
                        "Connection timed out waiting for Google Play services update to complete.");
                int i = sequenceA + 61;
                sequenceB = i % 128;
            } else {
                status = new com.google.android.gms.common.api.Status(22,
                        "API failed to connect while resuming due to an unknown error.");
            }
            connectionFailed(status);
            client.disconnect("Timing out connection while resuming.");
            int i = sequenceB + 79;
            sequenceA = i % 128;
        }
    }

    public final void retryConnection() {
        int i = sequenceB + 91;
        sequenceA = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        // Queued calls fail with the manager's disconnect status, and the state tracker is
        // cleared, before the registrations are queued again.
        connectionFailed(ApiManager.DISCONNECT_STATUS);
        stateTracker.clearAll();
        // The keys are copied to an array first. A new ClientRegistration with a fresh result
        // source is queued through handleQueued for each one.
        ListenerSupport.ClientSignalCallback[] callbacks = (ListenerSupport.ClientSignalCallback[]) clientHolders
                .keySet().toArray(new ListenerSupport.ClientSignalCallback[0]);
        for (ListenerSupport.ClientSignalCallback clientSignalCallback : callbacks) {
            handleQueued(new ClientRegistration(clientSignalCallback, new PendingResultSource<>()));
        }
        // Listeners get ConnectionOutcome(4). If the client is still connected, a SignInRunnable
        // is registered with it.
        notifyListeners(new ConnectionOutcome(4));
        if (client.isConnectedFlag()) {
            client.register(new SignInRunnable(this));
            int i1 = sequenceA + 43;
            sequenceB = i1 % 128;
        }
    }

    public final void clearRetryIfNeeded() {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        if (retryScheduled) {
            int i1 = sequenceB + 57;
            sequenceA = i1 % 128;
            // Reconnects only while a retry is scheduled. Otherwise the call does nothing beyond
            // the thread check.
            connectToService();
        }
    }

    public final ConnectionOutcome getLastError() {
        int i = sequenceB + 73;
        sequenceA = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        ConnectionOutcome connectionResult = lastError;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return connectionResult;
    }

    /**
     * Must run on the handler thread. A disconnected client queues the call and either replays a
     * resolvable lastError at once or starts a connection.
     */
    public final void handleQueued(PendingCall pendingCall) {
        int i = sequenceB + 11;
        sequenceA = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        boolean connected = client.isConnectedFlag();
        if (i % 2 != 0) {
            int x = 24 / 0;
        }
        if (!connected) {
            queue.add(pendingCall);
            ConnectionOutcome connectionResult = lastError;
            // A lastError with a resolution is sent down the failure path again instead of
            // starting a new connect attempt.
            if (connectionResult != null && connectionResult.hasResolution()) {
                tryRunCallFailure(lastError, null);
                return;
            }
            connectToService();
            return;
        }
        int i1 = sequenceB + 43;
        sequenceA = i1 % 128;
        boolean ran = tryRunCall(pendingCall);
        if (i1 % 2 != 0) {
            int x = 16 / 0;
        }
        // false from tryRunCall means the call waits for a feature, so it is queued and the idle
        // timer is left alone.
        if (!ran) {
            queue.add(pendingCall);
            return;
        }
        scheduleNextTimeout();
        int i2 = sequenceB + 61;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            int x = 88 / 0;
        }
    }

    /**
     * Order matters: the error callback and lastError are cleared and the holder and listeners are
     * told before any queued call is failed.
     */
    public final void tryRunCallFailure(ConnectionOutcome connectionResult, Exception exc) {
        Checks.checkThread(ApiManager.getHandler(manager));
        ErrorCallback creator = errorCallback;
        if (creator != null) {
            int i1 = sequenceB + 11;
            sequenceA = i1 % 128;
            creator.clear();
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        clearLastError();
        ApiManager.getConnectionHolder(manager).onConnectionSuspended();
        notifyListeners(connectionResult);
        // For a ClientWithRetry, any code but 24 marks the manager enabled and sends message 19
        // after 300000 ms (5 minutes).
        if (client instanceof ClientWithRetry) {
            int i1 = sequenceB + 53;
            sequenceA = i1 % 128;
            if (connectionResult.getErrorCode() != 24) {
                ApiManager.setEnabled(manager, true);
                ApiManager.getHandler(manager)
                        .sendMessageDelayed(ApiManager.getHandler(manager).obtainMessage(19), 300000L);
            }
        }
        // Code 4 fails every queued call with the sign-in status and skips the rest.
        if (connectionResult.getErrorCode() == 4) {
            int i1 = sequenceA + 27;
            sequenceB = i1 % 128;
            connectionFailed(ApiManager.getSignInStatus());
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return;
        }
        // With nothing queued, the outcome is only stored, so the next handleQueued can replay it.
        if (queue.isEmpty()) {
            int i1 = sequenceA + 93;
            sequenceB = i1 % 128;
            lastError = connectionResult;
            return;
        }
        // An exception fails the queued calls with that exception instead of a status.
        if (exc != null) {
            int i1 = sequenceB + 93;
            sequenceA = i1 % 128;
            if (i1 % 2 == 0) {
                Checks.checkThread(ApiManager.getHandler(manager));
                notifyCalls(null, exc, false);
            } else {
                Checks.checkThread(ApiManager.getHandler(manager));
                notifyCalls(null, exc, true);
            }
            return;
        }
        if (ApiManager.isEnabled(manager)) {
            // While the manager is enabled, type-2 calls fail first with the status built from the
            // key and outcome. The rest are failed only if neither the lifecycle helper nor the
            // manager takes the failure.
            notifyCalls(ApiManager.access$3700(apiKey, connectionResult), null, true);
            if (!queue.isEmpty() && !forwardToClient(connectionResult)
                    && !manager.notifyFailure(connectionResult, clientId)) {
                // Code 18 forces a retry. With a retry scheduled, message 9 is sent after 5 s and
                // the remaining calls stay queued.
                if (connectionResult.getErrorCode() == 18) {
                    retryScheduled = true;
                }
                if (retryScheduled) {
                    ApiManager.getHandler(manager)
                            .sendMessageDelayed(Message.obtain(ApiManager.getHandler(manager), 9, apiKey), 5000L);
                    return;
                }
                connectionFailed(ApiManager.access$3700(apiKey, connectionResult));
            }
            return;
        }
        // With the manager not enabled, all queued calls fail at once with the derived status.
        connectionFailed(ApiManager.access$3700(apiKey, connectionResult));
    }

    @Override
    public final void connectionSuspendedCb(int i) {
        int i2 = sequenceA + 33;
        sequenceB = i2 % 128;
        boolean onHandlerThread = Looper.myLooper() == ApiManager.getHandler(manager).getLooper();
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (onHandlerThread) {
            int i3 = sequenceB + 47;
            sequenceA = i3 % 128;
            connectionSuspended(i);
            int i4 = sequenceA + 9;
            sequenceB = i4 % 128;
            if (i4 % 2 == 0) {
                int x = 30 / 0;
            }
            return;
        }
        ApiManager.getHandler(manager).post(new SuspendRunnable(this, i));
    }

    public final void addListener(ConnectionListener connectionListener) {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        // A HashSet ignores a listener already present, judged by its equals, so it is told only
        // once.
        pendingListeners.add(connectionListener);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = sequenceA + 95;
        sequenceB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean checkConnection() {
        int i = sequenceA + 93;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            return tryConnect(false);
        }
        return tryConnect(true);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        int i = sequenceB + 107;
        sequenceA = i % 128;
        if (Looper.myLooper() == ApiManager.getHandler(manager).getLooper()) {
            int i1 = sequenceB + 109;
            sequenceA = i1 % 128;
            clientReleaseCheck();
            return;
        }
        ApiManager.getHandler(manager).post(new ResumeRunnable(this));
    }

    public final void clearLastError() {
        int i = sequenceA + 41;
        sequenceB = i % 128;
        Checks.checkThread(ApiManager.getHandler(manager));
        lastError = null;
        if (i % 2 == 0) {
            int x = 68 / 0;
        }
    }

    /**
     * Disconnects with a message naming the client class and the outcome, then sends that outcome
     * down the normal failure path.
     */
    public final void onSignInFailed(ConnectionOutcome connectionResult) {
        Checks.checkThread(ApiManager.getHandler(manager));
        ApiSpec.ClientApi api = client;
        api.disconnect("onSignInFailed for " + api.getClass().getName() + " with " + connectionResult);
        tryRunCallFailure(connectionResult, null);
        int i = sequenceA + 39;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int x = 89 / 0;
        }
    }

    // Decodes the given char pairs in 16 rounds per pair, using key characters and reflected helpers.
    private static void decryptString(char[] cArr, int length, Object[] objArr) {
        // Any throwable from the reflective steps, unwrapped to its cause when one exists, leaves
        // through rethrow without being declared.
        try {
            DefaultFontKeyProvider dg = new DefaultFontKeyProvider();
            char[] cArr2 = new char[cArr.length];
            dg.index = 0;
            char[] pair = new char[2];
            while (dg.index < cArr.length) {
                pair[0] = cArr[dg.index];
                pair[1] = cArr[dg.index + 1];
                int sum = 58224;
                int i3 = cursorA + 107;
                cursorB = i3 % 128;
                for (int round = 0; round < 16; round++) {
                    int i4 = cursorA + 51;
                    cursorB = i4 % 128;
                    char c = pair[1];
                    int i5 = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                    int i6 = pair[0] >>> 5;
                    char keyChar = keyCharD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = i6;
                        args[1] = i5;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char c1 = pair[0];
                    int i7 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
                    int i8 = pair[1] >>> 5;
                    char keyChar2 = keyCharB;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar2;
                        args[2] = i8;
                        args[1] = i7;
                        args[0] = (int) c1;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                cArr2[dg.index] = pair[0];
                cArr2[dg.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = dg;
                    args[0] = dg;
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class loadClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] objArr2 = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 + 1), objArr2);
                        method = loadClass.getMethod((String) objArr2[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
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
            // Only the first length chars of the decoded buffer form the result, which is returned
            // in objArr[0].
            String str = new String(cArr2, 0, length);
            int i1 = cursorB + 103;
            cursorA = i1 % 128;
            if (i1 % 2 != 0) {
                int len = ((Object[]) null).length;
            }
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Entry for selector 4, reached from incrementCounter. It changes counter in place and returns
     * null.
     */
    private static Object decrementCounter(Object[] objArr) {
        ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
        int i = sequenceB + 121;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            connectionHelper.counter >>>= 1;
        } else {
            connectionHelper.counter++;
        }
        int i1 = sequenceB + 3;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            int x = 84 / 0;
        }
        return null;
    }

    /**
     * Entry for selector 2. It returns clientId boxed as an Integer.
     */
    private static Object readClientId(Object[] objArr) {
        ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
        int i = sequenceB + 117;
        sequenceA = i % 128;
        int id = connectionHelper.clientId;
        if (i % 2 != 0) {
            int x = 32 / 0;
        }
        return id;
    }

    /**
     * Entry for selector 1, reached from access$4000. It returns retryScheduled boxed as a
     * Boolean.
     */
    private static Object readRetryScheduled(Object[] objArr) {
        ConnectionHelper connectionHelper = (ConnectionHelper) objArr[0];
        int i = sequenceB + 105;
        sequenceA = i % 128;
        boolean scheduled = connectionHelper.retryScheduled;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = sequenceB + 53;
        sequenceA = i1 % 128;
        return scheduled;
    }

    final boolean isClientConnected() {
        // Selector 7: -860890790 + 860890797 = 7, which reads client.isConnectedFlag().
        return (Boolean) dispatch(new Object[]{this}, -860890790, 860890797, System.identityHashCode(this));
    }

    final void incrementCounter() {
        // Selector 4: 726619813 - 726619809 = 4.
        dispatch(new Object[]{this}, 726619813, -726619809, System.identityHashCode(this));
    }

    public final Map getClientHolders() {
        // Selector 3: 748794138 - 748794135 = 3. The live clientHolders map is returned.
        return (Map) dispatch(new Object[]{this}, 748794138, -748794135, System.identityHashCode(this));
    }

    public final ApiSpec.ClientApi getClient() {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        ApiSpec.ClientApi api = client;
        int i1 = sequenceB + 41;
        sequenceA = i1 % 128;
        return api;
    }

    final int getCounter() {
        // Selector 6: -354371900 + 354371906 = 6, which returns counter.
        return ((Integer) dispatch(new Object[]{this}, -354371900, 354371906, System.identityHashCode(this)))
                .intValue();
    }

    public final int getClientCounter() {
        // Selector 2: -1166745301 + 1166745303 = 2, which returns clientId.
        return ((Integer) dispatch(new Object[]{this}, -1166745301, 1166745303, System.identityHashCode(this)))
                .intValue();
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionResult) {
        // Selector 5: -1086229409 + 1086229414 = 5, which runs failConnection with the outcome.
        dispatch(new Object[]{this, connectionResult}, -1086229409, 1086229414, System.identityHashCode(this));
    }

    /**
     * Like checkConnection, it returns true only when tryConnect disconnected an idle client.
     */
    static boolean access$3900(ConnectionHelper connectionHelper, boolean z) {
        int i = sequenceB + 1;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            return connectionHelper.tryConnect(false);
        }
        return connectionHelper.tryConnect(true);
    }

    static boolean access$4000(ConnectionHelper connectionHelper) {
        // Selector 1: -1504513385 + 1504513386 = 1. The time-based third argument does not change
        // the selector.
        return (Boolean) dispatch(new Object[]{connectionHelper}, -1504513385, 1504513386,
                (int) System.currentTimeMillis());
    }

    static void access$4100(ConnectionHelper connectionHelper, int i) {
        int i1 = sequenceA + 41;
        sequenceB = i1 % 128;
        connectionHelper.connectionSuspended(i);
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceA + 79;
        sequenceB = i2 % 128;
    }

    static void access$4200(ConnectionHelper connectionHelper) {
        int i = sequenceA + 29;
        sequenceB = i % 128;
        connectionHelper.clientReleaseCheck();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Lets outside code fail every queued call with the given status on the handler thread.
     */
    static void access$4300(ConnectionHelper connectionHelper, com.google.android.gms.common.api.Status status) {
        int i1 = sequenceA + 85;
        sequenceB = i1 % 128;
        connectionHelper.connectionFailed(status);
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i4 = sequenceA + 73;
        sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static ClientKey apiKeyOf(ConnectionHelper connectionHelper) {
        int i = sequenceB + 55;
        sequenceA = i % 128;
        ClientKey key = connectionHelper.apiKey;
        if (i % 2 != 0) {
            int x = 17 / 0;
        }
        return key;
    }

    static ApiSpec.ClientApi clientOf(ConnectionHelper connectionHelper) {
        int i = sequenceA + 29;
        sequenceB = i % 128;
        ApiSpec.ClientApi api = connectionHelper.client;
        if (i % 2 == 0) {
            int x = 65 / 0;
        }
        int i1 = sequenceA + 101;
        sequenceB = i1 % 128;
        return api;
    }

    private final void dispatchCall(PendingCall pendingCall) {
        // Selector 0 falls through to runCall, which executes the call against this helper.
        dispatch(new Object[]{this, pendingCall}, 1998947973, -1998947973, System.identityHashCode(this));
    }

    private static void decodeBytes(short s, short s2, int i, Object[] objArr) {
        int index = s2 + 4;
        byte[] bArr = encodedBytes;
        int value = 72 - s * 4;
        int size = 1 - i * 2;
        byte[] bArr2 = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (bArr == null) {
            value += last;
        }
        while (true) {
            index++;
            bArr2[pos] = (byte) value;
            if (pos == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            pos++;
            value += bArr[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
