package o;

import java.io.IOException;

/**
 * Serializer for SafetyNetApiVerifyAppsUserRequestDto. The constructor is private, so it is
 * reachable only through INSTANCE.
 */
final class SafetyNetApiVerifyAppsUserResponse implements ObjectSerializer {
    private static final FieldSpec OPTIONS;
    private static final FieldSpec EVENT_TYPE;
    private static final FieldSpec ERROR_CODE;
    static final SafetyNetApiVerifyAppsUserResponse INSTANCE;

    @Override
    public final void serialize(final Object o, final Object o2) throws IOException {
        final SafetyNetApiVerifyAppsUserRequestDto safetyNetApiVerifyAppsUserRequestDto = (SafetyNetApiVerifyAppsUserRequestDto) o;
        final EncodingContext encodingContext = (EncodingContext) o2;
        throw null;
    }
    
    private SafetyNetApiVerifyAppsUserResponse() {
    }
    
    static {
        // Fields are tagged 1 to 3 in order: options, eventType, errorCode. Each field gets its
        // own TagPropertyBuilder, so no tag carries over to the next field.
        final FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        final TagPropertyBuilder optionsTag = new TagPropertyBuilder();
        optionsTag.setTag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.toProperty()).build();
        final FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        final TagPropertyBuilder eventTypeTag = new TagPropertyBuilder();
        eventTypeTag.setTag(2);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.toProperty()).build();
        final FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        final TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.setTag(3);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.toProperty()).build();
        // Created after all three field specs are built.
        INSTANCE = new SafetyNetApiVerifyAppsUserResponse();
    }
}
