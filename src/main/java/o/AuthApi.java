/*
 * Provides a singleton Firebase ObjectEncoder for a value cast to invalidateTextOn. Class
 * initialization builds protobuf field descriptors named modelType, isSuccessful and modelName
 * with tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AuthApi implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * The single shared instance; the private constructor keeps other code from creating more.
     */
    static final AuthApi INSTANCE = new AuthApi();
    
    static {
        // Each descriptor pairs a field name with an AtProtobuf property carrying its tag. Tags 1
        // to 3 follow the order the fields are declared.
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        modelType.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessful = FieldDescriptor.builder("isSuccessful");
        AtProtobuf isSuccessfulTag = new AtProtobuf();
        isSuccessfulTag.tag(2);
        isSuccessful.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelName = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        modelName.withProperty(modelNameTag.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        invalidateTextOn modelInfo = (invalidateTextOn) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
    
    private AuthApi() {
    }
}
