package o;

import java.io.IOException;

/**
 * Serializer for SafetyNetApiHarmfulAppsRequestDto. The constructor is private, so the only
 * instance is INSTANCE.
 */
final class SafetyNetApiHarmfulAppsResponse implements ObjectSerializer {
    private static final FieldSpec SOURCE;
    private static final FieldSpec ERROR_CODE;
    static final SafetyNetApiHarmfulAppsResponse INSTANCE;

    @Override
    public final void serialize(final Object o, final Object o2) throws IOException {
        final SafetyNetApiHarmfulAppsRequestDto safetyNetApiHarmfulAppsRequestDto = (SafetyNetApiHarmfulAppsRequestDto) o;
        final EncodingContext encodingContext = (EncodingContext) o2;
        throw null;
    }
    
    private SafetyNetApiHarmfulAppsResponse() {
    }
    
    static {
        // Fields are tagged in declaration order: source is 1 and errorCode is 2.
        final FieldSpec.Builder sourceBuilder = FieldSpec.builder("source");
        final TagPropertyBuilder sourceTag = new TagPropertyBuilder();
        sourceTag.setTag(1);
        SOURCE = sourceBuilder.withProperty(sourceTag.toProperty()).build();
        final FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        final TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.setTag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.toProperty()).build();
        // Assigned last, so both field specs exist before INSTANCE is visible.
        INSTANCE = new SafetyNetApiHarmfulAppsResponse();
    }
}
