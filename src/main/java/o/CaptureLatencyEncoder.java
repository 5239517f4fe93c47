/*
 * A single shared ObjectEncoder for CaptureLatency values. The static block describes two protobuf
 * fields, latencyMs and logSceneBrightness, with tags 1 and 2. encode casts the value and the
 * output to CaptureLatency and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CaptureLatencyEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final CaptureLatencyEncoder INSTANCE = new CaptureLatencyEncoder();

    private CaptureLatencyEncoder() {
    }

    // The field descriptors are built but not kept
    static {
        // Tags are numbered per message, so latencyMs is tag 1 here but tag 2 in
        // CaptureInfoEncoder.
        FieldDescriptor.Builder latencyField = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyTag = new AtProtobuf();
        latencyTag.tag(1);
        latencyField.withProperty(latencyTag.build()).build();
        FieldDescriptor.Builder brightnessField = FieldDescriptor.builder("logSceneBrightness");
        AtProtobuf brightnessTag = new AtProtobuf();
        brightnessTag.tag(2);
        brightnessField.withProperty(brightnessTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // A value of any other type fails here with ClassCastException.
        CaptureLatency captureLatency = (CaptureLatency) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
