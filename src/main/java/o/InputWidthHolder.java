/*
 * A singleton Firebase ObjectEncoder whose target values are MessageValue instances. Its static
 * block builds protobuf field descriptors for two coordinates.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InputWidthHolder implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * This is the only instance, because the constructor is private.
     */
    static final InputWidthHolder INSTANCE = new InputWidthHolder();
    
    // Builds the field descriptors for "x" (tag 1) and "y" (tag 2)
    static {
        final FieldDescriptor.Builder xBuilder = FieldDescriptor.builder("x");
        final AtProtobuf xTag = new AtProtobuf();
        xTag.tag(1);
        xBuilder.withProperty(xTag.build()).build();
        final FieldDescriptor.Builder yBuilder = FieldDescriptor.builder("y");
        final AtProtobuf yTag = new AtProtobuf();
        yTag.tag(2);
        yBuilder.withProperty(yTag.build()).build();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A ClassCastException occurs here if the value is not a MessageValue or the context is
        // not an ObjectEncoderContext.
        final MessageValue value = (MessageValue)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private InputWidthHolder() {
    }
}
