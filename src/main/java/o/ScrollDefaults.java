/*
 * Singleton of Compose defaults for scrolling. It offers composable getters for the fling behavior
 * and the overscroll effect, a rule for whether the scroll direction is reversed, and the default
 * scroll config. Each composable getter wraps its work in a replaceable group with a fixed key and
 * emits trace events only while a trace is in progress. The start and end calls must stay paired
 * to keep the composer's group structure consistent.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ScrollDefaults {
    public static final ScrollDefaults INSTANCE = new ScrollDefaults();

    private ScrollDefaults() {
    }

    public final ReaderKindCompanion flingBehavior(Composer composer) {
        composer.startReplaceableGroup(1107739818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107739818, 6, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:538)");
        }
        FlingSpec group = FlingSpecs.remember(composer);
        // In this inner group, the DefaultFlingBehavior is rebuilt only when composer.changed
        // reports a new fling spec or the slot is still empty; otherwise the stored instance is
        // reused across recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(group);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DefaultFlingBehavior(group);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        DefaultFlingBehavior flingBehavior = (DefaultFlingBehavior) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return (ReaderKindCompanion) flingBehavior;
    }

    public final Overscroll overscrollEffect(Composer composer) {
        composer.startReplaceableGroup(1809802212);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1809802212, 6, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect (Scrollable.kt:551)");
        }
        Overscroll overscroll = Overscrolls.remember(composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return overscroll;
    }

    /**
     * Only right-to-left text with a non-vertical orientation returns z unchanged; every other
     * combination inverts it, so Ltr with Vertical and z false yields true.
     */
    public final boolean reverseScroll(TextDirection textDirection, ScrollOrientation orientation, boolean z) {
        if (textDirection != TextDirection.Rtl || orientation == ScrollOrientation.Vertical) {
            return !z;
        }
        return z;
    }

    public final ScrollConfig defaultConfig() {
        return ScrollConfig.Companion.getDefault();
    }
}
