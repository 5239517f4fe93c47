/*
 * Encodes getBinding values through one shared Firebase ObjectEncoder. Loading the class builds
 * protobuf field descriptors for modelType, isSuccessful and modelName with tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MarshmallowRecorderWrapperoutputPersistentSurface2 implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * The private constructor leaves this as the only instance.
     */
    static final MarshmallowRecorderWrapperoutputPersistentSurface2 INSTANCE = new MarshmallowRecorderWrapperoutputPersistentSurface2();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        // Each tag is set on its own AtProtobuf, and build() then turns it into the field's
        // property.
        FieldDescriptor.Builder modelTypeField = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        modelTypeField.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulField = FieldDescriptor.builder("isSuccessful");
        AtProtobuf isSuccessfulTag = new AtProtobuf();
        isSuccessfulTag.tag(2);
        isSuccessfulField.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameField = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        modelNameField.withProperty(modelNameTag.build()).build();
    }
    
    private MarshmallowRecorderWrapperoutputPersistentSurface2() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A non-null first argument that is not a getBinding, or a context that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        final getBinding value = (getBinding)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
