package o;

import java.io.IOException;

/**
 * Serializer for SafetyNetApiRequestDto with a single field, api, tagged 1. The constructor is
 * private, so use INSTANCE.
 */
final class SafetyNetClient implements ObjectSerializer {
    private static final FieldSpec API;
    static final SafetyNetClient INSTANCE;

    @Override
    public final void serialize(final Object o, final Object o2) throws IOException {
        final SafetyNetApiRequestDto safetyNetApiRequestDto = (SafetyNetApiRequestDto) o;
        final EncodingContext encodingContext = (EncodingContext) o2;
        throw null;
    }
    
    private SafetyNetClient() {
    }
    
    static {
        final FieldSpec.Builder apiBuilder = FieldSpec.builder("api");
        final TagPropertyBuilder apiTag = new TagPropertyBuilder();
        apiTag.setTag(1);
        API = apiBuilder.withProperty(apiTag.toProperty()).build();
        INSTANCE = new SafetyNetClient();
    }
}
