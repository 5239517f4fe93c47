package o;

import java.io.IOException;

/**
 * Stateless, so the one shared INSTANCE serves every caller; the private constructor keeps it the
 * only one.
 */
final class DetectorOptionsSerializer implements Serializer {
    static final DetectorOptionsSerializer INSTANCE = new DetectorOptionsSerializer();

    static {
        // Describes the field "detectorOptions" with tag 1 and "errorCode" with tag 2; each field
        // keeps its own tag number.
        FieldSchema.Builder detectorOptionsField = FieldSchema.field("detectorOptions");
        MessageBuilder detectorOptionsTag = new MessageBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsField.write(detectorOptionsTag.build()).build();
        FieldSchema.Builder errorCodeField = FieldSchema.field("errorCode");
        MessageBuilder errorCodeTag = new MessageBuilder();
        errorCodeTag.tag(2);
        errorCodeField.write(errorCodeTag.build()).build();
    }

    @Override
    public final void write(Object o, Object o2) throws IOException {
        // Checks the argument types, then always fails with a NullPointerException.
        final DetectorOptionsEvent detectorOptions = (DetectorOptionsEvent) o;
        final Writer writer = (Writer) o2;
        throw null;
    }

    private DetectorOptionsSerializer() {}
}
