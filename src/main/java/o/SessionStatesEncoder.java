/*
 * Firebase ObjectEncoder for SessionStatesEvent values, used through one INSTANCE made in the
 * static initializer, with a private constructor. The initializer also builds protobuf field
 * descriptors logEventKey, eventCount and inferenceDurationStats tagged 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SessionStatesEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final SessionStatesEncoder INSTANCE;

    static {
        INSTANCE = new SessionStatesEncoder();

        // Each field descriptor is paired with its own AtProtobuf builder so the three tags stay
        // distinct.
        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        logEventKeyField.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        eventCountField.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        inferenceDurationStatsField.withProperty(tagBuilder3.build()).build();
    }

    /**
     * The untyped arguments are cast to SessionStatesEvent and ObjectEncoderContext, so a value of
     * another type raises ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionStatesEvent buildSessions = (SessionStatesEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private SessionStatesEncoder() {
    }
}
