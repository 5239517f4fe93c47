/*
 * Firebase ObjectEncoder for UnsupportedValue2 values that declares three protobuf fields:
 * errorCode with tag 1, isColdCall with tag 2 and imageInfo with tag 3. The static initializer
 * builds the descriptors once, and they are private, so only this encoder refers to them. The
 * private constructor leaves INSTANCE as the only instance, which callers share.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TokenBindingUnsupportedTokenBindingStatusException implements com.google.firebase.encoders.ObjectEncoder {
    static final TokenBindingUnsupportedTokenBindingStatusException INSTANCE = new TokenBindingUnsupportedTokenBindingStatusException();
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;

    private TokenBindingUnsupportedTokenBindingStatusException() {
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf profile whose tag sets the
        // protobuf field number, and protobuf needs these numbers to stay distinct within one
        // message.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProfile = new AtProtobuf();
        errorCodeProfile.tag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeProfile.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallProfile = new AtProtobuf();
        isColdCallProfile.tag(2);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallProfile.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProfile = new AtProtobuf();
        imageInfoProfile.tag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoProfile.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object output) throws IOException {
        // A value or output of another type fails these casts with ClassCastException before the
        // NullPointerException below is reached.
        UnsupportedValue2 unsupportedValue2 = (UnsupportedValue2) value;
        ObjectEncoderContext waveformvibrateapilevelo = (ObjectEncoderContext) output;
        throw new NullPointerException();
    }
}
