package app;

import java.io.IOException;

final class ViewModelDataEncoder implements ValueEncoder {
    static final ViewModelDataEncoder INSTANCE;
    private static final FieldInfo dimsField;
    private static final FieldInfo typeField;

    static {
        ViewModelDataEncoder encoder = new ViewModelDataEncoder();
        INSTANCE = encoder;
        FieldInfo.Builder builder = FieldInfo.builder("type");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        typeField = builder.withProperty(tagBuilder.build()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("dims");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        dimsField = builder2.withProperty(tagBuilder2.build()).build();
    }

    private ViewModelDataEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ViewModelData viewModelData = (ViewModelData) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
