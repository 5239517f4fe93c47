/*
 * Firebase ObjectEncoder registered for MissingLibraryException values and shared through the
 * single INSTANCE behind a private constructor. Its static block describes two protobuf fields,
 * detectorOptions with tag 1 and errorCode with tag 2, and encode casts its two arguments to the
 * exception and the encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.IOException;

final class DetectorOptionsSchema implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectorOptionsSchema INSTANCE = new DetectorOptionsSchema();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // A value of any other type fails here with ClassCastException before the context is
        // touched.
        MissingLibraryException missingLibraryException = (MissingLibraryException) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    private DetectorOptionsSchema() {
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf property whose tag sets the
        // protobuf field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        textMetaData = new AtProtobuf();
        textMetaData.tag(2);
        builder.withProperty(textMetaData.build()).build();
    }
}
