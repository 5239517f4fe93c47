package o;

import java.io.IOException;

final class DeviceInfoFieldWriter implements ValueEncoder {

    static final DeviceInfoFieldWriter INSTANCE = new DeviceInfoFieldWriter();

    static {
        FieldSpec.Builder deviceInfos = FieldSpec.builder("deviceInfos");
        ProtoTag deviceInfosField = new ProtoTag();
        deviceInfosField.tag(1);
        deviceInfos.withProperty(deviceInfosField.create()).build();

        final FieldSpec.Builder errorInfo = FieldSpec.builder("errorInfo");
        final ProtoTag errorInfoField = new ProtoTag();
        errorInfoField.tag(2);
        errorInfo.withProperty(errorInfoField.create()).build();
    }

    private DeviceInfoFieldWriter() {}

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        DeviceInfoPayload payload = (DeviceInfoPayload) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
