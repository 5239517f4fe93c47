package o;

import java.io.IOException;

final class RequestConfig implements MessageEncoder {
    static final RequestConfig INSTANCE;

    static {
        RequestConfig requestConfig = new RequestConfig();
        INSTANCE = requestConfig;
        // Field descriptors with their protobuf tags; the built values are not kept.
        EncodedField.Builder languageOption = EncodedField.builder("languageOption");
        ProtoTag languageOptionTag = new ProtoTag();
        languageOptionTag.setTag(3);
        languageOption.withProperty(languageOptionTag.build()).build();

        EncodedField.Builder isUsingLegacyApi = EncodedField.builder("isUsingLegacyApi");
        ProtoTag isUsingLegacyApiTag = new ProtoTag();
        isUsingLegacyApiTag.setTag(4);
        isUsingLegacyApi.withProperty(isUsingLegacyApiTag.build()).build();

        EncodedField.Builder sdkVersion = EncodedField.builder("sdkVersion");
        ProtoTag sdkVersionTag = new ProtoTag();
        sdkVersionTag.setTag(5);
        sdkVersion.withProperty(sdkVersionTag.build()).build();
    }

    private RequestConfig() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SdkClientInfo clientInfo = (SdkClientInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
