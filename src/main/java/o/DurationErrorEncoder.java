/*
 * Firebase ObjectEncoder for DurationErrorLogEvent, reached through the single INSTANCE because
 * the constructor is private. When the class loads, the static block builds a field descriptor for
 * each of the event's four fields and gives each a protobuf tag. encode() expects the value to be
 * a DurationErrorLogEvent and the context to be an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DurationErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();

    static {
        // Tags follow field order: durationMs is 1, errorCode 2, options 3 and pageCount 4. Each
        // AtProtobuf builder sets the tag that withProperty attaches to its field.
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(1);
        durationField.withProperty(durationTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(3);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountTag = new AtProtobuf();
        pageCountTag.tag(4);
        pageCountField.withProperty(pageCountTag.build()).build();
    }

    private DurationErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Passing any other type of value or context fails here with a ClassCastException.
        DurationErrorLogEvent event = (DurationErrorLogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
