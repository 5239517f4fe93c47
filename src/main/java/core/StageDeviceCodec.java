package core;

import java.io.IOException;

/**
 * Codec with two tagged fields: stageId is tag 1 and device is tag 2.
 */
final class StageDeviceCodec implements Codec {
    static final StageDeviceCodec INSTANCE = new StageDeviceCodec();
    private static final FieldSpec STAGE_ID;
    private static final FieldSpec DEVICE;

    static {
        // Each FieldSpec pairs a field name with its tag, which is set before the args are built.
        FieldSpec.Builder stageIdBuilder = FieldSpec.named("stageId");
        FieldArgs stageIdArgs = new FieldArgs();
        stageIdArgs.setTag(1);
        STAGE_ID = stageIdBuilder.with(stageIdArgs.build()).build();
        FieldSpec.Builder deviceBuilder = FieldSpec.named("device");
        FieldArgs deviceArgs = new FieldArgs();
        deviceArgs.setTag(2);
        DEVICE = deviceBuilder.with(deviceArgs.build()).build();
    }

    private StageDeviceCodec() {
    }

    @Override
    public final void transfer(Object model, Object writer) throws IOException {
        AggModel aggModel = (AggModel) model;
        ReservedMarker marker = (ReservedMarker) writer;
        throw null;
    }
}
