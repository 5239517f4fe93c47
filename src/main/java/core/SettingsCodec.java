/*
 * Provides one shared ObjectEncoder for SdkClientInfo values, with three protobuf field
 * descriptors built once at class load: languageOption as tag 3, isUsingLegacyApi as tag 4 and
 * sdkVersion as tag 5. The descriptors are static and final, so every use of INSTANCE shares them,
 * and the private constructor keeps INSTANCE the only instance.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.SdkClientInfo;

final class SettingsCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final SettingsCodec INSTANCE = new SettingsCodec();
    private static final FieldDescriptor languageOptionField;
    private static final FieldDescriptor isUsingLegacyApiField;
    private static final FieldDescriptor sdkVersionField;

    static {
        // Field numbers here start at 3, not 1; each builder and tag pair is independent, so
        // reordering these three blocks changes no field number, while reusing a tag number would
        // give two fields the same wire number.
        FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
        AtProtobuf languageOptionTag = new AtProtobuf();
        languageOptionTag.tag(3);
        languageOptionField = languageOptionBuilder.withProperty(languageOptionTag.build()).build();
        FieldDescriptor.Builder isUsingLegacyApiBuilder = FieldDescriptor.builder("isUsingLegacyApi");
        AtProtobuf isUsingLegacyApiTag = new AtProtobuf();
        isUsingLegacyApiTag.tag(4);
        isUsingLegacyApiField = isUsingLegacyApiBuilder.withProperty(isUsingLegacyApiTag.build()).build();
        FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
        AtProtobuf sdkVersionTag = new AtProtobuf();
        sdkVersionTag.tag(5);
        sdkVersionField = sdkVersionBuilder.withProperty(sdkVersionTag.build()).build();
    }

    private SettingsCodec() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // The value must be SdkClientInfo and the context an ObjectEncoderContext, or a
        // ClassCastException is thrown before anything is written.
        SdkClientInfo options = (SdkClientInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not expected to be reached; always fails.
        throw null;
    }
}
