package o;

import java.io.IOException;

final class ProtoFieldWriter implements MessageWriter {
    static final ProtoFieldWriter instance = new ProtoFieldWriter();

    static {
        FieldDescriptorFactory.Builder builder = FieldDescriptorFactory.of("options");
        TextblockBuilder textblockBuilder = new TextblockBuilder();
        textblockBuilder.tag(1);
        builder.add(textblockBuilder.build()).build();
        FieldDescriptorFactory.Builder builder2 = FieldDescriptorFactory.of("errorCode");
        TextblockBuilder textblockBuilder2 = new TextblockBuilder();
        textblockBuilder2.tag(2);
        builder2.add(textblockBuilder2.build()).build();
    }

    @Override
    public final void write(Object value, Object output) throws IOException {
        MessageView messageView = (MessageView) value;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }

    private ProtoFieldWriter() {
    }
}
