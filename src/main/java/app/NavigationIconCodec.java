package app;

import java.io.IOException;

final class NavigationIconCodec implements ValueEncoder {

    static final NavigationIconCodec INSTANCE = new NavigationIconCodec();

    private static final FieldSpec formatDescriptor;

    static {
        final FieldSpec.Builder builder = FieldSpec
                .builder(
                        "format");
        ProtoTagBuilder tagBuilder;
        {
            final ProtoTagBuilder tags = new ProtoTagBuilder();
            tags.setTag(1);
            tagBuilder = tags;
        }
        formatDescriptor =
                builder.withProperty(tagBuilder.build()).create();
    }

    @Override
    public final void encode(final Object value, final Object target)
            throws IOException {
        final FormatRecord record = (FormatRecord) value;
        final EncoderContext context = (EncoderContext) target;
        throw null;
    }

    private NavigationIconCodec() {}
}
