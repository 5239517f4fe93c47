/*
 * Defines a singleton Firebase ObjectEncoder. At class load it builds two protobuf field
 * descriptors: options with tag 1 and errorCode with tag 2. encode casts its first argument to
 * removeLeftoverVideoFiles and its second to the ObjectEncoderContext it writes through.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class accesshideToolbar implements com.google.firebase.encoders.ObjectEncoder {
    static final accesshideToolbar INSTANCE;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(Object find, Object faceResponse) throws IOException {
        removeLeftoverVideoFiles findFace =
                (removeLeftoverVideoFiles) find;
        
        ObjectEncoderContext onFaceData =
                (ObjectEncoderContext) faceResponse;
        throw null;
    }

    private accesshideToolbar() {
    }

    static {
        INSTANCE = new accesshideToolbar();
        // The name given to the builder is the field name, and AtProtobuf.tag supplies its
        // protobuf field number; tags 1 and 2 keep the two fields apart on the wire.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsMapper = new AtProtobuf();
        optionsMapper.tag(1);
        optionsField = optionsBuilder
                .withProperty(optionsMapper.build())
                .build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeMapper = new AtProtobuf();
        errorCodeMapper.tag(2);
        errorCodeField = errorCodeBuilder
                .withProperty(errorCodeMapper.build())
                .build();
    }
}
