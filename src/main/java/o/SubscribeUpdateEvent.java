/*
 * A singleton Firebase ObjectEncoder for AreaSelection values. Its static initializer builds one
 * field descriptor, userSelectedArea, with protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SubscribeUpdateEvent implements com.google.firebase.encoders.ObjectEncoder {
    static final SubscribeUpdateEvent INSTANCE = new SubscribeUpdateEvent();

    private SubscribeUpdateEvent() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        AreaSelection selection = (AreaSelection) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // The built descriptor is not stored, so only the builder calls themselves take effect.
        FieldDescriptor.Builder read = FieldDescriptor.builder("userSelectedArea");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        read.withProperty(textMetaData.build()).build();
    }
}
