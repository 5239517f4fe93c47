/*
 * Provides one shared encoder for ErrorEventWithOptions, and its static initializer builds
 * protobuf field descriptors for errorCode, imageInfo, isColdCall and options with tags 1 to 4.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorEventWithOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this static field is the only way to obtain an instance.
     */
    static final ErrorEventWithOptionsEncoder INSTANCE;
    
    private ErrorEventWithOptionsEncoder() {
        super();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The encoder contract passes the value and the context as Object, so a value of any other
        // type fails here with a ClassCastException.
        final ErrorEventWithOptions errorEvent = (ErrorEventWithOptions)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        INSTANCE = new ErrorEventWithOptionsEncoder();
        // Each descriptor pairs a field name with an AtProtobuf tag in the order errorCode 1,
        // imageInfo 2, isColdCall 3, options 4; changing a tag changes the field number a protobuf
        // reader would see.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        final AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        final AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        builder3.withProperty(textMetaData3.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
        final AtProtobuf textMetaData4 = new AtProtobuf();
        textMetaData4.tag(4);
        builder4.withProperty(textMetaData4.build()).build();
    }
}
