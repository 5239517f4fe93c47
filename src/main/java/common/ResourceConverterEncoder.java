/*
 * Firebase ObjectEncoder for ResourceConverterKt values, reached through one shared static
 * instance. The static initializer builds protobuf field descriptors for options, latencyMs,
 * frameCount and errorCode, tagged 1 to 4 in that order.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResourceConverterEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor stops other code from creating further instances, so this one is
     * shared.
     */
    static final ResourceConverterEncoder instance = new ResourceConverterEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // ObjectEncoder passes both arguments as Object, so they are cast; an argument of the
        // wrong type throws ClassCastException here.
        ResourceConverterKt converter = (ResourceConverterKt) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ResourceConverterEncoder() {
    }

    // The built field specs are not kept.
    static {
        // Each field repeats the same steps: start a descriptor with the field name, build an
        // AtProtobuf property with its tag, then attach the property and build.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        // Protobuf tag numbers must be unique within a message, and here they run 1 to 4 in
        // declaration order.
        optionsProperty.tag(1);
        optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder latencyBuilder = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyProperty = new AtProtobuf();
        latencyProperty.tag(2);
        latencyBuilder.withProperty(latencyProperty.build()).build();
        FieldDescriptor.Builder frameCountBuilder = FieldDescriptor.builder("frameCount");
        AtProtobuf frameCountProperty = new AtProtobuf();
        frameCountProperty.tag(3);
        frameCountBuilder.withProperty(frameCountProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(4);
        errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }
}
