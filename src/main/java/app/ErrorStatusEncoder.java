/*
 * Writes an ErrorStatus to an encoder context as two fields, errorSpace and errorCode, tagged as
 * protobuf fields 1 and 2. Callers use the one shared INSTANCE. The static block builds both field
 * descriptors once, when the class loads, so they exist before encode can run.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorStatusEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();
    private static final FieldDescriptor errorSpace;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive untyped, so passing anything other than an ErrorStatus and an
        // ObjectEncoderContext fails here with a ClassCastException.
        ErrorStatus status = (ErrorStatus) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(errorSpace, status.getErrorSpace());
        context.add(errorCode, status.getErrorCode());
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf property holding its tag number.
        // The tag, not the name, tells the two fields apart in protobuf output, so changing either
        // number changes the encoded form.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorSpace");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorSpace = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        errorCode = builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorStatusEncoder() {
    }
}
