/*
 * Renderer base with two checks: whether a chart should draw values or icons at all, and whether
 * an entry lies inside the x range revealed so far by the animation. Its BarBuffer turns a bar
 * position into a pixel span, which is scaled by the animator's x phase.
 */
package o;

import com.github.mikephil.charting.animation.ChartAnimator;

import o.EntrySet.Direction;

public abstract class ChartRendererBase extends ChartRenderer {

    protected BarBuffer buffer = new BarBuffer();

    public ChartRendererBase(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * True only when the chart is visible and at least one of values or icons is enabled for
     * drawing.
     */
    protected boolean isDataReady(ChartDataProvider chart) {
        return chart.isVisible()
                && (chart.isDrawValuesEnabled() || chart.isDrawIconsEnabled());
    }

    /**
     * An entry counts as visible when its pixel is below maxX scaled by the x phase; with maxX 100
     * and phase 0.5, pixel 49 passes and pixel 50 fails. A null entry gives false.
     */
    protected boolean isVisible(Entry e, Transformer trans) {
        boolean bar = false;

        if(e != null) {
            float hw = trans.getPixelForEntry(e);
            if(!(e == null) && !(hw >= trans.getMaxX() * animator.getPhaseX())) {
                bar = true;
            }
        }
        return bar;
    }

    protected final class BarBuffer {

        public int size;
        public int start;
        public int end;

        public void feed(BarPosition barPosition, Transformer trans) {
            // The phase is clamped to 0..1, so an overshooting animator cannot stretch the span
            // beyond its full width.
            float                   phaseX      = Math.max(0f, Math.min(1f, animator.getPhaseX()));
            float                   x0          = barPosition.getX();
            float                   x1          = barPosition.getY();
            // The lower bound is looked up with DOWN and the upper bound with UP; a lookup that
            // returns null leaves that bound at 0.
            Entry                   entry0      = trans.getEntryForPixel(x0, Float.NaN, Direction.DOWN);
            Entry                   entry1      = trans.getEntryForPixel(x1, Float.NaN, Direction.UP);
            start = entry0 == null ? 0 : trans.getPixelForEntry(entry0);
            end = entry1 == null ? 0 : trans.getPixelForEntry(entry1);
            // The cast truncates toward zero; start 10, end 30 and phase 0.5 give size 10.
            size = (int) ((end - start) * phaseX);
        }
    }
}
