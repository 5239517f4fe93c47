/*
 * Singleton Firebase ObjectEncoder whose static block describes four protobuf fields, each name
 * paired with a tag from 1 to 4. encode casts its first argument to determineUserInputStatus and
 * its second to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TinkBugException implements com.google.firebase.encoders.ObjectEncoder {
    static final TinkBugException INSTANCE;

    private TinkBugException() {
    }

    static {
        // INSTANCE is assigned before the descriptors are built, inside a class initializer the
        // JVM runs once.
        TinkBugException tinkBugException = new TinkBugException();
        INSTANCE = tinkBugException;
        // AtProtobuf.tag sets the protobuf field number that is attached to the descriptor as a
        // property; the numbers follow the order of the four fields.
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf eventTag = new AtProtobuf();
        eventTag.tag(1);
        eventField.withProperty(eventTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(4);
        paramsField.withProperty(paramsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if the arguments are of other types.
        determineUserInputStatus ROOT = (determineUserInputStatus) obj;
        ObjectEncoderContext wireOutput = (ObjectEncoderContext) obj2;
        throw null;
    }
}
