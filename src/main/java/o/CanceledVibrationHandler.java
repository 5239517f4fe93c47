/*
 * Firebase object encoder for CanceledEvent, exposed as a single shared INSTANCE behind a private
 * constructor. Its two field descriptors name the protobuf fields detectorOptions and errorCode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CanceledVibrationHandler implements com.google.firebase.encoders.ObjectEncoder
{
    static final CanceledVibrationHandler INSTANCE;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    
    static {
        // Each descriptor pairs a field name with a protobuf tag, here 1 and 2. On the proto wire
        // the tag number, not the name, identifies the field, so changing a tag changes the
        // encoded output.
        final FieldDescriptor.Builder key = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        DETECTOR_OPTIONS = key.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder key2 = FieldDescriptor.builder("errorCode");
        final AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        ERROR_CODE = key2.withProperty(tagBuilder2.build()).build();
        INSTANCE = new CanceledVibrationHandler();
    }
    
    private CanceledVibrationHandler() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final CanceledEvent event = (CanceledEvent)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
