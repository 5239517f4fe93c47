package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Encoder singleton; here errorCode carries tag 1 and durationMs tag 2, numbered separately from
 * the canceled encoder.
 */
final class ExceptionVibrationHandler implements com.google.firebase.encoders.ObjectEncoder
{
    static final ExceptionVibrationHandler INSTANCE;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;
    
    static {
        final FieldDescriptor.Builder key = FieldDescriptor.builder("errorCode");
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        ERROR_CODE = key.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder key2 = FieldDescriptor.builder("durationMs");
        final AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        DURATION_MS = key2.withProperty(tagBuilder2.build()).build();
        // INSTANCE is created last, after both fields are set.
        INSTANCE = new ExceptionVibrationHandler();
    }
    
    private ExceptionVibrationHandler() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        final ExceptionEvent event = (ExceptionEvent)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
