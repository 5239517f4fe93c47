/*
 * Describes one API as a fixed triple: a name, a ClientBuilder that creates its client, and a
 * ClientKey that identifies that client type. The nested types give the client contract
 * (ApiClient), the empty marker types for options and keys, and the Client variants that the type
 * parameter O is bounded by. Instances only store and return what the constructor receives, and a
 * shared NoClient instance is offered as NO_CLIENT.
 */
package o;

import app.Feature;

import shared.Preconditions;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.Client>
{
    private final ClientKey clientKey;
    private final String name;
    private final ClientBuilder clientBuilder;
    
    /**
     * The builder and the key must be non-null and are checked through Preconditions with messages
     * naming the missing part, but the name is stored unchecked and may be null. The shared type
     * variable C ties the builder's client type to the key's client type, so a mismatched pair
     * does not compile.
     */
    public <C extends ApiClient> Api(final String s, final ClientBuilder<C, O> clientBuilder, final ClientKey<C> clientKey) {
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = s;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final ClientKeyBase getClientKey() {
        return this.clientKey;
    }
    
    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }
    
    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C>
    {
        public ClientKey() {
            super();
        }
    }
    
    public abstract static class BuilderBase<T extends ApiOptions, O>
    {
    }
    
    public abstract static class ClientBuilder<T extends ApiClient, O> extends BuilderBase<T, O>
    {
        /**
         * Forwards every argument unchanged to buildClient, so a subclass that overrides
         * buildClient serves both entry points.
         */
        @Deprecated
        public T buildClientLegacy(final Context context, final Looper looper, final ClientConfig url, final O o, final ConnectionListeners.Connected connected, final ConnectionListeners.Failed failed) {
            return this.buildClient(context, looper, url, o, connected, failed);
        }
        
        /**
         * The default body always throws UnsupportedOperationException, so each concrete builder
         * must override this method before any client can be built.
         */
        public T buildClient(final Context context, final Looper looper, final ClientConfig clientConfig, final O o, final ConnectedListener connectedListener, final FailedListener failedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }
    
    public interface ApiClient extends ApiOptions
    {
        boolean isConnected();
        
        boolean isConnecting();
        
        void getRemoteService(final ServiceCallbacks p0, final Set<Scope> p1);
        
        void disconnect();
        
        boolean requiresGooglePlayServices();
        
        Feature[] getRequiredFeatures();
        
        String getEndpoint();
        
        void setAccountName(final String p0);
        
        void setCallback(final ServiceClient.Callback p0);
        
        Set<Scope> getScopes();
        
        void setParams(final ServiceClient.Params p0);
        
        boolean requiresAccount();
        
        int getApiVersion();
        
        String getPackageName();
    }
    
    public static class ClientKeyBase<C extends ApiOptions>
    {
    }
    
    public interface ApiOptions
    {
    }
    
    public interface Client
    {
        /**
         * One shared NoClient, created through the package-private byte constructor rather than
         * the private no-argument one.
         */
        public static final NoClient NO_CLIENT = new NoClient((byte)0);
        
        public interface BaseClient extends Client
        {
        }
        
        public interface AccountClient extends ClientCallbacks, BaseClient
        {
            Account getAccount();
        }
        
        public interface SignInClient extends ClientCallbacks
        {
            GoogleSignInAccount getSignInAccount();
        }
        
        public final class NoClient implements BaseClient
        {
            /**
             * The byte parameter is ignored; it only gives a constructor that differs from the
             * private no-argument one.
             */
            NoClient(final byte b) {
            }
            
            private NoClient() {
                super();
            }
        }
    }
}
