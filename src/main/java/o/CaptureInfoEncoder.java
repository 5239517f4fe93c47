/*
 * A single shared Firebase ObjectEncoder for CaptureInfo values. Its static block builds protobuf
 * field descriptors, each tagged through AtProtobuf, for the five CaptureInfo fields. encode casts
 * its two arguments to CaptureInfo and ObjectEncoderContext before it does anything else.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CaptureInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance; the private constructor prevents others from being created, so callers
     * share this one.
     */
    static final CaptureInfoEncoder INSTANCE = new CaptureInfoEncoder();

    private CaptureInfoEncoder() {
    }

    // The field descriptors are built but not kept
    static {
        // Tags run 1 to 5 in this order: options, latencyMs, burstCount,
        // estimatedCaptureLatencyMs, errorCode. Each name is built with its own AtProtobuf, so
        // changing a number changes only that field's tag.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        // AtProtobuf turns the numeric tag into an annotation property, which withProperty then
        // attaches to the field descriptor.
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder latencyField = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyTag = new AtProtobuf();
        latencyTag.tag(2);
        latencyField.withProperty(latencyTag.build()).build();
        FieldDescriptor.Builder burstCountField = FieldDescriptor.builder("burstCount");
        AtProtobuf burstCountTag = new AtProtobuf();
        burstCountTag.tag(3);
        burstCountField.withProperty(burstCountTag.build()).build();
        FieldDescriptor.Builder estimatedLatencyField = FieldDescriptor.builder("estimatedCaptureLatencyMs");
        AtProtobuf estimatedLatencyTag = new AtProtobuf();
        estimatedLatencyTag.tag(4);
        estimatedLatencyField.withProperty(estimatedLatencyTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(5);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object output) throws IOException {
        // Throws ClassCastException if the value is not a CaptureInfo.
        CaptureInfo captureInfo = (CaptureInfo) value;
        // The output must be an ObjectEncoderContext; any other type fails this cast.
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
