/*
 * Firebase encoder for InferenceEvent with one shared instance. Its static block builds three
 * field descriptors, inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 for
 * protobuf encoding. encode casts its arguments to InferenceEvent and ObjectEncoderContext and
 * then throws without writing any field.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SideSheetBehavior implements com.google.firebase.encoders.ObjectEncoder {
    static final SideSheetBehavior write = new SideSheetBehavior();
    private final static FieldDescriptor ActivityViewModelLazyKt;
    private final static FieldDescriptor IconCompatParcelizer;
    private final static FieldDescriptor read;

    static {
        // The AtProtobuf tag numbers are the protobuf field numbers on the wire, so changing them
        // changes the encoded format.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        ActivityViewModelLazyKt = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("options");
        tag = new AtProtobuf();
        tag.tag(2);
        IconCompatParcelizer = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        tag = new AtProtobuf();
        tag.tag(3);
        read = builder.withProperty(tag.build()).build();
    }

    @Override 
    public final void encode(Object value, Object output) throws IOException {
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    /**
     * Private so that write stays the only instance.
     */
    private SideSheetBehavior() {}
}
