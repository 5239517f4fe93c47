/*
 * Firebase ObjectEncoder for FileMappingEvent values, used through one shared instance made in the
 * static initializer. That initializer also builds three protobuf field descriptors, logEventKey,
 * eventCount and inferenceDurationStats, under tags 1, 2 and 3. encode receives the event and an
 * ObjectEncoderContext, cast from its untyped parameters.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FileMappingEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared encoder; the private constructor keeps other code from creating more.
     */
    static final FileMappingEncoder INSTANCE;

    static {
        INSTANCE = new FileMappingEncoder();

        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        logEventKeyField.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        eventCountField.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        inferenceDurationStatsField.withProperty(textMetaData3.build()).build();
    }

    /**
     * Casts the first argument to FileMappingEvent and the second to ObjectEncoderContext, so a
     * value of any other type fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FileMappingEvent electionMetricsEvent = (FileMappingEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private FileMappingEncoder() {
    }
}
