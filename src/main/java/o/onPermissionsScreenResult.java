package o;

import java.io.IOException;

final class onPermissionsScreenResult implements vibrateForError
{
    static final onPermissionsScreenResult instance;
    private static final EncodedFieldInfo errorSpaceField;
    private static final EncodedFieldInfo errorCodeField;
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final MotionUploadViewModelUploadResultFailure motionUploadViewModelUploadResultFailure = (MotionUploadViewModelUploadResultFailure)o;
        final waveFormVibrateApiLevelO waveFormVibrateApiLevelO = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
    
    private onPermissionsScreenResult() {
    }
    
    static {
        instance = new onPermissionsScreenResult();
        final EncodedFieldInfo.read errorSpaceBuilder = EncodedFieldInfo.ActivityViewModelLazyKt("errorSpace");
        final ToFaceAlignmentMapper errorSpaceMapper = new ToFaceAlignmentMapper();
        errorSpaceMapper.write(1);
        errorSpaceField = errorSpaceBuilder.read(errorSpaceMapper.IconCompatParcelizer()).IconCompatParcelizer();
        final EncodedFieldInfo.read errorCodeBuilder = EncodedFieldInfo.ActivityViewModelLazyKt("errorCode");
        final ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
        errorCodeMapper.write(2);
        errorCodeField = errorCodeBuilder.read(errorCodeMapper.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
