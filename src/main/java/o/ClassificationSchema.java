/*
 * Protobuf object encoder for Classification values, reached only through its single shared
 * instance because the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ClassificationSchema implements com.google.firebase.encoders.ObjectEncoder {
    static final ClassificationSchema INSTANCE = new ClassificationSchema();

    @Override
    public final void encode(Object value, Object encoderContext)
            throws IOException {
        // Casts the value and the context to their concrete types, so an argument of the wrong
        // type fails with ClassCastException.
        Classification classification = (Classification) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private ClassificationSchema() {
    }

    static {
        // Builds field descriptors that map classificationName to protobuf tag 1 and count to tag
        // 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("classificationName");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("count");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
    }
}
