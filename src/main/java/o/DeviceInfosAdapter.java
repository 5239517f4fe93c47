package o;

import java.io.IOException;

final class DeviceInfosAdapter implements ValueEncoder {
    static final DeviceInfosAdapter INSTANCE = new DeviceInfosAdapter();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        DeviceInfosReport report = (DeviceInfosReport) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        EncodedField.Builder builder = EncodedField.builder("deviceInfos");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        builder.addProperty(tag.build()).build();
        EncodedField.Builder builder2 = EncodedField.builder("errorInfo");
        TagBuilder tag2 = new TagBuilder();
        tag2.setTag(2);
        builder2.addProperty(tag2.build()).build();
    }

    private DeviceInfosAdapter() {
    }
}
