/*
 * Extends the bound-service client with an account and a set of scopes, both taken from a
 * ClientConfig. Every constructor ends in the protected one. It wraps the callbacks in adapters
 * for the superclass, then stores the config's account and its scopes after checking them through
 * expandScopes. Scopes are offered for the connection only when requiresSignIn is true; getScopes
 * returns the stored set either way.
 */
package o;

import capture.ServiceBinder;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseServiceClient<T extends IInterface> extends BoundServiceClient<T> implements ServiceApi.Client
{
    private final Account account;
    private final ClientConfig clientConfig;
    private final Set<Scope> scopes;
    
    @Override
    public Set<Scope> getConnectionScopes() {
        // When sign-in is not required, an empty set is returned even if the config requested
        // scopes.
        if (this.requiresSignIn()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }
    
    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }
    
    /**
     * No executor is supplied here; a subclass may override this to provide one.
     */
    @Override
    protected Executor getCallbackExecutor() {
        return null;
    }
    
    /**
     * Accepts the older handler types, casts them to the newer callback and listener types, and
     * delegates to the next constructor.
     */
    @Deprecated
    public BaseServiceClient(final Context context, final Looper looper, final int serviceId, final ClientConfig clientConfig, final LegacyApiClient.ConnectionHandler connectionHandler, final LegacyApiClient.FailureHandler failureHandler) {
        this(context, looper, serviceId, clientConfig, (ConnectionCallback)connectionHandler, (ConnectionFailureListener)failureHandler);
    }
    
    public BaseServiceClient(final Context context, final Looper looper, final int serviceId, final ClientConfig clientConfig, final ConnectionCallback connectionCallback, final ConnectionFailureListener failureListener) {
        // Fills in the binder and availability checker from their getInstance calls. Both
        // callbacks go through NullChecks.checkNotNull here, while the protected constructor
        // accepts null and then simply builds no adapter.
        this(context, looper, ServiceBinder.getInstance(context), AvailabilityChecker.getInstance(), serviceId, clientConfig, NullChecks.checkNotNull(connectionCallback), NullChecks.checkNotNull(failureListener));
    }
    
    protected BaseServiceClient(final Context context, final Looper looper, final ServiceBinder serviceBinder, final AvailabilityChecker availabilityChecker, final int serviceId, final ClientConfig clientConfig, final ConnectionCallback connectionCallback, final ConnectionFailureListener failureListener) {
        super(context, looper, serviceBinder, availabilityChecker, serviceId, (connectionCallback == null) ? null : new ConnectionCallbackAdapter(connectionCallback), (failureListener == null) ? null : new ConnectionFailureAdapter(failureListener), clientConfig.getClientName());
        this.clientConfig = clientConfig;
        this.account = clientConfig.getAccount();
        // validateScopes calls the overridable expandScopes during construction, so an override
        // runs before the subclass's own fields are assigned.
        this.scopes = this.validateScopes(clientConfig.getRequestedScopes());
    }
    
    /**
     * The default keeps the requested set as is. An override may narrow it: a request of {A, B}
     * turned into {A} passes validateScopes, but {A, C} makes it throw.
     */
    protected Set<Scope> expandScopes(final Set<Scope> set) {
        return set;
    }
    
    // Subclasses may only narrow the requested scopes, never add new ones
    private final Set<Scope> validateScopes(final Set<Scope> requested) {
        final Set<Scope> expanded = this.expandScopes(requested);
        for (final Scope scope : expanded) {
            if (!requested.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }
    
    @Override
    public final Account getAccount() {
        return this.account;
    }
}
