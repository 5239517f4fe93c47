/*
 * Supplies a transport for the FIREBASE_ML_SDK log stream that carries byte arrays in protobuf
 * encoding, requested from the held factory each time get is called.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoTransportSupplier implements Provider {
    public final TransportFactory transportFactory;

    public ProtoTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.getTransport(
                "FIREBASE_ML_SDK",
                byte[].class,
                Encoding.of("proto"),
                EventTransformer.INSTANCE
        );
    }
}
