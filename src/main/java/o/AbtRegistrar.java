/*
 * A Firebase ObjectEncoder singleton for transactionStarted values, whose encode casts the value
 * and the ObjectEncoderContext and then throws. The static initializer creates INSTANCE and builds
 * three FieldDescriptors: inferenceCommonLogEvent, imageInfo and recognizerOptions, with
 * AtProtobuf tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AbtRegistrar implements com.google.firebase.encoders.ObjectEncoder
{
    static final AbtRegistrar INSTANCE;
    
    // Only checks the argument types; encoding always fails.
    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        final transactionStarted model = (transactionStarted)value;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)target;
        // The casts run first, so a value of another type surfaces as ClassCastException.
        // Otherwise throw null raises a NullPointerException, and nothing is written to the
        // context.
        throw null;
    }
    
    static {
        INSTANCE = new AbtRegistrar();
        // Field descriptors with their tags; the built results are not kept.
        final FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // AtProtobuf.tag sets the protobuf field number carried by the property that withProperty
        // attaches to the descriptor.
        final AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        inferenceBuilder.withProperty(inferenceTag.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("recognizerOptions");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(3);
        optionsBuilder.withProperty(optionsTag.build()).build();
    }
    
    private AbtRegistrar() {
    }
}
