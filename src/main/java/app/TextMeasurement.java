/*
 * Measures one CharSequence with one TextPaint lazily and caches each result for the life of the
 * instance. getMetrics runs BoringLayout measurement once with a direction heuristic derived from
 * the int direction, getWidth builds on those metrics with a fallback to Layout's desired width,
 * and getMaxLineWidth asks TextLayoutHelper on its own. No call order is needed, since each getter
 * computes what it depends on.
 */
package app;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMeasurement {
    private final CharSequence text;
    private final TextPaint paint;
    private final int direction;

    private BoringLayout.Metrics metrics;
    /**
     * Separate flag so that a null metrics result is cached too instead of being measured again.
     */
    private boolean computed;

    // NaN marks a value that has not been measured yet.
    private float cachedWidth;
    private float cachedMaxLineWidth;

    public TextMeasurement(CharSequence text, TextPaint paint, int direction) {
        this.text = text;
        this.paint = paint;
        this.direction = direction;
        this.cachedWidth = Float.NaN;
        this.cachedMaxLineWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        BoringLayout.Metrics localMetrics;
        if (!this.computed) {
            TextDirectionHeuristic heuristic = androidx.compose.ui.text.android.TextLayout_androidKt.getTextDirectionHeuristic(this.direction);
            localMetrics = androidx.compose.ui.text.android.BoringLayoutFactory.INSTANCE.measure(this.text, this.paint, heuristic);
            this.metrics = localMetrics;
            this.computed = true;
        } else {
            localMetrics = this.metrics;
        }
        return localMetrics;
    }

    public final float getMaxLineWidth() {
        float result;
        if (!Float.isNaN(this.cachedMaxLineWidth)) {
            result = this.cachedMaxLineWidth;
        } else {
            float measured = TextLayoutHelper.measureMaxLineWidth(this.text, this.paint);
            this.cachedMaxLineWidth = measured;
            result = measured;
        }
        return result;
    }

    public final float getWidth() {
        float result;
        if (!Float.isNaN(this.cachedWidth)) {
            result = this.cachedWidth;
        } else {
            BoringLayout.Metrics metrics = this.getMetrics();
            // Uses the metrics' int width when present; when metrics are null,
            // Layout.getDesiredWidth over the whole text is rounded up, so 41.2 becomes 42.
            Float desiredWidth = metrics != null ? (float) metrics.width : null;
            if (desiredWidth == null) {
                int length = this.text.length();
                desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(this.text, 0, length, this.paint));
            }

            // Pad by half a pixel when the helper reports it is needed.
            if (TextLayoutHelper.isWideText(desiredWidth, this.text, this.paint)) {
                desiredWidth += 0.5f;
            }

            // Stored after padding, so 42 padded to 42.5 is what every later call returns.
            this.cachedWidth = desiredWidth;
            result = desiredWidth;
        }
        return result;
    }
}
