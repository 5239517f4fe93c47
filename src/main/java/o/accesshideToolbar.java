package o;

import java.io.IOException;

final class accesshideToolbar implements vibrateForError {
    static final accesshideToolbar INSTANCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY optionsField;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY errorCodeField;

    @Override
    public final void read(Object find, Object faceResponse) throws IOException {
        removeLeftoverVideoFiles findFace =
                (removeLeftoverVideoFiles) find;
        
        waveFormVibrateApiLevelO onFaceData =
                (waveFormVibrateApiLevelO) faceResponse;
        throw null;
    }

    private accesshideToolbar() {
    }

    static {
        INSTANCE = new accesshideToolbar();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        ToFaceAlignmentMapper optionsMapper = new ToFaceAlignmentMapper();
        optionsMapper.write(1);
        optionsField = optionsBuilder
                .read(optionsMapper.IconCompatParcelizer())
                .IconCompatParcelizer();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
        errorCodeMapper.write(2);
        errorCodeField = errorCodeBuilder
                .read(errorCodeMapper.IconCompatParcelizer())
                .IconCompatParcelizer();
    }
}
