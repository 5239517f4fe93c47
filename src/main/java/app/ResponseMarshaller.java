/*
 * Supplies a single shared Firebase ObjectEncoder for ResultMessage values. A static initializer
 * builds two field descriptors carrying protobuf tags 1 and 2, and encode casts its two arguments
 * to the message and its encoder context.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResponseMarshaller implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor leaves this as the only instance.
     */
    static final ResponseMarshaller INSTANCE = new ResponseMarshaller();

    static {
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        // Tag 1 goes with the descriptor named "result".
        resultTag.tag(1);
        resultField.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder secondField = FieldDescriptor.builder("");
        AtProtobuf secondTag = new AtProtobuf();
        // The second descriptor gets protobuf tag 2.
        secondTag.tag(2);
        secondField.withProperty(secondTag.build()).build();
    }

    private ResponseMarshaller() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other argument type raises ClassCastException here.
        ResultMessage message = (ResultMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
