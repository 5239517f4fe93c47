package core;

import java.io.IOException;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
final class SettingsCodec implements ValueEncoder {
    static final SettingsCodec INSTANCE = new SettingsCodec();
    private static final EncodedField languageOptionField;
    private static final EncodedField isUsingLegacyApiField;
    private static final EncodedField sdkVersionField;

    static {
        // Each field gets its own tag, 3 to 5. Reusing a number would give two fields the same
        // tag.
        EncodedField.Builder languageOptionBuilder = EncodedField.builder("languageOption");
        TagBuilder languageOptionTag = new TagBuilder();
        languageOptionTag.setTag(3);
        languageOptionField = languageOptionBuilder.withProperty(languageOptionTag.build()).build();
        EncodedField.Builder isUsingLegacyApiBuilder = EncodedField.builder("isUsingLegacyApi");
        TagBuilder isUsingLegacyApiTag = new TagBuilder();
        isUsingLegacyApiTag.setTag(4);
        isUsingLegacyApiField = isUsingLegacyApiBuilder.withProperty(isUsingLegacyApiTag.build()).build();
        EncodedField.Builder sdkVersionBuilder = EncodedField.builder("sdkVersion");
        TagBuilder sdkVersionTag = new TagBuilder();
        sdkVersionTag.setTag(5);
        sdkVersionField = sdkVersionBuilder.withProperty(sdkVersionTag.build()).build();
    }

    private SettingsCodec() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be ClientOptions and the context an EncoderContext, or a
        // ClassCastException is thrown before anything is written.
        ClientOptions options = (ClientOptions) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not expected to be reached; always fails.
        throw null;
    }
}
