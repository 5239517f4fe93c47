/*
 * Provides the single vibrateForError instance for a four-field record. The static block registers
 * the named fields with numbered tags through encodedField and provideCameraProvider. read checks
 * its argument types and then throws.
 */
package o;

import java.io.IOException;

final class deferredLanguageInstall implements vibrateForError {
    static final deferredLanguageInstall INSTANCE = new deferredLanguageInstall();

    // Builds the field descriptors; the results are not kept.
    static {
        // Each block takes a builder for a named field, sets a number on a fresh
        // provideCameraProvider, passes what its read() returns to the builder, and calls
        // IconCompatParcelizer() on the result. The numbers follow declaration order:
        // callingSource 1, supportedFormats 2, durationMs 3, errorCode 4.
        encodedField.read callingSourceBuilder = encodedField.ActivityViewModelLazyKt("callingSource");
        provideCameraProvider callingSourceTag = new provideCameraProvider();
        callingSourceTag.RemoteActionCompatParcelizer(1);
        callingSourceBuilder.read(callingSourceTag.read()).IconCompatParcelizer();
        encodedField.read supportedFormatsBuilder = encodedField.ActivityViewModelLazyKt("supportedFormats");
        provideCameraProvider supportedFormatsTag = new provideCameraProvider();
        supportedFormatsTag.RemoteActionCompatParcelizer(2);
        supportedFormatsBuilder.read(supportedFormatsTag.read()).IconCompatParcelizer();
        encodedField.read durationMsBuilder = encodedField.ActivityViewModelLazyKt("durationMs");
        provideCameraProvider durationMsTag = new provideCameraProvider();
        durationMsTag.RemoteActionCompatParcelizer(3);
        durationMsBuilder.read(durationMsTag.read()).IconCompatParcelizer();
        encodedField.read errorCodeBuilder = encodedField.ActivityViewModelLazyKt("errorCode");
        provideCameraProvider errorCodeTag = new provideCameraProvider();
        errorCodeTag.RemoteActionCompatParcelizer(4);
        errorCodeBuilder.read(errorCodeTag.read()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        // The casts check the argument types before failing.
        GsonFutureTypeAdapter adapter = (GsonFutureTypeAdapter) value;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) context;
        // throw null raises NullPointerException, so a call whose arguments pass both casts still
        // ends in an exception and the context is left untouched.
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private deferredLanguageInstall() {
    }
}
