/*
 * Supplies a transport from the injected TransportFactory on each get call: byte-array events,
 * JSON encoding, a fixed transport name and EventTransformer.INSTANCE as the converter.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class EnterpriseConfig implements ValueProvider {
    public final TransportFactory client;

    public EnterpriseConfig(TransportFactory transportFactory) {
        this.client = transportFactory;
    }

    @Override
    public final Object get() {
        TransportFactory transportFactory = this.client;
        // Each get makes a new getTransport call; nothing is cached here.
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), EventTransformer.INSTANCE);
    }
}
