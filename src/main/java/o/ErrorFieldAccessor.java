/*
 * Describes how an ErrorRecord is written as a protobuf-style message through the Firebase
 * encoders library. A static block builds three field descriptors, errorCode, imageInfo and
 * isColdCall, tagged with protobuf field numbers 1, 2 and 3, and then creates the one shared
 * encoder instance. The encode method receives the record and the encoder context as untyped
 * objects and casts each to its concrete type.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorFieldAccessor implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE_KEY;
    private static final FieldDescriptor IMAGE_INFO_KEY;
    /**
     * Singleton encoder; callers use this field because the constructor is private.
     */
    static final ErrorFieldAccessor INSTANCE;
    private static final FieldDescriptor IS_COLD_CALL_KEY;

    static {
        // Each descriptor pairs a field name with an AtProtobuf property carrying its tag;
        // protobuf tags must be unique within a message, so a new field needs a new number.
        FieldDescriptor.Builder refRead = FieldDescriptor.builder("errorCode");
        AtProtobuf nonClosingHashMapBuilder = new AtProtobuf();
        nonClosingHashMapBuilder.tag(1);
        ERROR_CODE_KEY = refRead.withProperty(nonClosingHashMapBuilder.build()).build();
        FieldDescriptor.Builder refRead2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf nonClosingHashMapBuilder2 = new AtProtobuf();
        nonClosingHashMapBuilder2.tag(2);
        IMAGE_INFO_KEY = refRead2.withProperty(nonClosingHashMapBuilder2.build()).build();
        FieldDescriptor.Builder refRead3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf nonClosingHashMapBuilder3 = new AtProtobuf();
        nonClosingHashMapBuilder3.tag(3);
        IS_COLD_CALL_KEY = refRead3.withProperty(nonClosingHashMapBuilder3.build()).build();
        INSTANCE = new ErrorFieldAccessor();
    }

    private ErrorFieldAccessor() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an ErrorRecord fails here with ClassCastException, as does a context
        // that is not an ObjectEncoderContext.
        ErrorRecord record = (ErrorRecord) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
