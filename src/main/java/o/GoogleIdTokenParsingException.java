package o;

import java.io.IOException;

/**
 * This is a stateless singleton. The constructor is private and callers share INSTANCE.
 */
final class GoogleIdTokenParsingException implements vibrateForError {

    static final GoogleIdTokenParsingException INSTANCE = new GoogleIdTokenParsingException();

    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY IDENTIFIED_LANGUAGE_FIELD;

    private GoogleIdTokenParsingException() {
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        // Both casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        setCheckedIconMarginResource typedValue = (setCheckedIconMarginResource) value;
        waveFormVibrateApiLevelO typedTarget = (waveFormVibrateApiLevelO) target;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // The descriptor is built once, at class load, under the name "identifiedLanguage", with 1
        // set on the profile before it is attached.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("identifiedLanguage");
        isRestrictedUserProfile profile = new isRestrictedUserProfile();
        profile.RemoteActionCompatParcelizer(1);
        IDENTIFIED_LANGUAGE_FIELD = builder.read(profile.read()).IconCompatParcelizer();
    }
}
