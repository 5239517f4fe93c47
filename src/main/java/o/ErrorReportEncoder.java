/*
 * Provides a singleton Firebase ObjectEncoder for ErrorReport, with three protobuf field
 * descriptors (errorCode, imageInfo, isColdCall) built once in a static initializer and held in
 * static fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorReportEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps other classes from creating more.
     */
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;

    static {
        // Each field gets its own AtProtobuf with a distinct index, 1, 2 and 3, matching the
        // field order errorCode, imageInfo, isColdCall.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        // The AtProtobuf builder's tag becomes the protobuf field number, and withProperty
        // attaches the built annotation to the descriptor.
        AtProtobuf userProfile = new AtProtobuf();
        userProfile.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(userProfile.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf userProfile2 = new AtProtobuf();
        userProfile2.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(userProfile2.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf userProfile3 = new AtProtobuf();
        userProfile3.tag(3);
        IS_COLD_CALL = isColdCallBuilder.withProperty(userProfile3.build()).build();
    }

    private ErrorReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Each cast throws ClassCastException if the caller passes anything other than an
        // ErrorReport and an ObjectEncoderContext.
        ErrorReport errorReport = (ErrorReport) obj;
        ObjectEncoderContext encoderOutput = (ObjectEncoderContext) obj2;
        throw null;
    }
}
