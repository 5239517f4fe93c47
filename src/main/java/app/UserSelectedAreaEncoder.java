package app;

import java.io.IOException;

final class UserSelectedAreaEncoder implements ValueEncoder {
    static final UserSelectedAreaEncoder write = new UserSelectedAreaEncoder();

    private UserSelectedAreaEncoder() {
    }

    static {
        // Static setup describes a field named userSelectedArea with tag 1; the built field is
        // never stored.
        EncodedField.Builder builder = EncodedField.builder("userSelectedArea");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        builder.read(tagBuilder.build()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        AreaSelectionData areaSelectionData = (AreaSelectionData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
