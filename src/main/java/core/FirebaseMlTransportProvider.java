/*
 * Supplies a transport named FIREBASE_ML_SDK for byte-array payloads encoded as proto. It is built
 * from the injected factory with a pass-through transformer.
 */
package core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class FirebaseMlTransportProvider implements ValueProvider {
    public final TransportFactory transportFactory;

    public FirebaseMlTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // core.ValueProvider
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), new ByteArrayTransformer());
    }
}
