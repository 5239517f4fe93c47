/*
 * Firebase ObjectEncoder singleton for setBackground values. The class initializer keeps two
 * protobuf field descriptors in static fields, inferenceCommonLogEvent with tag 1 and imageInfo
 * with tag 2, and the private constructor leaves INSTANCE as the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class Task implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor imageInfo;
    static final Task INSTANCE;
    private static final FieldDescriptor inferenceCommonLogEvent;

    private Task() {
        super();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException for any other value or context type.
        setBackground value = (setBackground) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        Task task;
        // Both descriptors are built before INSTANCE is assigned, so they are ready whenever the
        // singleton is reachable.
        FieldDescriptor.Builder read = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf read2 = new AtProtobuf();
        read2.tag(1);
        inferenceCommonLogEvent = read.withProperty(read2.build()).build();

        read = FieldDescriptor.builder("imageInfo");
        read2 = new AtProtobuf();
        read2.tag(2);
        imageInfo = read.withProperty(read2.build()).build();

        task = new Task();
        INSTANCE = task;
    }
}
