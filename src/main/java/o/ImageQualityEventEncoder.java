package o;

import java.io.IOException;

final class ImageQualityEventEncoder implements FieldEncoder {
    static final ImageQualityEventEncoder INSTANCE = new ImageQualityEventEncoder();

    static {
        // Runs once at class load. Each field gets the write value of its position in declaration
        // order: inferenceCommonLogEvent 1, options 2, imageInfo 3, imageQualityScores 4. Keep the
        // values distinct and in order when adding a field.
        EncodedField.Builder inferenceCommonLogEvent = EncodedField.builder("inferenceCommonLogEvent");
        TextMetaData inferenceCommonLogEventProperty = new TextMetaData();
        inferenceCommonLogEventProperty.write(1);
        inferenceCommonLogEvent.read(inferenceCommonLogEventProperty.build()).build();
        EncodedField.Builder options = EncodedField.builder("options");
        TextMetaData optionsProperty = new TextMetaData();
        optionsProperty.write(2);
        options.read(optionsProperty.build()).build();
        EncodedField.Builder imageInfo = EncodedField.builder("imageInfo");
        TextMetaData imageInfoProperty = new TextMetaData();
        imageInfoProperty.write(3);
        imageInfo.read(imageInfoProperty.build()).build();
        EncodedField.Builder imageQualityScores = EncodedField.builder("imageQualityScores");
        TextMetaData imageQualityScoresProperty = new TextMetaData();
        imageQualityScoresProperty.write(4);
        imageQualityScores.read(imageQualityScoresProperty.build()).build();
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is an ImageQualityEvent and target is
        // an EncoderContext.
        ImageQualityEvent event = (ImageQualityEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private ImageQualityEventEncoder() {
    }
}
