/*
 * Firebase Provider that asks the TransportFactory, on each get, for a transport named
 * "FIREBASE_ML_SDK". That transport carries byte arrays with "proto" encoding and uses
 * EventTransformer to turn events into bytes.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import o.EventTransformer;

public final class TransportSupplier implements Provider {
    public final TransportFactory transport;

    @Override
    public final Object get() {
        TransportFactory source = this.transport;
        // Nothing is cached here; each call requests the transport from the factory again.
        return source.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), EventTransformer.INSTANCE);
    }

    public TransportSupplier(TransportFactory transport) {
        this.transport = transport;
    }
}
