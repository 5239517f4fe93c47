/*
 * Holds styling for one line series in a chart: how it is drawn, the series colours, the circle
 * radius, the line width, the cubic intensity, the dash effect, the value formatter and whether
 * values and circles are shown. Callers read it through the LineDataSource getters. Only
 * disableDrawValues changes anything after construction, so every other setting keeps the default
 * set here.
 */
package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public final class LineDataSet
extends BaseLineDataSet<ChartEntry>
implements LineDataSource {
    private Mode mode = Mode.LINEAR;
    private List<Integer> colors = null;
    /**
     * -1 is the initial value and nothing in this class changes it.
     */
    private int colorIndex = -1;
    private float circleRadius = 8.0f;
    private float lineWidth = 4.0f;
    private float cubicIntensity = 0.2f;
    private DashPathEffect dashPathEffect = null;
    private ChartFormatter valueFormatter = new DefaultChartFormatter();
    private boolean drawValues = true;
    private boolean drawCircles = true;

    public LineDataSet(List<ChartEntry> list, String string) {
        super(list, string);
        // Field initializers run after super returns, so colors is null at this point and a new
        // list is made.
        if (this.colors == null) {
            this.colors = new ArrayList();
        }
        this.colors.clear();
        // After construction the series has exactly one colour, a light cyan-blue.
        this.colors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public Mode getMode() {
        return this.mode;
    }

    @Override
    @Deprecated
    public boolean isSteppedMode() {
        return this.mode == Mode.STEPPED;
    }

    @Override
    public ChartFormatter getValueFormatter() {
        return this.valueFormatter;
    }

    @Override
    public float getCubicIntensity() {
        return this.cubicIntensity;
    }

    @Override
    public int getColor(int n) {
        // Indexes the colour list directly, so any n outside 0 to getColorCount() - 1 throws
        // IndexOutOfBoundsException; with the default colours only 0 is valid.
        return this.colors.get(n);
    }

    @Override
    public int getColorIndex() {
        return this.colorIndex;
    }

    @Override
    public float getCircleRadius() {
        return this.circleRadius;
    }

    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return this.drawCircles;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    @Override
    public int getColorCount() {
        return this.colors.size();
    }

    public void disableDrawValues() {
        this.drawValues = false;
    }

    /**
     * Only LINEAR is used as a default; isSteppedMode tests for STEPPED.
     */
    public static enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER;

    }
}
