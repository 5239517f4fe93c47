package internal;

import java.io.IOException;

final class ApiInfoEncoder implements ValueEncoder {
    static final ApiInfoEncoder INSTANCE = new ApiInfoEncoder();

    static {
        FieldSpec.Builder apiField;
        apiField = FieldSpec.builder("api");
        ProtoNumberTag apiTag = new ProtoNumberTag();
        apiTag.tag(1);
        apiField.withProperty(apiTag.build()).build();
    }

    private ApiInfoEncoder() {
    }

    @Override // internal.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ApiInfo apiInfo = (ApiInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
