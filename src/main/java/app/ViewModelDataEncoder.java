/*
 * Firebase proto ObjectEncoder singleton for ViewModelData values. Static initialization creates
 * INSTANCE and stores descriptors for the type and dims fields with protobuf tags 1 and 2.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ViewModelDataEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ViewModelDataEncoder INSTANCE;
    private static final FieldDescriptor dimsField;
    private static final FieldDescriptor typeField;

    static {
        ViewModelDataEncoder encoder = new ViewModelDataEncoder();
        INSTANCE = encoder;
        // The name and tag number together define how the field appears on the wire; changing a
        // tag breaks compatibility with data already encoded.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("type");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        typeField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("dims");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        dimsField = builder2.withProperty(tagBuilder2.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ViewModelDataEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ViewModelData viewModelData = (ViewModelData) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
