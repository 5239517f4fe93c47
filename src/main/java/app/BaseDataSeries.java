/*
 * Holds the display settings shared by every data series: fill and secondary color lists, label,
 * visibility and drawing flags, typeface, formatters, legend form and size, axis side, dash effect
 * and bounds. Both color lists start with one default entry each. Index lookups wrap around modulo
 * the list size, so a short palette repeats across many entries. Formatting falls back to a shared
 * default from ChartUtils until a non-null formatter is set through setDataFormatter.
 */
package app;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;

public abstract class BaseDataSeries<T extends ChartEntry> implements DataSeries<T> {

    /**
     * the colors that this DataSet uses
     */
    protected java.util.List<Integer> colors = null;

    /**
     * Parallel to colors and read through getSecondaryColorAt; setSecondaryColor shrinks it to a
     * single color.
     */
    protected java.util.List<Integer> secondaryColors = null;

    /**
     * the label string that describes the DataSet
     */
    private String label = "DataSet";

    protected boolean drawValues = true;

    /**
     * the dash path effect
     */
    private DashPathEffect dashPathEffect = null;

    protected boolean drawIcons = true;

    protected boolean visible = true;

    protected Typeface typeface;

    protected boolean drawHighlight = true;

    protected ValueFormatter valueFormatter = new ValueFormatter();

    protected float formSize = 17.0f;

    /**
     * formatter used instead of the default one when set
     */
    protected transient DataFormatter fallback;

    /**
     * Both bounds start as NaN and are returned unchanged by getLowerBound and getUpperBound; no
     * method in this class assigns them.
     */
    private float minValue = Float.NaN;
    private float maxValue = Float.NaN;

    private ChartLegend.Form form = ChartLegend.Form.DEFAULT;

    /**
     * Each list gets exactly one color so getColor and the modulo lookups work before any color is
     * configured.
     */
    public BaseDataSeries() {
        colors = new ArrayList<Integer>();
        secondaryColors = new ArrayList<Integer>();
        // default color
        colors.add(Color.rgb(140, 234, 255));
        secondaryColors.add(Color.BLACK);
    }

    public BaseDataSeries(String label) {
        // Chains to the no-argument constructor first so the default color lists exist before the
        // label is replaced.
        this();
        this.label = label;
    }

    @Override
    public int getColor() {
        // Throws IndexOutOfBoundsException when the list is empty, for example right after
        // clearColors.
        return colors.get(0);
    }

    @Override
    public int getColorAt(int index) {
        // Cycles through the palette: with three colors, index 7 maps to 7 % 3 = 1. An empty list
        // makes the modulo divide by zero and throws ArithmeticException.
        return colors.get(index % colors.size());
    }

    /**
     * Replaces all colors with the given one.
     */
    public void addColor(int color) {
        // Clearing first leaves the given color as the only entry, so every index then resolves to
        // it.
        clearColors();
        colors.add(color);
    }

    public void clearColors() {
        // Recreates the list if setColors stored null, so the clear and the later add cannot fail
        // on null.
        if (colors == null)
            colors = new ArrayList<>();
        colors.clear();
    }

    @Override
    public DataFormatter getDataFormatter() {
        // Returns the shared default while no custom formatter is stored, and the stored one
        // afterwards.
        return needsDataFormatter() ? ChartUtils.getDefaultDataFormatter() :
                fallback;
    }

    @Override
    public void setSecondaryColor(int color) {
        // Replaces the whole secondary palette, so getSecondaryColorAt returns this color for
        // every index.
        secondaryColors.clear();
        secondaryColors.add(color);
    }

    @Override
    public void setFormSize(float size) {
        // the given size is converted to pixels and applied
        formSize = ChartUtils.toPixels(size);
    }

    @Override
    public int getSecondaryColorAt(int index) {
        // Wraps the same way as getColorAt; with the single default entry every index yields
        // black.
        return secondaryColors.get(index % secondaryColors.size());
    }

    @Override
    public void setTypeface(Typeface tf) {
        typeface = tf;
    }

    @Override
    public void setDataFormatter(DataFormatter f) {
        // A null argument is ignored, so once a custom formatter is set it cannot be removed and
        // needsDataFormatter stays false.
        if (f != null)
            fallback = f;
    }

    public void disableIcons() {
        drawIcons = false;
    }

    public void enableHighlight() {
        drawHighlight = true;
    }

    public void setColors(java.util.List<Integer> mColors) {
        // Keeps the caller's list itself, so later changes to that list change this series'
        // colors; passing null makes the color getters throw.
        colors = mColors;
    }

    @Override
    public boolean needsDataFormatter() {
        return fallback == null;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    @Override
    public boolean isHighlightEnabled() {
        return drawHighlight;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public java.util.List<Integer> getColors() {
        return colors;
    }

    @Override
    public ChartAxis.Side getAxisSide() {
        return axisDependency;
    }

    /**
     * the axis this DataSet should be plotted against.
     */
    protected ChartAxis.Side axisDependency = ChartAxis.Side.LEFT;

    @Override
    public ChartLegend.Form getForm() {
        return form;
    }

    @Override
    public float getLowerBound() {
        return minValue;
    }

    @Override
    public float getUpperBound() {
        return maxValue;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }
}
