/*
 * Returns the system-bar window insets inside a Compose replaceable group, with trace events
 * around it when tracing is on.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SystemBarsDefaultInsets {
    public static final androidx.compose.foundation.layout.WindowInsets getSystemBarsForVisualComponents(Composer composer) {
        // Must be matched by endReplaceableGroup before returning so the composer's groups stay
        // balanced.
        composer.startReplaceableGroup(1816710665);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1816710665, 6, -1, "androidx.compose.material3.<get-systemBarsForVisualComponents> (SystemBarsDefaultInsets.android.kt:24)");
        }
        androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
        // Checked again so that traceEventEnd runs only when tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return insets;
    }
}
