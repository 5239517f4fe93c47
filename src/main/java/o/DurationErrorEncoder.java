package o;

import java.io.IOException;

final class DurationErrorEncoder implements ObjectEncoder {
    static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();

    static {
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        FieldTag durationTag = new FieldTag();
        durationTag.setTag(1);
        durationField.withProperty(durationTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldTag errorCodeTag = new FieldTag();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldTag optionsTag = new FieldTag();
        optionsTag.setTag(3);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        FieldTag pageCountTag = new FieldTag();
        pageCountTag.setTag(4);
        pageCountField.withProperty(pageCountTag.build()).build();
    }

    private DurationErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DurationErrorLogEvent event = (DurationErrorLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
