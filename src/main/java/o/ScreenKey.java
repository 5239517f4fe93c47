package o;

import java.io.IOException;

final class ScreenKey implements MessageWriter {
    static final ScreenKey INSTANCE = new ScreenKey();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT_FIELD;
    private static final FieldSpec OPTIONS_FIELD;
    private static final FieldSpec IMAGE_INFO_FIELD;

    private ScreenKey() {
    }

    static {
        FieldSpec.Builder inferenceBuilder = FieldSpec.of("inferenceCommonLogEvent");
        ProtoMapper inferenceMapper = new ProtoMapper();
        inferenceMapper.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_FIELD = inferenceBuilder.tag(inferenceMapper.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.of("options");
        ProtoMapper optionsMapper = new ProtoMapper();
        optionsMapper.setTag(2);
        OPTIONS_FIELD = optionsBuilder.tag(optionsMapper.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.of("imageInfo");
        ProtoMapper imageInfoMapper = new ProtoMapper();
        imageInfoMapper.setTag(3);
        IMAGE_INFO_FIELD = imageInfoBuilder.tag(imageInfoMapper.build()).build();
    }

    @Override
    public final void write(Object objectToEncode, Object dataEncoderContext) throws IOException {
        final MessageSchema messageSchema = (MessageSchema) objectToEncode;
        final ProtoWriter protoWriter = (ProtoWriter) dataEncoderContext;
        throw null;
    }
}
