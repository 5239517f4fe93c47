/*
 * Implements the Firebase ObjectEncoder contract for ErrorCodeEvent through one shared instance.
 * Its static initializer describes a single protobuf field.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorAvcMLKitCompanion implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorAvcMLKitCompanion INSTANCE = new FaceDetectorAvcMLKitCompanion();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast to the event and context types, so a value of any other type ends
        // in a ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private FaceDetectorAvcMLKitCompanion() {
    }

    static {
        // errorCode is the message's only field, with protobuf tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
    }
}
