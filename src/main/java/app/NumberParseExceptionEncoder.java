/*
 * Firebase ObjectEncoder singleton for NumberParseException values; its static block describes
 * four fields, durationMs, errorCode, options and pageCount, with protobuf tags 1 to 4 in that
 * order.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class NumberParseExceptionEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final NumberParseExceptionEncoder INSTANCE = new NumberParseExceptionEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        // Each descriptor pairs a field name with an AtProtobuf property carrying its tag number,
        // so durationMs gets 1 and pageCount gets 4.
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        durationMs.withProperty(durationMsTag.build()).build();
        // errorCode gets tag 2 here, while InputImageEncoder gives a field of the same name tag 1;
        // tags belong to each message on its own.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(3);
        options.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder pageCount = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountTag = new AtProtobuf();
        pageCountTag.tag(4);
        pageCount.withProperty(pageCountTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException when the value is not a NumberParseException or the
        // context is not an ObjectEncoderContext.
        NumberParseException numberParseException = (NumberParseException) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private NumberParseExceptionEncoder() {
    }
}
