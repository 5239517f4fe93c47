package domain;

import java.io.IOException;

final class UseCasesEncoder implements ValueEncoder {
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        FieldSpec.Builder builder = FieldSpec.builder("useCases");
        TextMetaData metaData = new TextMetaData();
        metaData.tag(1);
        builder.withProperty(metaData.build()).build();
    }

    private UseCasesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BottomNavigationViewTransformer transformer = (BottomNavigationViewTransformer) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
