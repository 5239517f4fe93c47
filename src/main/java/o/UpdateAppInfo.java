package o;

import java.io.IOException;

final class UpdateAppInfo implements Encoder {
    static final UpdateAppInfo INSTANCE;

    static {
        // INSTANCE is assigned before the field setup, so it is already set while the three fields
        // register.
        INSTANCE = new UpdateAppInfo();
        // Registers three field names with field numbers 1, 2 and 3, once, at class load.
        final ProtoFactory.ProtoBuilder inferenceField = ProtoFactory.field("inferenceCommonLogEvent");
        final ProtoWriter inferenceTag = new ProtoWriter();
        inferenceTag.setFieldNumber(1);
        inferenceField.parse(inferenceTag.toByteArray()).commit();
        final ProtoFactory.ProtoBuilder optionsField = ProtoFactory.field("options");
        final ProtoWriter optionsTag = new ProtoWriter();
        optionsTag.setFieldNumber(2);
        optionsField.parse(optionsTag.toByteArray()).commit();
        final ProtoFactory.ProtoBuilder imageInfoField = ProtoFactory.field("imageInfo");
        final ProtoWriter imageInfoTag = new ProtoWriter();
        imageInfoTag.setFieldNumber(3);
        imageInfoField.parse(imageInfoTag.toByteArray()).commit();
    }

    @Override
    public final void encode(final Object target, final Object value) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)target;
        final ValueObject valueObject = (ValueObject)value;
        // Always fails once the argument types are checked.
        throw null;
    }

    private UpdateAppInfo() {
    }
}
