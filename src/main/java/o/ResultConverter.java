/*
 * Singleton Firebase ObjectEncoder for ResultRecord values. Two static blocks run in textual
 * order. The first builds descriptors with tags 1 and 2 without keeping them. The second builds
 * the "result" (tag 1) and "ok" (tag 2) descriptors and stores them in static fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResultConverter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialized before either static block runs, while the descriptor fields are still null. The
     * constructor is empty, so it reads none of them.
     */
    static final ResultConverter INSTANCE = new ResultConverter();

    static {
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(1);
        resultBuilder.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder emptyBuilder = FieldDescriptor.builder("");
        AtProtobuf emptyTag = new AtProtobuf();
        emptyTag.tag(2);
        emptyBuilder.withProperty(emptyTag.build()).build();
    }

    private ResultConverter() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        ResultRecord record = (ResultRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private static final FieldDescriptor RESULT_DESCRIPTOR;

    private static final FieldDescriptor OK_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("result");
        AtProtobuf tagOptions = new AtProtobuf();
        tagOptions.tag(1);
        RESULT_DESCRIPTOR = builder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("ok");
        AtProtobuf tagOptions2 = new AtProtobuf();
        tagOptions2.tag(2);
        OK_DESCRIPTOR = builder2.withProperty(tagOptions2.build()).build();
    }
}
