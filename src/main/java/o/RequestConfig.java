/*
 * Firebase object encoder for SdkClientInfo values, used through one shared instance. Its static
 * initializer builds descriptors for the fields languageOption, isUsingLegacyApi and sdkVersion
 * with protobuf tags 3, 4 and 5.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class RequestConfig implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created in the static initializer; the private constructor leaves this as the only instance.
     */
    static final RequestConfig INSTANCE;

    static {
        RequestConfig requestConfig = new RequestConfig();
        INSTANCE = requestConfig;
        // Field descriptors with their protobuf tags; the built values are not kept.
        FieldDescriptor.Builder languageOption = FieldDescriptor.builder("languageOption");
        AtProtobuf languageOptionTag = new AtProtobuf();
        languageOptionTag.tag(3);
        languageOption.withProperty(languageOptionTag.build()).build();

        FieldDescriptor.Builder isUsingLegacyApi = FieldDescriptor.builder("isUsingLegacyApi");
        AtProtobuf isUsingLegacyApiTag = new AtProtobuf();
        isUsingLegacyApiTag.tag(4);
        isUsingLegacyApi.withProperty(isUsingLegacyApiTag.build()).build();

        FieldDescriptor.Builder sdkVersion = FieldDescriptor.builder("sdkVersion");
        AtProtobuf sdkVersionTag = new AtProtobuf();
        sdkVersionTag.tag(5);
        sdkVersion.withProperty(sdkVersionTag.build()).build();
    }

    private RequestConfig() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument is cast to SdkClientInfo and the second to the encoder context; an
        // argument of any other type fails with ClassCastException.
        SdkClientInfo clientInfo = (SdkClientInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
