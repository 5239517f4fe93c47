package o;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;

/**
 * Renderer state: label values, display flags and a range whose ends are currentValue and
 * targetValue; every setter here keeps delta as their absolute gap.
 */
public abstract class ChartAxisBase extends getPersonDeletedEvent {
    public int fillColor;
    public int formatterType;
    protected java.util.List<getShouldShowSelectEntity> entries;
    protected float offset;
    protected float startOffset;
    protected float endOffset;
    protected boolean centered;
    protected boolean enabled;
    protected boolean showGrid;
    protected boolean showAxis;
    protected boolean showLine;
    protected boolean clipped;
    protected boolean touchActive;
    protected boolean pending;
    protected boolean valueSet;
    public float currentValue;
    public float targetValue;
    public float delta;
    protected PersonDetailViewModelpersonDeletionConfirmed11 formatter;
    private int defaultColor;
    private float strokeWidth;
    private int gridCount;
    private int color;
    private float scale;
    public float[] values;
    public float[] positions;
    private DashPathEffect pathEffect;
    private DashPathEffect highlightPathEffect;

    public ChartAxisBase() {
        entries = new ArrayList<>();
        defaultColor = Color.GRAY;
        strokeWidth = 1f;
        gridCount = 6;
        color = Color.GRAY;
        scale = 1f;
        offset = 1f;
        showGrid = true;
        showAxis = true;
        showLine = true;
        pending = false;
        pathEffect = null;
        highlightPathEffect = null;
        startOffset = 0f;
        endOffset = 0f;
        touchActive = false;
        valueSet = false;
        values = new float[]{};
        positions = new float[]{};
        currentValue = 0f;
        targetValue = 0f;
        delta = 0f;
        addContentView = selectPerson.ActivityViewModelLazyKt(10f);
        addOnPictureInPictureModeChangedListener = selectPerson.ActivityViewModelLazyKt(5f);
        getActivityResultRegistry = selectPerson.ActivityViewModelLazyKt(5f);
    }

    /**
     * Order matters: disable() clears enabled and sets gridCount to 5, so enabled has to be set
     * after it.
     */
    public void enable() {
        disable(5);
        enabled = true;
    }

    /**
     * Empty when values is empty; null labels are skipped, and on equal lengths the earlier label
     * wins.
     */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < values.length; i++) {
            String label = getLabel(i);
            if (label != null) {
                if (longest.length() < label.length()) {
                    longest = label;
                }
            }
        }
        return longest;
    }

    /**
     * An index outside values gives an empty string instead of throwing.
     */
    public String getLabel(int index) {
        if (index >= 0 && index < values.length) {
            return getFormatter().write(values[index], this);
        } else {
            return "";
        }
    }

    public void setFormatter(PersonDetailViewModelpersonDeletionConfirmed11 f) {
        formatter = f;
    }

    /**
     * && binds tighter than ||. A missing formatter is built lazily. A default formatter whose
     * type no longer matches formatterType is replaced. Any other formatter that was set is kept
     * as is.
     */
    public PersonDetailViewModelpersonDeletionConfirmed11 getFormatter() {
        if (formatter == null || formatter instanceof PersonDetailViewModelpersonDeletionConfirmed1
                && ((PersonDetailViewModelpersonDeletionConfirmed1) formatter).IconCompatParcelizer() != formatterType) {
            formatter = new PersonDetailViewModelpersonDeletionConfirmed1(formatterType);
        }
        return formatter;
    }

    /**
     * Marks the target as explicit, so updateValues keeps it instead of deriving it from begin.
     */
    public void setTouchValue(float v) {
        touchActive = true;
        targetValue = v;
        delta = Math.abs(currentValue - targetValue);
    }

    /**
     * Marks the current value as explicit, so updateValues keeps it instead of deriving it from
     * end.
     */
    public void setValue(float v) {
        valueSet = true;
        currentValue = v;
        delta = Math.abs(currentValue - targetValue);
    }

    /**
     * Example: begin 2, end 8, both offsets 0.5 and nothing set explicitly gives target 1.5,
     * current 8.5, delta 7.
     */
    public void updateValues(float begin, float end) {
        float t = touchActive ? targetValue : begin - startOffset;
        float c = valueSet ? currentValue : end + endOffset;
        // Coinciding ends are pushed one unit apart each way, so delta becomes 2 instead of 0.
        if (Math.abs(c - t) == 0) {
            c += 1;
            t -= 1;
        }
        targetValue = t;
        currentValue = c;
        delta = Math.abs(currentValue - targetValue);
    }

    /**
     * Used by updateValues only while targetValue has not been set explicitly.
     */
    public void setStartOffsetHalf() {
        startOffset = 0.5f;
    }

    /**
     * Used by updateValues only while currentValue has not been set explicitly.
     */
    public void setEndOffsetHalf() {
        endOffset = 0.5f;
    }

    /**
     * The argument is ignored; gridCount always becomes 5.
     */
    public void disable(int lines) {
        gridCount = 5;
        enabled = false;
    }

    public void setCentered() {
        centered = true;
    }

    public void hideLine() {
        showLine = false;
    }

    public void hideGrid() {
        showGrid = false;
    }

    public void hideAxis() {
        showAxis = false;
    }

    public boolean isCentered() {
        return centered;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isClipped() {
        return clipped;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public boolean isShowAxis() {
        return showAxis;
    }

    /**
     * Returns false whatever pending holds.
     */
    public boolean isPending() {
        return pending && false;
    }

    public java.util.List<getShouldShowSelectEntity> getEntries() {
        return entries;
    }

    public int getGridCount() {
        return gridCount;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public DashPathEffect getHighlightPathEffect() {
        return highlightPathEffect;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public float getOffset() {
        return offset;
    }

    public float getScale() {
        return scale;
    }

    public DashPathEffect getPathEffect() {
        return pathEffect;
    }

    public int getColor() {
        return color;
    }
}
