/*
 * Converts window-extension layout data into androidx.window layout objects for one window.
 * windowLayoutInfo picks the current window metrics for the context, toWindowLayoutInfo walks
 * every display feature, and toFoldingLayout keeps only folding features whose type, state and
 * bounds all qualify; anything else is dropped rather than reported.
 */
package app

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

object ExtensionLayoutConverter {
    /**
     * Returns null unless the type is fold or hinge, the state is flat or half-opened, and
     * matchesBounds accepts the feature's bounds within the window; each let stops at the first
     * null.
     */
    fun toFoldingLayout(metrics: WindowMetricsData, oemFeature: FoldingFeature): FoldingInfo? {
        return when (oemFeature.`type`) {
            FoldingFeature.TYPE_FOLD -> { FoldingInfoImpl.Type.FOLD }
            FoldingFeature.TYPE_HINGE -> { FoldingInfoImpl.Type.HINGE }
            else -> { null }
        }?.let { androidType ->
            when (oemFeature.`state`) {
                FoldingFeature.STATE_FLAT -> { FoldingInfo.State.FLAT }
                FoldingFeature.STATE_HALF_OPENED -> { FoldingInfo.State.HALF_OPENED }
                else -> { null }
            }?.let { androidState ->
                val newBounds: Rect = oemFeature.getBounds()
                when {
                    matchesBounds(metrics, WindowBounds(newBounds)) -> { FoldingInfoImpl(WindowBounds(oemFeature.getBounds()), androidType, androidState) }
                    else -> { null }
                }
            }
        }
    }

    /**
     * From R any context is measured; on Q only an Activity is accepted, and below Q, or with a
     * non-Activity context on Q, the call throws.
     */
    fun windowLayoutInfo(context: Context, info: WindowLayoutInfo): androidx.window.layout.WindowLayoutInfo {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                toWindowLayoutInfo(
                    WindowMetricsSource.currentWindowMetrics(context), info
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                when (context) {
                    is Activity -> {
                        toWindowLayoutInfo(
                            WindowMetricsSource.currentWindowMetrics(context), info
                        )
                    }
                    else -> throw UnsupportedOperationException(
                        "Display Features are only supported after Q. " +
                            "Display features for non-Activity contexts are not expected to be reported on " +
                            "devices running Q."
                    )
                }
            }
            else -> throw UnsupportedOperationException(
                "Display Features are only supported after Q. " +
                    "Display features for non-Activity contexts are not expected to be reported on " +
                    "devices running Q."
            )
        }
    }

    /**
     * Features that convert to null are skipped, so the result may hold fewer entries than the
     * input, or none at all.
     */
    fun toWindowLayoutInfo(metrics: WindowMetricsData, oemWindowLayoutInfo: WindowLayoutInfo): androidx.window.layout.WindowLayoutInfo {
        return androidx.window.layout.WindowLayoutInfo(
            ArrayList<FoldingInfo>().apply {
                oemWindowLayoutInfo.displayFeatures.forEach { feature ->
                    when (feature) {
                        is FoldingFeature -> { toFoldingLayout(metrics, feature) }
                        else -> { null }
                    }?.let { add(it) }
                }
            }
        )
    }

    // A feature has to span the window's full width or height without covering the whole window.
    private fun matchesBounds(metrics: WindowMetricsData, featureBounds: WindowBounds): Boolean {
        // Example with a 1080x2400 window: a 1080x100 band passes both checks and returns true; a
        // 500x100 box fails the second check because neither side matches; a 1080x2400 feature
        // reaches the last branch and returns false.
        val windowBounds: Rect = metrics.getBounds()
        return when {
            featureBounds.isEmpty -> { false }
            featureBounds.width != windowBounds.width() && featureBounds.height != windowBounds.height() -> { false }
            featureBounds.width < windowBounds.width() && featureBounds.height < windowBounds.height() -> { false }
            else -> !(
                windowBounds.height() == featureBounds.height &&
                windowBounds.width() == featureBounds.width
            )
        }
    }
}
