package o;

import java.io.IOException;

final class SocketEvents implements ValueEncoder
{
    static final SocketEvents INSTANCE;
    
    static {
        INSTANCE = new SocketEvents();
        final FieldSpec.Builder builder = FieldSpec.named("inferenceCommonLogEvent");
        final TextMetaData metaData = new TextMetaData();
        metaData.write(1);
        builder.read(metaData.create()).build();
        final FieldSpec.Builder builder2 = FieldSpec.named("imageInfo");
        final TextMetaData metaData2 = new TextMetaData();
        metaData2.write(2);
        builder2.read(metaData2.create()).build();
        final FieldSpec.Builder builder3 = FieldSpec.named("detectorOptions");
        final TextMetaData metaData3 = new TextMetaData();
        metaData3.write(3);
        builder3.read(metaData3.create()).build();
    }
    
    @Override
    public final void read(final Object value, final Object target) throws IOException {
        final EasingFunction easingFunction = (EasingFunction)value;
        final ValueSink valueSink = (ValueSink)target;
        throw null;
    }

    private SocketEvents() {
    }
}
