/*
 * Firebase object encoder for OptionsErrorDurationEvent with three protobuf fields: options (tag
 * 1), errorCode (tag 2) and durationMs (tag 3). The first two tags match OptionsErrorCodec, so
 * both events encode those fields under the same numbers. The descriptors are built once in the
 * static block, and callers share the single INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsErrorDurationCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorDurationCodec INSTANCE = new OptionsErrorDurationCodec();
    private static final FieldDescriptor durationField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor optionsField;

    static {
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField = options.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField = errorCode.withProperty(errorCodeTag.build()).build();
        // durationMs takes the next free tag, 3. Reusing 1 or 2 would give two fields of this
        // event the same wire number.
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(3);
        durationField = durationMs.withProperty(durationTag.build()).build();
    }

    private OptionsErrorDurationCodec() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts require the event and context types named here; any other type throws
        // ClassCastException.
        OptionsErrorDurationEvent event = (OptionsErrorDurationEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
