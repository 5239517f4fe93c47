/*
 * Defines a singleton Firebase ObjectEncoder whose static block builds three field descriptors for
 * inferenceCommonLogEvent, options and imageInfo. Each descriptor carries a protobuf tag of 1, 2
 * and 3 respectively, so a proto writer places each field by that number on the wire.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenKey implements com.google.firebase.encoders.ObjectEncoder {
    static final ScreenKey INSTANCE = new ScreenKey();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_FIELD;
    private static final FieldDescriptor OPTIONS_FIELD;
    private static final FieldDescriptor IMAGE_INFO_FIELD;

    private ScreenKey() {
    }

    static {
        // Each descriptor is built the same way: a named builder receives an AtProtobuf property
        // whose tag is the field number. Tags must stay distinct, or two fields would share one
        // wire number.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceMapper = new AtProtobuf();
        inferenceMapper.tag(1);
        INFERENCE_COMMON_LOG_EVENT_FIELD = inferenceBuilder.withProperty(inferenceMapper.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsMapper = new AtProtobuf();
        optionsMapper.tag(2);
        OPTIONS_FIELD = optionsBuilder.withProperty(optionsMapper.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoMapper = new AtProtobuf();
        imageInfoMapper.tag(3);
        IMAGE_INFO_FIELD = imageInfoBuilder.withProperty(imageInfoMapper.build()).build();
    }

    @Override
    public final void encode(Object objectToEncode, Object dataEncoderContext) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        final MessageSchema messageSchema = (MessageSchema) objectToEncode;
        final ObjectEncoderContext protoWriter = (ObjectEncoderContext) dataEncoderContext;
        throw null;
    }
}
