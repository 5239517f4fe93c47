/*
 * Encoder for OptionsError objects. Its static initializer uses the AtProtobuf property to build
 * descriptors for options at tag 1 and errorCode at tag 2. The private constructor leaves INSTANCE
 * as the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsErrorSchema implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorSchema INSTANCE = new OptionsErrorSchema();


    static {
        // The built descriptors are not kept.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsBuilder = new AtProtobuf();
        // Each descriptor takes its protobuf field number from this tag, so options is field 1 and
        // errorCode below is field 2.
        optionsBuilder.tag(1);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
        
        descriptorBuilder = FieldDescriptor.builder("errorCode");
        optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(2);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // An object that is not an OptionsError throws ClassCastException here.
        OptionsError optionsError = (OptionsError)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private OptionsErrorSchema() {}
}
