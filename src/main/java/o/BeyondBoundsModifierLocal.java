/*
 * Adds a beyond-bounds layout node to a Compose modifier chain for lazy layouts.
 * lazyLayoutBeyondBoundsModifier runs inside a replaceable group and optional trace section. It
 * remembers one BeyondBoundsModifierNode, rebuilding it when any of its five inputs changes.
 * beyondBoundsUnsupported always throws.
 */
package o;

public final class BeyondBoundsModifierLocal {
    private static final Void throwUnsupportedDirection() {
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction".toString());
    }

    public static final UiModifier lazyLayoutBeyondBoundsModifier(UiModifier modifier, final BeyondBoundsState state, final BeyondBoundsInfo beyondBoundsInfo, final boolean reverseLayout, final LayoutDirectionKind layoutDirection, final ScrollOrientation orientation, final boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        UiModifier result = modifier;
        composer.startReplaceableGroup(1331498025);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1331498025, changed, -1, "androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier (LazyLayoutBeyondBoundsModifierLocal.kt:51)");
        }
        // When disabled, the incoming modifier is returned unchanged and no remembered slot is
        // used.
        if (enabled) {
            // Remembered node is recreated whenever any of the keys changes.
            Object[] keys = {state, beyondBoundsInfo, Boolean.valueOf(reverseLayout), layoutDirection, orientation};
            composer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            for (int index = 0; index < 5; index++) {
                // The |= form still calls changed for every key, so the composer records each
                // key's value even after one has already changed.
                invalid |= composer.changed(keys[index]);
            }
            Object rememberedValue = composer.rememberedValue();
            // Empty means this is the first composition at this position, so a node must be
            // created even if no key changed.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new BeyondBoundsModifierNode(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            result = result.then((UiModifier) rememberedValue);
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Always throws, and the Void return type lets callers use it where a value is expected.
     */
    public static final Void beyondBoundsUnsupported() {
        return throwUnsupportedDirection();
    }
}
