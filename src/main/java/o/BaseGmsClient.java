/*
 * Manages a client's binding to a remote service and tracks its connection state. connect() checks
 * availability and then calls setState, which binds through ServiceSupervisor using a
 * GmsServiceConnection; later results arrive as Handler messages on the supplied looper.
 * connectionState (guarded by stateLock) and the connectionSequence counter are shared by every
 * path. Each message, connection and callback is stamped with the sequence value current when it
 * is created. After a successful connection result, ConnectResultHandler calls getRemoteService,
 * which builds a ServiceRequest and passes it to the ServiceBroker under serviceBrokerLock.
 */
package o;

import app.PlayServicesAvailability;

import shared.Checks;
import core.ServiceRequest;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the interface type T, createServiceInterface, getDescriptor and
 * getStartServiceAction; every other hook has a default that can be overridden.
 */
public abstract class BaseGmsClient<T extends IInterface> {

    private final Context context;
    final Handler handler;
    /**
     * Assigned by connect(ProgressCallbacks) or connectWithPendingIntent before the state change
     * or message that depends on it.
     */
    protected ProgressCallbacks connectionProgressListener;
    /**
     * Non-null exactly when connectionState is 4; setState's argument check enforces this pairing.
     */
    private IInterface service;
    /**
     * The live binding: replaced when entering state 2 or 3, and unbound and cleared when entering
     * state 1.
     */
    private GmsServiceConnection serviceConnection;

    public interface ProgressCallbacks {
        void onConnectionResult(ConnectResult result);
    }

    public interface ConnectionListener {
        void onConnectionSuspended(int i);
        void onConnected(Bundle b);
    }

    public interface FailureListener {
        void onConnectionFailed(ConnectResult result);
    }

    public interface DisconnectCallback {
        void onDisconnect();
    }

    private final Looper looper;
    private final ServiceSupervisor clientSupervisor;
    private final PlayServicesAvailability apiAvailability;
    private final int flags;
    private final ConnectionListener connectionCallbacks;
    private final FailureListener connectionFailedListener;
    private final String defaultServiceNameExtra;
    private volatile String serviceName = null;
    private ServiceBroker serviceBroker;
    private final Object serviceBrokerLock = new Object();
    /**
     * PendingCallback objects; disconnect detaches and clears them while holding the list's own
     * monitor, so other users should lock the list too.
     */
    private final ArrayList releasables = new ArrayList();
    private volatile String callingPackage;
    /**
     * Written by setServiceResponse; hasConnectionState, getAccountAccessorHolder and
     * getCurrentFeatures read it and treat null as no response yet.
     */
    volatile ConnectionInfo serviceResponse = null;
    final Object stateLock = new Object();
    /**
     * Incremented by disconnect and by setState when it replaces a still-bound connection, so
     * anything stamped earlier carries an older value.
     */
    protected AtomicInteger connectionSequence = new AtomicInteger(0);
    /**
     * 1 is the initial unbound state, 2 and 3 count as connecting, 4 as connected, and 5 makes
     * getService throw DeadObjectException.
     */
    int connectionState = 1;
    private int connectionErrorCode;
    private long lastConnectionResultTime;
    private long lastDisconnectTime;
    private long lastConnectedTime;
    private int lastDisconnectReason;
    private ConnectResult lastConnectionResult = null;
    /**
     * Set when the service disconnects during state 3; once it is true, canConnectLocally returns
     * false.
     */
    boolean requiresAccountFlag = false;
    private static final ServiceFeature[] EMPTY_FEATURES = new ServiceFeature[0];
    ServiceEndpoint currentServiceInfo;
    public static final String[] SERVICE_NAMES = new String[]{"service_esmobile", "service_googleme"};

    /**
     * Reads the state under the lock but posts outside it; state 3 sets the flag and sends what 5,
     * any other state sends 4, with arg1 the current sequence and arg2 16.
     */
    static void handleServiceDisconnected(BaseGmsClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectionState;
        }
        int what;
        if (state == 3) {
            client.requiresAccountFlag = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.connectionSequence.get(), 16));
    }

    /**
     * Compare-and-set under stateLock: if a disconnect has already moved state 2 to 1, a call
     * expecting 2 returns false and changes nothing. The nested setState re-enters the same
     * monitor, which Java allows.
     */
    static boolean setStateIfCurrent(BaseGmsClient client, int expectedState, int newState, IInterface service) {
        synchronized (client.stateLock) {
            boolean changed;
            if (client.connectionState != expectedState) {
                changed = false;
            } else {
                client.setState(newState, service);
                changed = true;
            }
            return changed;
        }
    }

    // Moves the client to a new state, unbinding or binding the service as the state requires.
    final void setState(int state, IInterface service) {
        // A service must be given for state 4 and only for state 4, so setState(4, null) and
        // setState(2, service) both fail this check.
        Checks.checkArgument((state == 4) == (service != null));
        synchronized (stateLock) {
            this.connectionState = state;
            this.service = service;
            // Unbinds with the endpoint, flag value 4225 and caller package recorded at bind time,
            // then clears the field so a repeated setState(1) does nothing.
            if (state == 1) {
                GmsServiceConnection connection = this.serviceConnection;
                if (connection != null) {
                    ServiceSupervisor supervisor = this.clientSupervisor;
                    String action = currentServiceInfo.getAction();
                    Checks.checkNotNull((Object) action);
                    supervisor.unbindService(action, currentServiceInfo.getPackageName(), 4225,
                            connection, getCallerPackage(), currentServiceInfo.usesDynamicLookup());
                    this.serviceConnection = null;
                }
            } else if (state == 2 || state == 3) {
                // A connection still present here is unbound first, and the sequence is bumped so
                // the old connection's stamp no longer matches.
                GmsServiceConnection connection = this.serviceConnection;
                if (connection != null) {
                    ServiceEndpoint info = currentServiceInfo;
                    if (info != null) {
                        android.util.Log.e("GmsClient",
                                "Calling connect() while still connected, missing disconnect() for " + info.getAction()
                                + " on " + info.getPackageName());
                        ServiceSupervisor supervisor = this.clientSupervisor;
                        String action = currentServiceInfo.getAction();
                        Checks.checkNotNull((Object) action);
                        supervisor.unbindService(action, currentServiceInfo.getPackageName(), 4225,
                                connection, getCallerPackage(), currentServiceInfo.usesDynamicLookup());
                        connectionSequence.incrementAndGet();
                    }
                }
                // Stamped with the sequence value after any increment above.
                GmsServiceConnection newConnection = this.serviceConnection = new GmsServiceConnection(this,
                        connectionSequence.get());
                ServiceEndpoint info;
                // connectionState already holds the new state here; state 3 with a dynamic lookup
                // action binds to the app's own package with dynamic lookup on, otherwise the
                // default package and start action are used.
                if (this.connectionState == 3 && getDynamicLookupAction() != null) {
                    info = new ServiceEndpoint(getContext().getPackageName(),
                            getDynamicLookupAction(), true, 4225, false);
                } else {
                    String packageName = getDefaultServicePackage();
                    String action = getStartServiceAction();
                    info = new ServiceEndpoint(packageName, action, false, 4225, isDynamicLookupSupported());
                }
                currentServiceInfo = info;
                // Example: a state-3 bind with a dynamic lookup action and a minimum version of
                // 17000000 throws here, because 17000000 < 17895000.
                if (info.usesDynamicLookup() && getMinApkVersion() < 17895000) {
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                            .concat(String.valueOf(currentServiceInfo.getAction())));
                }
                ServiceSupervisor supervisor = this.clientSupervisor;
                String action = currentServiceInfo.getAction();
                Checks.checkNotNull((Object) action);
                String packageName = currentServiceInfo.getPackageName();
                String callerPackage = getCallerPackage();
                boolean dynamicLookup = currentServiceInfo.usesDynamicLookup();
                Executor executor = getExecutor();
                // A failed bind leaves the state unchanged and only posts what 7 with cause 16 and
                // the current sequence.
                if (!supervisor.bindService(new BindingConfig(action, packageName, 4225, dynamicLookup), newConnection,
                        callerPackage, executor)) {
                    android.util.Log.w("GmsClient",
                            "unable to connect to service: " + currentServiceInfo.getAction() + " on "
                            + currentServiceInfo.getPackageName());
                    postErrorMessage(16, null, connectionSequence.get());
                }
            } else if (state == 4) {
                // Entering state 4 neither binds nor unbinds; it only hands the service to
                // markConnected.
                Checks.checkNotNull(service);
                markConnected((T) service);
            }
        }
    }

    // True when no earlier local attempt failed and the service interface class can be loaded locally.
    static boolean canConnectLocally(BaseGmsClient client) {
        boolean flag = client.requiresAccountFlag;
        boolean result = false;
        // Both the descriptor and the dynamic lookup action must be non-empty before the
        // descriptor is tried as a class name; a ClassNotFoundException leaves the result false.
        if (!flag && !android.text.TextUtils.isEmpty(client.getDescriptor())
                && !android.text.TextUtils.isEmpty(client.getDynamicLookupAction())) {
            try {
                Class.forName(client.getDescriptor());
                result = true;
            } catch (ClassNotFoundException e) {}
        }
        return result;
    }

    /**
     * Precondition: response must not be null when requiresAccount() is true, because its config
     * is read without a check.
     */
    static void setServiceResponse(BaseGmsClient client, ConnectionInfo response) {
        client.serviceResponse = response;
        if (client.requiresAccount()) {
            ConnectionConfig config = response.config;
            RootConfigManager.getInstance().update(config == null ? null : config.getRootConfig());
        }
    }

    /**
     * Used for the availability check in connect() and for both dynamic lookup version thresholds.
     */
    public int getMinApkVersion() {
        return PlayServicesAvailability.VERSION_CODE;
    }

    protected boolean isRemoteConnectionSupported() {
        return false;
    }

    protected abstract T createServiceInterface(IBinder iBinder);

    protected abstract String getDescriptor();

    protected String getDynamicLookupAction() {
        return null;
    }

    protected abstract String getStartServiceAction();

    protected final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public void setCallingPackage(String callingPackage) {
        this.callingPackage = callingPackage;
    }

    protected void setLastDisconnect(int reason) {
        this.lastDisconnectReason = reason;
        this.lastDisconnectTime = System.currentTimeMillis();
    }

    /**
     * Only invokes the callback synchronously; it neither disconnects nor changes state.
     */
    public void signOut(final DisconnectCallback callback) {
        callback.onDisconnect();
    }

    /**
     * Builds a ServiceRequest from the client's flags and hooks and sends it to the current
     * broker, along with a ServiceCallbacks stamped with the current sequence.
     */
    public void getRemoteService(final AccountAccessor accountAccessor, final Set<Scope> set) {
        final Bundle v = createGetServiceParams();
        final String str = callingPackage;
        // Reads the library constant directly, so an overridden getMinApkVersion does not change
        // the request's version.
        final int minApkVersion = PlayServicesAvailability.VERSION_CODE;
        Scope[] scopeArr = ServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        int i = flags;
        ServiceFeature[] features = ServiceRequest.EMPTY_FEATURES;
        // The constructor gets the callingPackage field as its last argument, but the
        // callingPackage and extras lines below overwrite request fields afterwards.
        ServiceRequest request = new ServiceRequest(6, i, minApkVersion, null, null, scopeArr, bundle, null, features, features, true, 0, false, str);
        request.callingPackage = context.getPackageName();
        request.extras = v;
        // A null set keeps the constructor's EMPTY_SCOPES.
        if (set != null) {
            request.scopes = set.toArray(new Scope[0]);
        }
        // With account disclosure the request always carries an account (a placeholder of type
        // "com.google" if getAccount returns null); otherwise requiresGooglePlayServices may
        // attach a null account.
        if (requiresAccountDisclosure()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            request.account = account;
            if (accountAccessor != null) {
                request.accountAccessor = accountAccessor.asBinder();
            }
        } else if (requiresGooglePlayServices()) {
            request.account = getAccount();
        }
        request.defaultFeatures = EMPTY_FEATURES;
        request.apiFeatures = getApiFeatures();
        if (requiresAccount()) {
            request.requiresAccount = true;
        }
        try {
            // disconnect nulls the broker under the same lock, so a broker read here cannot be
            // cleared while getService runs; a null broker is only logged.
            synchronized (serviceBrokerLock) {
                ServiceBroker broker = serviceBroker;
                if (broker != null) {
                    broker.getService(
                            new ServiceCallbacks(this, connectionSequence.get()), request);
                } else {
                    android.util.Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            android.util.Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendFailureMessage(3);
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException, so this earlier catch keeps it from being
            // turned into result 8 below.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            android.util.Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            postConnectionResult(8, null, null, connectionSequence.get());
        }
    }

    /**
     * Example: a minimum version of 211700000 or higher enables dynamic lookup for state-2 binds.
     */
    protected boolean isDynamicLookupSupported() {
        return getMinApkVersion() >= 211700000;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean requiresAccountDisclosure() {
        return false;
    }

    public boolean supportsDisconnectRequest() {
        return true;
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }

    public boolean hasConnectionState() {
        return serviceResponse != null;
    }

    public ConnectionConfig getAccountAccessorHolder() {
        ConnectionInfo response = serviceResponse;
        if (response == null) {
            return null;
        }
        return response.config;
    }

    protected String getDefaultServicePackage() {
        return "com.google.android.gms";
    }

    protected Bundle createGetServiceParams() {
        return new Bundle();
    }

    protected Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Falls back to the Context's class name; bind and unbind both use this value, so it must not
     * change while a binding exists.
     */
    protected final String getCallerPackage() {
        String str = defaultServiceNameExtra;
        return str == null ? context.getClass().getName() : str;
    }

    /**
     * Throws unless the state is 4 and an endpoint was recorded by setState.
     */
    public String getConnectedPackageName() {
        if (isConnected()) {
            ServiceEndpoint info = currentServiceInfo;
            if (info != null) {
                return info.getPackageName();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    /**
     * Stores the name and then disconnects immediately, dropping any current binding.
     */
    public void setServiceName(String str) {
        serviceName = str;
        disconnect();
    }

    public int getFlags() {
        return flags;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Unlike the protected constructor, this one rejects null listeners; ConnectResultHandler
     * still checks the failure listener for null.
     */
    public BaseGmsClient(Context context, Looper looper, int flags, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener, String defaultServiceNameExtra) {
        this(context, looper, ServiceSupervisor.getInstance(context), PlayServicesAvailability.getInstance(), flags, (ConnectionListener) Checks.checkNotNull(connectionCallbacks), (FailureListener) Checks.checkNotNull(connectionFailedListener), defaultServiceNameExtra);
    }

    protected BaseGmsClient(Context context, Looper looper, ServiceSupervisor supervisor, PlayServicesAvailability availability, int flags, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener, String defaultServiceNameExtra) {
        Checks.requireNotNull(context, "Context must not be null");
        this.context = context;
        Checks.requireNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Checks.requireNotNull(supervisor, "Supervisor must not be null");
        this.clientSupervisor = supervisor;
        Checks.requireNotNull(availability, "API availability must not be null");
        this.apiAvailability = availability;
        // Every message below is delivered on this looper's thread, regardless of which thread
        // posts it.
        this.handler = new ClientHandler(this, looper);
        this.flags = flags;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.defaultServiceNameExtra = defaultServiceNameExtra;
    }

    /**
     * A non-zero availability code first forces state 1, unbinding any connection, and then posts
     * what 3 with that code; zero goes straight to binding.
     */
    public void connect() {
        int isGooglePlayServicesAvailable = apiAvailability.checkAvailability(context, getMinApkVersion());
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            connectWithPendingIntent(new ConnectResultHandler(), isGooglePlayServicesAvailable, null);
            return;
        }
        connect(new ConnectResultHandler());
    }

    /**
     * The listener must be stored before setState(2), because the binding can report back through
     * it.
     */
    public void connect(ProgressCallbacks callbacks) {
        Checks.requireNotNull(callbacks, "Connection progress callbacks cannot be null.");
        connectionProgressListener = callbacks;
        setState(2, null);
    }

    /**
     * State 5 throws DeadObjectException; any other state except 4 throws IllegalStateException
     * through checkConnected.
     */
    public final T getService() throws DeadObjectException {
        T t;
        synchronized (stateLock) {
            if (connectionState != 5) {
                checkConnected();
                IInterface current = this.service;
                Checks.requireNotNull(current,
                        "Client is connected but service is null");
                t = (T) current;
            } else {
                throw new DeadObjectException();
            }
        }
        return t;
    }

    /**
     * Called from setState while stateLock is held, so overrides should not block.
     */
    protected void markConnected(T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    public void sendFailureMessage(int cause) {
        int sequence = connectionSequence.get();
        Message message = handler.obtainMessage(6, sequence, cause);
        handler.sendMessage(message);
    }

    /**
     * arg1 is the caller-given sequence, not the current one, and arg2 is fixed at -1.
     */
    protected void postConnectionResult(int i, IBinder iBinder, Bundle bundle, int i2) {
        ConnectResultTask task = new ConnectResultTask(this, i, iBinder, bundle);
        Message message = handler.obtainMessage(1, i2, -1, task);
        handler.sendMessage(message);
    }

    /**
     * The sequence is bumped first so in-flight work carries the old value; the callbacks are
     * detached and the broker is nulled under their locks before the unbind.
     */
    public void disconnect() {
        connectionSequence.incrementAndGet();
        synchronized (releasables) {
            int size = releasables.size();
            for (int i = 0; i < size; i++) {
                ((PendingCallback) releasables.get(i)).detach();
            }
            releasables.clear();
        }
        synchronized (serviceBrokerLock) {
            serviceBroker = null;
        }
        setState(1, null);
    }

    /**
     * Posts what 3 with the current sequence, the status code as arg2 and the PendingIntent as
     * obj.
     */
    protected void connectWithPendingIntent(ProgressCallbacks connectionProgressListener, int i, PendingIntent pendingIntent) {
        Checks.requireNotNull(connectionProgressListener, "Connection progress callbacks cannot be null.");
        this.connectionProgressListener = connectionProgressListener;
        int sequence = connectionSequence.get();
        Message message = handler.obtainMessage(3, sequence, i, pendingIntent);
        handler.sendMessage(message);
    }

    /**
     * The error code is wrapped in a BindFailureTask and posted as what 7 with the caller-given
     * sequence.
     */
    protected final void postErrorMessage(int i, Bundle bundle, int i2) {
        BindFailureTask task = new BindFailureTask(this, i, null);
        Message message = handler.obtainMessage(7, i2, -1, task);
        handler.sendMessage(message);
    }

    protected void handleConnectionResult(ConnectResult result) {
        this.connectionErrorCode = result.getErrorCode();
        this.lastConnectionResultTime = System.currentTimeMillis();
    }

    public boolean isConnected() {
        boolean z;
        synchronized (stateLock) {
            z = this.connectionState == 4;
        }
        return z;
    }

    /**
     * Both binding states, 2 and 3, count as connecting.
     */
    public boolean isConnecting() {
        boolean z;
        synchronized (stateLock) {
            int i = this.connectionState;
            z = i == 2 || i == 3;
        }
        return z;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Bundle getExtraBundle() {
        return null;
    }

    protected Executor getExecutor() {
        return null;
    }

    /**
     * Returns the features from the last service response, or null before any response has been
     * stored.
     */
    public final ServiceFeature[] getCurrentFeatures() {
        ConnectionInfo response = serviceResponse;
        return response == null ? null : response.features;
    }

    public ServiceFeature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    public Account getAccount() {
        return null;
    }

    static boolean getRequiresAccountFlag(BaseGmsClient client) {
        return client.requiresAccountFlag;
    }

    /**
     * Always passes null as the service, so only states other than 4 pass setState's check.
     */
    static void resetState(BaseGmsClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    static void setServiceBroker(BaseGmsClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
    }

    static void setLastConnectionResult(BaseGmsClient client, ConnectResult lastConnectionResult) {
        client.lastConnectionResult = lastConnectionResult;
    }

    static ArrayList getReleasables(BaseGmsClient client) {
        return client.releasables;
    }

    static Object getServiceBrokerLock(BaseGmsClient client) {
        return client.serviceBrokerLock;
    }

    static FailureListener getConnectionFailedListener(BaseGmsClient client) {
        return client.connectionFailedListener;
    }

    static ConnectionListener getConnectionCallbacks(BaseGmsClient client) {
        return client.connectionCallbacks;
    }

    static ConnectResult getLastConnectionResult(BaseGmsClient client) {
        return client.lastConnectionResult;
    }

    /**
     * On success it requests the remote service with no account accessor and the subclass's
     * scopes; on failure it notifies the failure listener if one exists.
     */
    public final class ConnectResultHandler implements ProgressCallbacks {
        @Override
        public final void onConnectionResult(ConnectResult result) {
            if (result.isSuccess()) {
                final BaseGmsClient<T> baseGmsClient = BaseGmsClient.this;
                baseGmsClient.getRemoteService(null, baseGmsClient.getScopes());
            } else if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(result);
            }
        }
    }
}
