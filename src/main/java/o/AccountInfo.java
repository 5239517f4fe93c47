package o;

import java.io.IOException;

/**
 * Stateless encoder; the constructor is private, so use the shared INSTANCE.
 */
final class AccountInfo implements ValueEncoder {
    static final AccountInfo INSTANCE = new AccountInfo();
    private static final EncodedField eventTypeField;
    private static final EncodedField errorCodeField;

    static {
        // Tags 1 and 2 set where each field sits in the encoded form, so changing either tag
        // changes the output.
        EncodedField.Builder read = EncodedField.builder("eventType");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        eventTypeField = read.read(tagBuilder.read()).build();
        EncodedField.Builder read2 = EncodedField.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        errorCodeField = read2.read(tagBuilder2.read()).build();
    }

    private AccountInfo() {
    }

    // Encoding body is not available; the casts still validate the argument types before failing.
    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ErrorEvent event = (ErrorEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
