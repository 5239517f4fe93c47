package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Spider web / radar chart view.
 */
public final class RadialChartView extends BaseChartView<ChartData> {
    /**
     * Created in initChart; valuePainter is given this same instance.
     */
    private ChartAxis axis;
    private float lineWidth = 2.5f;
    private float lineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private boolean drawWeb = true;
    /**
     * Only setSkipWebLineCount writes this, and it clamps to zero or more.
     */
    private int skipCount = 0;

    protected LabelPainter labelPainter;
    protected ValuePainter valuePainter;

    public RadialChartView(Context context) {
        super(context);
    }

    public RadialChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadialChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initChart() {
        super.initChart();

        // Configure axis
        axis = new ChartAxis(ChartAxis.Position.LEFT);

        // Default line widths, converted from dp
        lineWidth = DisplayUtils.dpToPx(1.5f);
        lineWidthInner = DisplayUtils.dpToPx(0.75f);

        // Initialize grid painter for radial web
        gridPainter = new GridPainter(this, chartState, bounds);
        // Takes axis as an argument, so axis has to be assigned above this line.
        valuePainter = new ValuePainter(bounds, axis, this);
        labelPainter = new LabelPainter(bounds, settings, this);
        selectionHandler = new SelectionHandler(this);
    }

    @Override
    protected void prepareLayout() {
        super.prepareLayout();

        axis.setRange(chartData.getMin(ChartAxis.Position.LEFT),
                chartData.getMax(ChartAxis.Position.LEFT));

        // The label range spans one step per entry, e.g. 5 entries give 0 to 5.
        settings.setRange(0, chartData.getDataSet().getEntryCount());
    }


    @Override
    public void refreshChart() {
        if (chartData != null) {
            prepareLayout();

            // prepareLayout ran first, so axis.min and axis.max are current for this data.
            valuePainter.updateRange(axis.min, axis.max, axis.isReversed());
            labelPainter.updateRange(settings.min, settings.max, false);

            // The text renderer is refreshed only while a highlight is present.
            if (highlight != null && !highlight.isEmpty()) {
                textRenderer.update(chartData);
            }

            updateLabels();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (chartData != null) {
            if (settings.isEnabled()) {
                labelPainter.updateRange(settings.min, settings.max, false);
            }

            labelPainter.drawCenter(canvas);

            if (drawWeb) {
                gridPainter.drawBackground(canvas);
            }

            // An inverted axis draws its values before the grid lines and the highlight, so they
            // end up underneath them.
            if (axis.isEnabled() && axis.isInverted()) {
                valuePainter.drawValues(canvas);
            }

            gridPainter.drawGridLines(canvas);

            if (hasHighlight()) {
                gridPainter.drawHighlight(canvas, touchPoint);
            }

            // Draw axes on top of highlight
            if (axis.isEnabled() && !axis.isInverted()) {
                valuePainter.drawValues(canvas);
            }

            valuePainter.drawLabels(canvas);
            gridPainter.drawForeground(canvas);

            // Draw text on top of highlight
            textRenderer.draw(canvas);

            drawOverlay(canvas);
            drawTextOverlay(canvas);
        }
    }

    public ChartAxis getAxis() {
        return axis;
    }

    @Override
    public float getAxisMin() {
        return axis.min;
    }

    @Override
    public float getAxisMax() {
        return axis.max;
    }

    public float getAxisScale() {
        return axis.scale;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getLineWidthInner() {
        return lineWidthInner;
    }

    /**
     * Returns the radius of the largest circle that fits into the content rect.
     * @return max radius
     */
    @Override
    public float getMaxRadius() {
        RectF rect = bounds.getContentRect();
        // Uses the shorter side so the circle fits both ways, e.g. 400 x 300 gives a radius of
        // 150.
        float radius = Math.min(rect.width(), rect.height());
        return radius / 2.0f;
    }

    /**
     * Returns the radius of the content rect divided by the axis scale.
     *
     * @return the radius per axis unit
     */
    public float getRadius() {
        RectF rect = bounds.getContentRect();
        float radius = Math.min(rect.width(), rect.height());
        // Pixels per axis unit, e.g. a 300 x 300 rect with scale 50 gives 150 / 50 = 3. A scale of
        // 0 gives Infinity through float division.
        return radius / 2f / axis.scale;
    }

    /**
     * Sets the number of web lines to skip; negative values are treated as 0.
     * @param c amount
     */
    public void setSkipWebLineCount(int c) {
        skipCount = Math.max(0, c);
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setWebLineWidthInner(float width) {
        // The width is given in dp and stored in px, so getLineWidthInner returns px.
        lineWidthInner = DisplayUtils.dpToPx(width);
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    /**
     * Sets the color for the web lines in between the web points.
     */
    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /**
     * Sets the width of the web-lines that come from the center.
     */
    public void setWebLineWidth(float width) {
        // The width is given in dp and stored in px, so getLineWidth returns px.
        lineWidth = DisplayUtils.dpToPx(width);
    }

    public int getWebColor() {
        return webColor;
    }

    /**
     * Sets the color for the web-lines that come from the center.
     */
    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    /**
     * Sets the transparency used for filling the web.
     * 0 means completely transparent, 255 means completely opaque.
     *
     * Default: 150.
     */
    public void setWebAlpha(int alpha) {
        // Not clamped here; values outside 0 to 255 are stored as given.
        webAlpha = alpha;
    }

    public void setDrawWeb(boolean draw) {
        drawWeb = draw;
    }

    /**
     * Returns the angle that each slice in the chart represents.
     *
     * If the number of entries is 4, then each slice represents 90 degrees,
     * or 1/4 of the chart.
     *
     * @return the angle that each slice in the chart represents
     */
    public float getSliceAngle() {
        // With zero entries the float division yields Infinity rather than throwing.
        return 360f / chartData.getDataSet().getEntryCount();
    }

    /**
     * Returns the object-index for the provided angle. This will calculate
     * the target using the provided angle and the current object rotation.
     * So any angle can be passed in.
     */
    @Override
    public int getIndexForAngle(float angle) {
        // take the current angle of the chart into consideration
        float normalized = DisplayUtils.normalizeAngle(angle - getStartOffset());
        float sliceangle = getSliceAngle();
        int count = chartData.getDataSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            // Slice i is centred on i * sliceangle, so its upper edge lies half a slice further
            // on. With 4 entries, 30 gives 0 and 100 gives 1. 330 exceeds every edge (45, 135,
            // 225, 315) and falls through to 0, so the last half slice wraps to the first entry.
            if ((i + 1) * sliceangle - sliceangle / 2 > normalized) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected float getSpacing() {
        // A custom spacing applies only while settings are enabled; otherwise the spacing is 10
        // dp.
        return settings.isEnabled() && settings.hasCustomSpacing() ?
                settings.customSpacing : DisplayUtils.dpToPx(10);
    }

    @Override
    protected float getLabelSpacing() {
        // Label spacing is four times the current text size.
        return textRenderer.getPaint().getTextSize() * 4f;
    }
}
