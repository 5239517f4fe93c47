/*
 * Base for an API client whose instance methods all throw UnsupportedOperationException, so a
 * subclass must override each operation it supports, such as connect, enqueue, execute and
 * callback registration. A static set tracks client instances weakly, and getAllClients exposes
 * it.
 */
package o;

import android.os.Looper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class GoogleApiClient {

    // Clients are held weakly, so entries disappear once a client is garbage collected.
    private static final Set<GoogleApiClient> clients = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface DeprecatedConnectionCallbacks extends ConnectionCallbacks {
    }

    @Deprecated
    public interface DeprecatedConnectionFailedListener extends OnConnectionFailedListener {
    }

    public static Set<GoogleApiClient> getAllClients() {
        Set<GoogleApiClient> set = clients;
        // Synchronizes on the set itself and returns that same set, not a copy, so callers see
        // later changes to it.
        synchronized (set) {
            return set;
        }
    }

    @ResultIgnorabilityUnspecified
    public <A extends Api.AnyClient, T extends ApiMethods.BaseApiCall<? extends Result, A>> T enqueue(T apiCall) {
        // Default for enqueue; a subclass that queues calls must override it.
        throw new UnsupportedOperationException();
    }

    public void registerConnectionCallbacks(ClientListener listener) {
        throw new UnsupportedOperationException();
    }

    public void unregisterConnectionCallbacks(ClientListener listener) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        // getLooper also has no default, so calling it on a subclass that does not override it
        // throws.
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public <A extends Api.AnyClient, R extends Result, T extends ApiMethods.BaseApiCall<R, A>> T execute(T apiCall) {
        throw new UnsupportedOperationException();
    }

    public void connect() {
        throw new UnsupportedOperationException();
    }

    public boolean hasError(ConnectionError connectionError) {
        throw new UnsupportedOperationException();
    }
}
