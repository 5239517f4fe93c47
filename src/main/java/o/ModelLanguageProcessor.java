/*
 * A single shared vibrateForError implementation whose static block builds a "modelLanguage" entry
 * tagged with 1 from a provideResources; its read method never produces output.
 */
package o;

import java.io.IOException;

final class ModelLanguageProcessor implements vibrateForError {

    static final ModelLanguageProcessor INSTANCE = new ModelLanguageProcessor();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("modelLanguage");
        provideResources resources = new provideResources();
        resources.IconCompatParcelizer(1);
        builder.read(resources.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ModelLanguageProcessor() {
    }

    @Override // o.vibrateForError
    public final void read(Object value, Object context) throws IOException {
        // Encoding always fails with a NullPointerException.
        throw null;
    }
}
