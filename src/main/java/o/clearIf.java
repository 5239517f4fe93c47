/*
 * Remembers one report object inside the current composition and returns it as accessgetSyncp. The
 * object is created on first composition and recreated only when the observer argument or the
 * integer i changes. Otherwise the same instance is handed back across recompositions. Replaceable
 * groups and trace events wrap the work.
 */
package o;

public final class clearIf {
    public static final accessgetSyncp RemoteActionCompatParcelizer(SnapshotStateObserverObservedScopeMapderivedStateObserver1 snapshotStateObserverObservedScopeMapderivedStateObserver1, int i, androidx.compose.runtime.Composer composer, int i2) {
        composer.startReplaceableGroup(373558254);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(373558254, i2, -1, "androidx.compose.foundation.pager.rememberPagerBeyondBoundsState (PagerBeyondBoundsModifier.kt:27)");
        }
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit OR makes both changed calls run on every pass, so each key's
        // stored slot is always checked and updated.
        boolean changed = composer.changed(snapshotStateObserverObservedScopeMapderivedStateObserver1) | composer.changed(Integer.valueOf(i));
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.ActivityViewModelLazyKt()) {
            rememberedValue = new report(snapshotStateObserverObservedScopeMapderivedStateObserver1, i);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        report state = (report) rememberedValue;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return (accessgetSyncp) state;
    }
}
