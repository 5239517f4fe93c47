package o;

import java.io.IOException;

final class getMouth implements vibrateForError {
    static final getMouth INSTANCE = new getMouth();

    // The field descriptors are built but not kept.
    static {
        EncodedField.read numSamplesBuilder = EncodedField.builder("numSamples");
        provideResources numSamplesTag = new provideResources();
        numSamplesTag.tag(1);
        numSamplesBuilder.read(numSamplesTag.build()).build();
        EncodedField.read errorCodeBuilder = EncodedField.builder("errorCode");
        provideResources errorCodeTag = new provideResources();
        errorCodeTag.tag(2);
        errorCodeBuilder.read(errorCodeTag.build()).build();
        EncodedField.read metricResultsBuilder = EncodedField.builder("metricResults");
        provideResources metricResultsTag = new provideResources();
        metricResultsTag.tag(3);
        metricResultsBuilder.read(metricResultsTag.build()).build();
    }

    private getMouth() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        MotionCaptureViewModel model = (MotionCaptureViewModel) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
