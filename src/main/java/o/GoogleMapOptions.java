package o;

import java.io.IOException;

/**
 * This is a stateless singleton reached through INSTANCE.
 */
final class GoogleMapOptions implements vibrateForError {

    static final GoogleMapOptions INSTANCE = new GoogleMapOptions();

    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY ERROR_CODE_FIELD;

    private GoogleMapOptions() {
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        // Both casts run before the throw, so a wrong argument type fails with ClassCastException.
        setStatusBarScrimResource typedValue = (setStatusBarScrimResource) value;
        waveFormVibrateApiLevelO typedTarget = (waveFormVibrateApiLevelO) target;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // This is built once at class load under the name "errorCode", with 1 set on the profile
        // first.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        isRestrictedUserProfile profile = new isRestrictedUserProfile();
        profile.RemoteActionCompatParcelizer(1);
        ERROR_CODE_FIELD = builder.read(profile.read()).IconCompatParcelizer();
    }
}
