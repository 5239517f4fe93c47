/*
 * Supplies a new transport from the held factory on each get call.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import core.ByteArrayTransformer;
import core.ValueProvider;

public final class TransportProvider implements ValueProvider {

    public final TransportFactory factory;

    @Override
    public final Object get() {
        // The transport is named FIREBASE_ML_SDK, carries byte arrays, encodes them as JSON, and
        // passes each payload through a ByteArrayTransformer.
        return this.factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), new ByteArrayTransformer());
    }

    public TransportProvider(TransportFactory factory) {
        this.factory = factory;
    }
}
