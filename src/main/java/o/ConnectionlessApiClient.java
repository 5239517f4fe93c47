/*
 * An ApiClient for connectionless use that forwards reads, writes and looper lookups to a
 * ClientDelegate. Listener registration and unregistration do nothing, and the superclass receives
 * a message saying such methods are unsupported.
 */
package o;

import domain.ApiResult;

import android.os.Looper;

public final class ConnectionlessApiClient extends ApiClient {
    /**
     * Every doRead, doWrite and getLooper call is forwarded to this delegate unchanged.
     */
    private final ClientDelegate delegate;

    @Override
    public final void registerListener(ListenerKey listenerKey) {
    }

    @Override
    public final void unregisterListener(ListenerKey listenerKey) {
    }

    public ConnectionlessApiClient(final ClientDelegate clientDelegate) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.delegate = clientDelegate;
    }

    @Override
    public final <A extends ApiSpec.AnyClient, T extends ApiOperation.Operation<? extends ApiResult, A>> T doWrite(final T operation) {
        return this.delegate.doWrite(operation);
    }

    @Override
    public final Looper getLooper() {
        return this.delegate.getLooper();
    }

    @Override
    public final <A extends ApiSpec.AnyClient, R extends ApiResult, T extends ApiOperation.Operation<R, A>> T doRead(final T operation) {
        return this.delegate.doRead(operation);
    }
}
