/*
 * Defines an encoder for ValueDetectedCondition objects on the Firebase encoders API, with one
 * shared INSTANCE created in the static initializer. The initializer also builds descriptors named
 * width, height, startX and startY, carrying protobuf tags 1 to 4 in that order. encode casts its
 * two arguments to ValueDetectedCondition and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BlazeFaceModelCompanion implements com.google.firebase.encoders.ObjectEncoder {
    static final BlazeFaceModelCompanion INSTANCE;
    
    static {
        INSTANCE = new BlazeFaceModelCompanion();
        // Each descriptor pairs a field name with an AtProtobuf property whose tag sets that
        // field's number in the protobuf output.
        final FieldDescriptor.Builder of = FieldDescriptor.builder("width");
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        of.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder of2 = FieldDescriptor.builder("height");
        final AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        of2.withProperty(tagBuilder2.build()).build();
        final FieldDescriptor.Builder of3 = FieldDescriptor.builder("startX");
        final AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        of3.withProperty(tagBuilder3.build()).build();
        final FieldDescriptor.Builder of4 = FieldDescriptor.builder("startY");
        final AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        of4.withProperty(tagBuilder4.build()).build();
    }
    
    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private BlazeFaceModelCompanion() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ValueDetectedCondition condition = (ValueDetectedCondition) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }
}
