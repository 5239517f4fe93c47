package o;

import java.io.IOException;

final class VersionCodeHolder implements ValueEncoder {
    /**
     * The only instance; the private constructor prevents any other.
     */
    static final VersionCodeHolder INSTANCE = new VersionCodeHolder();

    // Builds the field descriptors with their tags 1 to 4.
    static {
        FieldInfo.Builder optionsField = FieldInfo.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldInfo.Builder latencyField = FieldInfo.builder("latencyMs");
        ProtoTagBuilder latencyTag = new ProtoTagBuilder();
        latencyTag.tag(2);
        latencyField.withProperty(latencyTag.build()).build();
        FieldInfo.Builder frameCountField = FieldInfo.builder("frameCount");
        ProtoTagBuilder frameCountTag = new ProtoTagBuilder();
        frameCountTag.tag(3);
        frameCountField.withProperty(frameCountTag.build()).build();
        FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        DetectionEvent event = (DetectionEvent) value;
        EncoderOutput context = (EncoderOutput) output;
        throw null;
    }

    private VersionCodeHolder() {
    }
}
