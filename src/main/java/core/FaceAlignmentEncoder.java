package core;

import java.io.IOException;

final class FaceAlignmentEncoder implements ValueEncoder {
    static final FaceAlignmentEncoder INSTANCE = new FaceAlignmentEncoder();

    private FaceAlignmentEncoder() {
    }

    // Field descriptors with their protobuf tags.
    static {
        FieldInfo.Builder options = FieldInfo.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(1);
        options.withProperty(optionsTag.build()).build();
        FieldInfo.Builder errorCode = FieldInfo.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        FaceAlignmentEvent event = (FaceAlignmentEvent) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
