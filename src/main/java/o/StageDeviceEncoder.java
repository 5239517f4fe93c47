package o;

import java.io.IOException;

final class StageDeviceEncoder implements ValueEncoder {
    private static final FieldSpec DEVICE;
    private static final FieldSpec STAGE_ID;
    /**
     * Static initializers run in textual order, so INSTANCE exists before STAGE_ID and DEVICE are
     * set. The constructor must not read them.
     */
    static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    private StageDeviceEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        StageDevice stageDevice = (StageDevice) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        FieldSpec.Builder stageIdField = FieldSpec.builder("stageId");
        ProtoTagBuilder stageIdTag = new ProtoTagBuilder();
        // These tags come from ProtoTagBuilder: stageId is 1, device is 2.
        stageIdTag.tag(1);
        STAGE_ID = stageIdField.withProperty(stageIdTag.build()).build();
        FieldSpec.Builder deviceField = FieldSpec.builder("device");
        ProtoTagBuilder deviceTag = new ProtoTagBuilder();
        deviceTag.tag(2);
        DEVICE = deviceField.withProperty(deviceTag.build()).build();
    }
}
