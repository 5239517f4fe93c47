package app;

import java.io.IOException;

final class StatsSerializer
    implements Serializer
{

    /**
     * Single shared instance; the constructor is private.
     */
    static final StatsSerializer INSTANCE = new StatsSerializer();

    @Override
    public final void serialize(Object obj, Object objectEncoderContext)
        throws IOException
    {
        MessageKey messagekey = (MessageKey) obj;
        ProtoWriter protowriter = (ProtoWriter) objectEncoderContext;
        // Serializing always fails with a NullPointerException
        throw null;
    }

    private StatsSerializer()
    {
    }

    /**
     * Pairs each field name with its tag: logEventKey 1, eventCount 2, inferenceDurationStats 3.
     */
    static 
    {
        FieldSpec.Builder builder = FieldSpec.of("logEventKey");
        TextMetaData tag1 = new TextMetaData();
        tag1.setTag(1);
        builder.withProperty(tag1.build()).build();
        builder = FieldSpec.of("eventCount");
        TextMetaData tag2 = new TextMetaData();
        tag2.setTag(2);
        builder.withProperty(tag2.build()).build();
        builder = FieldSpec.of("inferenceDurationStats");
        TextMetaData tag3 = new TextMetaData();
        tag3.setTag(3);
        builder.withProperty(tag3.build()).build();
    }
}
