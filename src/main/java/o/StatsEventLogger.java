package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StatsEventLogger implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor keeps this as the only instance.
     */
    static final StatsEventLogger INSTANCE = new StatsEventLogger();

    private StatsEventLogger() {
    }

    // Builds the field descriptors of the encoded event.
    static {
        // Pairs each field name with its protobuf tag through an AtProtobuf property: logEventKey
        // 1, eventCount 2, inferenceDurationStats 3.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        logEventKeyBuilder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        eventCountBuilder.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        inferenceDurationStatsBuilder.withProperty(textMetaData3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the value to TokenRequest and the context to ObjectEncoderContext, so an argument
        // of another type fails with ClassCastException.
        TokenRequest tokenRequest = (TokenRequest) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
