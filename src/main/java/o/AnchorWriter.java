/*
 * Object encoder for AnchorData values built on the Firebase encoders API. Callers use the single
 * shared INSTANCE, since the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AnchorWriter implements com.google.firebase.encoders.ObjectEncoder
{
    static final AnchorWriter INSTANCE = new AnchorWriter();
    
    static {
        // Protobuf field numbers are assigned here: stageId is tag 1 and device is tag 2, and
        // changing them changes the wire layout.
        FieldDescriptor.Builder stageIdField = FieldDescriptor.builder("stageId");
        final AtProtobuf stageIdTag = new AtProtobuf();
        stageIdTag.tag(1);
        stageIdField.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceField = FieldDescriptor.builder("device");
        final AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(2);
        deviceField.withProperty(deviceTag.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // These casts throw ClassCastException unless the caller passes an AnchorData and an
        // ObjectEncoderContext.
        final AnchorData anchorData = (AnchorData)value;
        final ObjectEncoderContext writeContext = (ObjectEncoderContext)context;
        throw null;
    }
    
    private AnchorWriter() {}
}
