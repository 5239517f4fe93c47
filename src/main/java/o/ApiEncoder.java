package o;

import java.io.IOException;

final class ApiEncoder implements ValueEncoder {
    private static final FieldSpec apiSpec;
    /**
     * Only instance; the constructor is private.
     */
    static final ApiEncoder INSTANCE = new ApiEncoder();

    private ApiEncoder() {
    }

    static {
        // Describes the field named "api", carrying protocol tag 1.
        FieldSpec.Builder builder = FieldSpec.builder("api");
        FieldTag tag = new FieldTag();
        tag.setTag(1);
        apiSpec = builder.withProperty(tag.create()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ApiInfo api = (ApiInfo) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
