package o;

import java.io.IOException;

final class CameraConfigEncoder implements ObjectEncoder {
    static final CameraConfigEncoder INSTANCE = new CameraConfigEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("cameraId");
        ProtoFieldTagBuilder tag = new ProtoFieldTagBuilder();
        tag.setTag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("physicalCameraIds");
        tag = new ProtoFieldTagBuilder();
        tag.setTag(2);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("deviceModel");
        tag = new ProtoFieldTagBuilder();
        tag.setTag(3);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("enableMlDenoiser");
        tag = new ProtoFieldTagBuilder();
        tag.setTag(4);
        builder.withProperty(tag.build()).build();
    }

    private CameraConfigEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CameraConfig config = (CameraConfig) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
