/*
 * Defines a Firebase encoder for DetectorEvent objects. Its static initializer builds protobuf
 * field descriptors for detectorOptions, eventType and errorCode, with tags 1, 2 and 3. Because
 * the constructor is private, callers reach the encoder through the shared INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorEventSchema implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One shared instance is enough, because the encoder has no instance fields.
     */
    static final DetectorEventSchema INSTANCE = new DetectorEventSchema();


    static {
        // The built descriptors are not kept.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf optionsBuilder = new AtProtobuf();
        // The AtProtobuf property attaches this tag to the field name as its protobuf field
        // number.
        optionsBuilder.tag(1);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
        
        descriptorBuilder = FieldDescriptor.builder("eventType");
        optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(2);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
        
        descriptorBuilder = FieldDescriptor.builder("errorCode");
        optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(3);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // An object that is not a DetectorEvent fails this cast with ClassCastException before
        // anything else runs.
        DetectorEvent detectorEvent = (DetectorEvent)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private DetectorEventSchema() {}
}
