/*
 * Firebase ObjectEncoder singleton for getPackStorageMethod values. The static block builds
 * protobuf field descriptors for logEventKey (tag 1), eventCount (tag 2) and
 * inferenceDurationStats (tag 3).
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getSessionId implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    static final getSessionId INSTANCE = new getSessionId();

    static {
        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        // The tag sets the protobuf field number that goes into the descriptor's properties.
        logEventKeyTag.tag(1);
        logEventKeyField.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountField.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceStatsField = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceStatsTag = new AtProtobuf();
        inferenceStatsTag.tag(3);
        inferenceStatsField.withProperty(inferenceStatsTag.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        getPackStorageMethod method = (getPackStorageMethod) value;
        // The context parameter is typed as Object and cast to Firebase's ObjectEncoderContext.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private getSessionId() {
    }
}
