/*
 * A RangeBase fixed to NfcInteractorSettings.DEFAULT. The BuilderMarker argument is ignored, so
 * passing null does not matter to this constructor.
 */
package domain;

import o.BuilderMarker;

public final class ModelProvider extends RangeBase {
    ModelProvider(BuilderMarker builder) {
        super(NfcInteractorSettings.DEFAULT);
    }

    private ModelProvider() {
        super(null);
        throw null;
    }
}
