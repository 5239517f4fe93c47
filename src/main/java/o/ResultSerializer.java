/*
 * Firebase ObjectEncoder kept as a single shared instance. Its static initializer builds four
 * field descriptors once, each pairing a field name with a protobuf tag number: errorCode 1,
 * isColdCall 2, imageInfo 3 and options 4.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ResultSerializer implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the class's only instance.
     */
    static final ResultSerializer INSTANCE = new ResultSerializer();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor OPTIONS;

    private ResultSerializer() {
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        throw null;
    }

    static {
        // The tag is the protobuf field number written for this field, so each descriptor gets a
        // distinct number.
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        // Builder pattern: name first, then the protobuf property, then build.
        IS_COLD_CALL = FieldDescriptor.builder("isColdCall").withProperty(isColdCallTag.build()).build();
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(4);
        OPTIONS = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
    }
}
