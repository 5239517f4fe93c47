/*
 * Firebase ObjectEncoder for fetch requests, kept as one shared INSTANCE. Its static block
 * declares two protobuf fields, maxResults with tag 1 and modelType with tag 2, by giving each
 * FieldDescriptor builder an AtProtobuf property that carries the tag number.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FetchDataSerializer implements com.google.firebase.encoders.ObjectEncoder
{
    static final FetchDataSerializer INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // These casts throw ClassCastException unless the arguments are a FetchRequest and an
        // ObjectEncoderContext.
        final FetchRequest fetchRequest = (FetchRequest)o;
        final ObjectEncoderContext writer = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private FetchDataSerializer() {
    }
    
    static {
        INSTANCE = new FetchDataSerializer();
        final FieldDescriptor.Builder maxResultsField = FieldDescriptor.builder("maxResults");
        // AtProtobuf holds the protobuf field number, and withProperty attaches it to the
        // descriptor being built.
        final AtProtobuf maxResultsTag = new AtProtobuf();
        maxResultsTag.tag(1);
        maxResultsField.withProperty(maxResultsTag.build()).build();
        final FieldDescriptor.Builder modelTypeField = FieldDescriptor.builder("modelType");
        final AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(2);
        modelTypeField.withProperty(modelTypeTag.build()).build();
    }
}
