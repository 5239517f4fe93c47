/*
 * Encoder singleton for DetectorErrorInfo values, meant for a protobuf encoder. It holds
 * descriptors for two fields: detectorOptions at tag 1 and errorCode at tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor detectorOptionsCodec;
    private static final FieldDescriptor errorCodeCodec;
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts run first, so a value or target of the wrong type fails with
        // ClassCastException before reaching the throw.
        DetectorErrorInfo errorInfo = (DetectorErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding this type is not supported and always fails.
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE is the only object and all callers share it.
     */
    private DetectorErrorEncoder() {
    }

    static {
        // Runs once at class load; each descriptor pairs a field name with its protobuf tag
        // number.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsCodec = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeCodec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
}
