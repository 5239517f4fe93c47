/*
 * Firebase object encoder, used through one shared instance, for values cast to TextRegistrar.
 * encode casts its arguments to TextRegistrar and ObjectEncoderContext, then throws a
 * NullPointerException, so it writes no fields.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.TextRegistrar;

final class DetectorErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        // Each builder names a field and attaches an AtProtobuf tag: 1 for detectorOptions and 2
        // for errorCode.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts check the argument types before failing.
        TextRegistrar registrar = (TextRegistrar) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorErrorEncoder() {}
}
