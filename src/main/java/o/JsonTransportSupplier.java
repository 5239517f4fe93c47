/*
 * Supplies a transport for the FIREBASE_ML_SDK log stream that carries byte arrays in JSON
 * encoding, requested from the held factory each time get is called.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportSupplier implements Provider {
    public final TransportFactory transportFactory;

    public JsonTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.getTransport(
                "FIREBASE_ML_SDK",
                byte[].class,
                Encoding.of("json"),
                EventTransformer.INSTANCE
        );
    }
}
