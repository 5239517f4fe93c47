package o;

import java.io.IOException;

final class injectMotionHostViewModelFactory implements vibrateForError {

    static final injectMotionHostViewModelFactory INSTANCE;

    private static final FieldSpec identifiedLanguages;

    static {
        injectMotionHostViewModelFactory configurationViewModelViewModelFactory = new injectMotionHostViewModelFactory();
        INSTANCE = configurationViewModelViewModelFactory;
        FieldSpec.Builder builder = FieldSpec.builder("identifiedLanguages");
        ToFaceAlignmentMapper mapper = new ToFaceAlignmentMapper();
        mapper.write(1);
        identifiedLanguages = builder.read(mapper.build()).build();
    }

    @Override // domain.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        MotionUploadFragmentmotionHostViewModel2 dfTextDetectResponseMultiRegionInfo = (MotionUploadFragmentmotionHostViewModel2) obj;
        waveFormVibrateApiLevelO writer = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    private injectMotionHostViewModelFactory() {
    }
}
