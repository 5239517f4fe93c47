package o;

import java.io.IOException;

final class TokenBindingUnsupportedTokenBindingStatusException implements vibrateForError {
    static final TokenBindingUnsupportedTokenBindingStatusException INSTANCE = new TokenBindingUnsupportedTokenBindingStatusException();
    private static final FieldSpec errorCodeField;
    private static final FieldSpec imageInfoField;
    private static final FieldSpec isColdCallField;

    private TokenBindingUnsupportedTokenBindingStatusException() {
    }

    static {
        FieldSpec.read errorCodeBuilder = FieldSpec.ActivityViewModelLazyKt("errorCode");
        isRestrictedUserProfile errorCodeProfile = new isRestrictedUserProfile();
        errorCodeProfile.RemoteActionCompatParcelizer(1);
        errorCodeField = errorCodeBuilder.read(errorCodeProfile.read()).IconCompatParcelizer();
        FieldSpec.read isColdCallBuilder = FieldSpec.ActivityViewModelLazyKt("isColdCall");
        isRestrictedUserProfile isColdCallProfile = new isRestrictedUserProfile();
        isColdCallProfile.RemoteActionCompatParcelizer(2);
        isColdCallField = isColdCallBuilder.read(isColdCallProfile.read()).IconCompatParcelizer();
        FieldSpec.read imageInfoBuilder = FieldSpec.ActivityViewModelLazyKt("imageInfo");
        isRestrictedUserProfile imageInfoProfile = new isRestrictedUserProfile();
        imageInfoProfile.RemoteActionCompatParcelizer(3);
        imageInfoField = imageInfoBuilder.read(imageInfoProfile.read()).IconCompatParcelizer();
    }

    @Override // o.vibrateForError
    public final void read(Object value, Object output) throws IOException {
        UnsupportedValue2 unsupportedValue2 = (UnsupportedValue2) value;
        waveFormVibrateApiLevelO waveformvibrateapilevelo = (waveFormVibrateApiLevelO) output;
        throw new NullPointerException();
    }
}
