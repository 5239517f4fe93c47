/*
 * Singleton vibrateForError for a setExpandedTitleTypeface paired with a waveFormVibrateApiLevelO.
 * Class initialization creates INSTANCE first and then runs the static block, which builds
 * NamedField descriptors for "inferenceCommonLogEvent", "options" and "imageInfo" with tags 1, 2
 * and 3. read(...) reaches a throw after its casts, so it never returns normally.
 */
package o;

import java.io.IOException;

final class InferenceLogWriterB implements vibrateForError {
    /**
     * This runs before the static block below, so the constructor would see all three descriptor
     * fields still null and must not use them.
     */
    static final InferenceLogWriterB INSTANCE = new InferenceLogWriterB();
    private static final NamedField commonLogEventDescriptor;
    private static final NamedField optionsDescriptor;
    private static final NamedField imageInfoDescriptor;

    // Each descriptor pairs a field name with its tag number.
    static {
        NamedField.Builder commonLogEventBuilder = NamedField.builder("inferenceCommonLogEvent");
        isRestrictedUserProfile commonLogEventTag = new isRestrictedUserProfile();
        commonLogEventTag.tag(1);
        commonLogEventDescriptor = commonLogEventBuilder.read(commonLogEventTag.read()).build();
        NamedField.Builder optionsBuilder = NamedField.builder("options");
        isRestrictedUserProfile optionsTag = new isRestrictedUserProfile();
        optionsTag.tag(2);
        optionsDescriptor = optionsBuilder.read(optionsTag.read()).build();
        NamedField.Builder imageInfoBuilder = NamedField.builder("imageInfo");
        isRestrictedUserProfile imageInfoTag = new isRestrictedUserProfile();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.read(imageInfoTag.read()).build();
    }

    private InferenceLogWriterB() {
    }

    // Always fails with a NullPointerException after checking the argument types.
    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        // A non-null argument of the wrong type raises ClassCastException here instead; null
        // arguments pass both casts and reach the throw.
        setExpandedTitleTypeface setexpandedtitletypeface = (setExpandedTitleTypeface) obj;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
