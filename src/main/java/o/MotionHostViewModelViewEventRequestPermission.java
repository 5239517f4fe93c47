package o;

import java.io.IOException;

final class MotionHostViewModelViewEventRequestPermission implements vibrateForError {
    static final MotionHostViewModelViewEventRequestPermission INSTANCE = new MotionHostViewModelViewEventRequestPermission();
    private static final EncodedField SOURCE_LANGUAGE_FIELD;
    private static final EncodedField TARGET_LANGUAGE_FIELD;

    private MotionHostViewModelViewEventRequestPermission() {
    }

    @Override // o.vibrateForError
    public final void read(Object value, Object context) throws IOException {
        MotionUploadViewModel_Factory factory = (MotionUploadViewModel_Factory) value;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        EncodedField.Builder sourceBuilder = EncodedField.builder("sourceLanguage");
        ToFaceAlignmentMapper sourceTag = new ToFaceAlignmentMapper();
        sourceTag.write(1);
        SOURCE_LANGUAGE_FIELD = sourceBuilder.withProperty(sourceTag.build()).build();
        EncodedField.Builder targetBuilder = EncodedField.builder("targetLanguage");
        ToFaceAlignmentMapper targetTag = new ToFaceAlignmentMapper();
        targetTag.write(2);
        TARGET_LANGUAGE_FIELD = targetBuilder.withProperty(targetTag.build()).build();
    }
}
