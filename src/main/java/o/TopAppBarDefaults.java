/*
 * Stateless singleton of Compose helpers that supply default insets and colors for a top bar. Both
 * composable getters wrap their work in a replaceable group with a fixed key, and they emit trace
 * events only while tracing is on. centerAlignedTopAppBarColors reads a color source through the
 * composer and passes it to colors. colors builds a getScrollRange from that source once and
 * stores it back on the source for later calls.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TopAppBarDefaults {
    public static final int $stable = 0;
    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final TopAppBarDefaults INSTANCE = new TopAppBarDefaults();

    private TopAppBarDefaults() {
    }

    public final accessoptimisticMerges windowInsets(Composer composer) {
        // The key must stay fixed across calls, and the endReplaceableGroup below must always run
        // so the composer's group stack stays balanced.
        composer.startReplaceableGroup(2143182847);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2143182847, 6, -1, "androidx.compose.material3.TopAppBarDefaults.<get-windowInsets> (AppBar.kt:788)");
        }
        accessoptimisticMerges.write companion = accessoptimisticMerges.ActivityViewModelLazyKt;
        // The insets come from a value read off the composer, combined with a result built from
        // two values of accesssetNextSnapshotIdp.read.
        accessoptimisticMerges insets = accesssetGlobalWriteObserversp.read(fullScroll.write(composer), accesssetNextSnapshotIdp.ActivityViewModelLazyKt(accesssetNextSnapshotIdp.read.viewModels(), accesssetNextSnapshotIdp.read.ActivityViewModelLazyKtviewModels1()));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return insets;
    }

    public final getScrollRange centerAlignedTopAppBarColors(Composer composer, int i) {
        composer.startReplaceableGroup(513940029);
        if (ComposerKt.isTraceInProgress()) {
            // i goes only to traceEventStart and has no effect on which colors come back.
            ComposerKt.traceEventStart(513940029, i, -1, "androidx.compose.material3.TopAppBarDefaults.centerAlignedTopAppBarColors (AppBar.kt:798)");
        }
        getScrollRange colors = colors(releaseVerticalGlow.ActivityViewModelLazyKt.write(composer));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }

    // Returns the cached colors of the source, creating and caching them on first use.
    public final getScrollRange colors(getVisibleInsets colorSource) {
        getScrollRange topAppBarColors = colorSource.read();
        // A non-null value means an earlier call already built and stored the colors, so the same
        // instance is returned again.
        if (topAppBarColors != null) {
            return topAppBarColors;
        }
        // Five colors are read from the source by token. The second is the first color unless
        // getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read, given the first color
        // and ensureViewModelStore(), is true; in that case a different lookup with another token
        // is used.
        getScrollRange created = new getScrollRange(WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()), getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()), colorSource.ensureViewModelStore()) ? WindowInsetsCompatImpl28.ActivityViewModelLazyKt(colorSource, onNestedScrollAccepted.write.RemoteActionCompatParcelizer()) : WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()), WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.IconCompatParcelizer()), WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.read()), WindowInsetsCompatImpl28.read(colorSource, onRequestFocusInDescendants.RemoteActionCompatParcelizer.write()), (byte) 0);
        // Storing the new colors on the source makes the next call return it at the null check
        // instead of building another.
        colorSource.write(created);
        return created;
    }
}
