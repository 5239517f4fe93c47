/*
 * Firebase ObjectEncoder singleton for setInsetTop values. The class initializer builds one
 * protobuf field descriptor, errorCode with tag 1, and keeps it in a static field; the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class Tasks implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor errorCode;
    static final Tasks INSTANCE;

    private Tasks() {
        super();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException when the value or context has another type.
        setInsetTop setinsettop = (setInsetTop) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        Tasks tasks;
        FieldDescriptor.Builder read = FieldDescriptor.builder("errorCode");
        AtProtobuf read2 = new AtProtobuf();
        // Tag 1 is the field number that errorCode gets in the encoded protobuf message.
        read2.tag(1);
        errorCode = read.withProperty(read2.build()).build();

        tasks = new Tasks();
        INSTANCE = tasks;
    }
}
