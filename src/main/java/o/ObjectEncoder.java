/*
 * Turns objects into protobuf bytes through one shared encoder configured from the data transport
 * runtime's encoder config.
 */
package o;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ObjectEncoder {
    public abstract ClientMetrics createSdk();

    /**
     * Built once when the class loads, then shared by every encode call.
     */
    private static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    public static byte[] encode(Object message) {
        return ENCODER.encode(message);
    }

    private ObjectEncoder() {
    }
}
