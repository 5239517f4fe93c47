/*
 * A Firebase ObjectEncoder kept as one shared instance, whose static initializer builds field
 * descriptors for three named fields, each carrying an AtProtobuf tag.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SocketEvents implements com.google.firebase.encoders.ObjectEncoder
{
    static final SocketEvents INSTANCE;
    
    static {
        INSTANCE = new SocketEvents();
        // Tags follow declaration order, inferenceCommonLogEvent 1, imageInfo 2 and
        // detectorOptions 3; as protobuf field numbers they must stay unique within the message.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf metaData = new AtProtobuf();
        metaData.tag(1);
        builder.withProperty(metaData.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf metaData2 = new AtProtobuf();
        metaData2.tag(2);
        builder2.withProperty(metaData2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf metaData3 = new AtProtobuf();
        metaData3.tag(3);
        builder3.withProperty(metaData3.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        // Both casts throw ClassCastException when the caller passes objects of other types.
        final EasingFunction easingFunction = (EasingFunction)value;
        final ObjectEncoderContext valueSink = (ObjectEncoderContext)target;
        throw null;
    }

    private SocketEvents() {
    }
}
