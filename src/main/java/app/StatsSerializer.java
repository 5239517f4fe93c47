/*
 * Singleton Firebase ObjectEncoder whose encode takes a MessageKey and an ObjectEncoderContext;
 * the static block builds protobuf-tagged field descriptors at class load.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StatsSerializer
    implements com.google.firebase.encoders.ObjectEncoder
{

    static final StatsSerializer INSTANCE = new StatsSerializer();

    @Override
    public final void encode(Object obj, Object objectEncoderContext)
        throws IOException
    {
        // Arguments of other types throw ClassCastException here, before the throw below.
        MessageKey messagekey = (MessageKey) obj;
        ObjectEncoderContext protowriter = (ObjectEncoderContext) objectEncoderContext;
        // Serializing always fails with a NullPointerException
        throw null;
    }

    private StatsSerializer()
    {
    }

    static 
    {
        // Each descriptor pairs a field name with an AtProtobuf tag: logEventKey is 1, eventCount
        // is 2 and inferenceDurationStats is 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder.withProperty(tag1.build()).build();
        builder = FieldDescriptor.builder("eventCount");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder.withProperty(tag2.build()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        builder.withProperty(tag3.build()).build();
    }
}
