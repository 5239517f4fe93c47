/*
 * An ObjectEncoder for DetectorEvent values whose static initializer builds protobuf field
 * descriptors for durationMs, detectorOptions, eventType and errorCode, with tags 1 to 4 in that
 * order. Only the private constructor creates an instance, so INSTANCE is the one shared encoder,
 * and it is assigned before the descriptors are built.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class RemoteRepository implements com.google.firebase.encoders.ObjectEncoder {
    static final RemoteRepository INSTANCE;

    static {
        RemoteRepository remoteRepository = new RemoteRepository();
        INSTANCE = remoteRepository;
        // Each descriptor pairs a field name with an AtProtobuf tag, and protobuf identifies
        // fields by tag, so the four tag numbers must stay distinct.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(2);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(3);
        eventTypeField.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private RemoteRepository() {
    }

    @Override // core.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Casting the value rejects input that is not a DetectorEvent with ClassCastException.
        DetectorEvent event = (DetectorEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
