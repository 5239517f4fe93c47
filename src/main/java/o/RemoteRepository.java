package o;

import java.io.IOException;

/**
 * Singleton encoder for DetectorEvent values. The private constructor leaves INSTANCE as the only
 * instance.
 */
final class RemoteRepository implements ValueEncoder {
    static final RemoteRepository INSTANCE;

    static {
        RemoteRepository remoteRepository = new RemoteRepository();
        INSTANCE = remoteRepository;
        // Field names are paired with their numeric tags: durationMs 1, detectorOptions 2,
        // eventType 3, errorCode 4. Tags are numbered per encoder, so errorCode is 4 here.
        FieldSpec.Builder durationMsField = FieldSpec.builder("durationMs");
        TextMetaData durationMsTag = new TextMetaData();
        durationMsTag.tag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        FieldSpec.Builder detectorOptionsField = FieldSpec.builder("detectorOptions");
        TextMetaData detectorOptionsTag = new TextMetaData();
        detectorOptionsTag.tag(2);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder eventTypeField = FieldSpec.builder("eventType");
        TextMetaData eventTypeTag = new TextMetaData();
        eventTypeTag.tag(3);
        eventTypeField.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TextMetaData errorCodeTag = new TextMetaData();
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private RemoteRepository() {
    }

    @Override // core.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        DetectorEvent event = (DetectorEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
