package o;

import java.io.IOException;

final class SubscribeUpdateEvent implements ValueEncoder {
    static final SubscribeUpdateEvent INSTANCE = new SubscribeUpdateEvent();

    private SubscribeUpdateEvent() {
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        AreaSelection selection = (AreaSelection) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    static {
        FieldInfo.Builder read = FieldInfo.named("userSelectedArea");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        read.read(textMetaData.createProperty()).build();
    }
}
