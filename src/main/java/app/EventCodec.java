package app;

import java.io.IOException;

final class EventCodec implements ValueEncoder {

    static final EventCodec INSTANCE = new EventCodec();
    private static final FieldSpec errorCodeDescriptor;
    private static final FieldSpec isColdCallDescriptor;
    private static final FieldSpec imageInfoDescriptor;
    private static final FieldSpec optionsDescriptor;

    static {
        final FieldSpec.Builder builder = FieldSpec
                .builder(
                        "errorCode");
        ProtoTagBuilder tagBuilder;
        {
            final ProtoTagBuilder tags = new ProtoTagBuilder();
            tags.setTag(1);
            tagBuilder = tags;
        }
        errorCodeDescriptor = builder.withProperty(tagBuilder.build()).create();
        final FieldSpec.Builder builder2 = FieldSpec
                .builder(
                        "isColdCall");
        ProtoTagBuilder tagBuilder2;
        {
            final ProtoTagBuilder tags2 = new ProtoTagBuilder();
            tags2.setTag(2);
            tagBuilder2 = tags2;
        }
        isColdCallDescriptor = builder2.withProperty(tagBuilder2.build()).create();
        final FieldSpec.Builder builder3 = FieldSpec
                .builder(
                        "imageInfo");
        ProtoTagBuilder tagBuilder3;
        {
            final ProtoTagBuilder tags3 = new ProtoTagBuilder();
            tags3.setTag(3);
            tagBuilder3 = tags3;
        }
        imageInfoDescriptor = builder3.withProperty(tagBuilder3.build()).create();
        final FieldSpec.Builder builder4 = FieldSpec
                .builder(
                        "options");
        ProtoTagBuilder tagBuilder4;
        {
            final ProtoTagBuilder tags4 = new ProtoTagBuilder();
            tags4.setTag(4);
            tagBuilder4 = tags4;
        }
        optionsDescriptor = builder4.withProperty(tagBuilder4.build()).create();
    }

    @Override
    public final void encode(final Object value, final Object target)
            throws IOException {
        final InferenceEvent event = (InferenceEvent) value;
        final EncoderContext context = (EncoderContext) target;
        throw null;
    }

    private EventCodec() {}
}
