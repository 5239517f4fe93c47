/*
 * Groups data series and keeps the combined x and y extremes as well as the y extremes per axis
 * side. The varargs constructor copies the sets into a new list and computes the bounds right
 * away. After that, updateMinMax or setRange must be called whenever sets or their values change,
 * because the cached bounds are not refreshed on their own. Bounds start at sentinel values of
 * ±Float.MAX_VALUE so the first real value always replaces them. getMin and getMax use those
 * sentinels to fall back to the other axis when one side has no sets. The bulk setters push one
 * setting to every contained set.
 */
package app;

import o.Selection;
import android.graphics.Typeface;

import java.util.ArrayList;

public abstract class SeriesCollection<T extends DataSeries<? extends ChartEntry>> {

    // data sets
    protected java.util.List<T> flows;

    /**
     * Reset to -Float.MAX_VALUE before each recalculation, so any real maximum exceeds it; an
     * empty collection keeps this sentinel.
     */
    protected float maxValue = -Float.MAX_VALUE;

    protected float minValue = Float.MAX_VALUE;

    protected float maxX = -Float.MAX_VALUE;

    protected float minX = Float.MAX_VALUE;


    protected float maxLeft = -Float.MAX_VALUE;
    protected float minLeft = Float.MAX_VALUE;

    protected float maxRight = -Float.MAX_VALUE;
    protected float minRight = Float.MAX_VALUE;

    public SeriesCollection() {
        flows = new ArrayList<T>();
    }

    public SeriesCollection(T... sets) {
        // The array is copied into a fresh list, so adding sets later does not touch the caller's
        // array.
        this.flows = toList(sets);
        updateMinMax();
    }

    private java.util.List<T> toList(T[] dataSets) {
        java.util.List<T> sets = new ArrayList<T>();
        for (T dataSet : dataSets) {
            sets.add(dataSet);
        }
        return sets;
    }

    /**
     * Recalculates all minima and maxima.
     */
    public void updateMinMax() {
        calcMinMax();
    }

    /**
     * Passes the given range to every set and recalculates all minima and maxima.
     */
    public void setRange(float min, float max) {
        // Each set is asked to update its own range before the collection-wide bounds are
        // recomputed, because they are read from the sets afterwards.
        for (T dataSet : flows) {
            dataSet.updateRange(min, max);
        }
        calcMinMax();
    }

    /**
     * Calculates the overall minima and maxima as well as those of the left and right axis.
     */
    protected void calcMinMax() {

        // A null list leaves every bound as it was instead of resetting it.
        if (flows == null) {
            return;
        }

        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minX = Float.MAX_VALUE;

        // Each set widens the overall bounds; an empty list leaves the sentinels in place.
        for (T dataSet : flows) {
            accumulate(dataSet);
        }

        // Per-axis bounds are reset after the overall loop and rebuilt below from only the sets on
        // each side.
        maxLeft = -Float.MAX_VALUE;
        minLeft = Float.MAX_VALUE;
        maxRight = -Float.MAX_VALUE;
        minRight = Float.MAX_VALUE;

        T leftset = findLeft(flows);
        if (leftset != null) {
            // Seeding from the first left set, then comparing every left set including that one,
            // gives its exact extremes.
            maxLeft = leftset.getYMax();
            minLeft = leftset.getYMin();
            for (T dataSet : flows) {
                if (dataSet.getAxisSide() == ChartAxis.Side.LEFT) {
                    if (dataSet.getYMin() < minLeft)
                        minLeft = dataSet.getYMin();
                    if (dataSet.getYMax() > maxLeft)
                        maxLeft = dataSet.getYMax();
                }
            }
        }
        T rightset = findRight(flows);
        if (rightset != null) {
            maxRight = rightset.getYMax();
            minRight = rightset.getYMin();
            for (T dataSet : flows) {
                if (dataSet.getAxisSide() == ChartAxis.Side.RIGHT) {
                    if (dataSet.getYMin() < minRight)
                        minRight = dataSet.getYMin();
                    if (dataSet.getYMax() > maxRight)
                        maxRight = dataSet.getYMax();
                }
            }
        }
    }

    /**
     * returns the number of sets this object contains
     *
     * @return
     */
    public int size() {
        return flows == null ? 0 : flows.size();
    }

    /**
     * Falls back to the other axis when this side still holds its sentinel. For example, if all
     * sets are on the right with minimum 2, getMin(LEFT) returns 2. With no sets at all,
     * Float.MAX_VALUE is returned.
     */
    public float getMin(ChartAxis.Side axis) {
        float min;
        if (axis == ChartAxis.Side.LEFT) {
            min = minLeft;
            if (min == Float.MAX_VALUE) {
                min = minRight;
            }
        } else {
            min = minRight;
            if (min == Float.MAX_VALUE) {
                min = minLeft;
            }
        }
        return min;
    }

    public float getMax(ChartAxis.Side axis) {
        float max;
        if (axis == ChartAxis.Side.LEFT) {
            max = maxLeft;
            // Same fallback as getMin, using the -Float.MAX_VALUE sentinel for maxima.
            if (max == -Float.MAX_VALUE) {
                max = maxRight;
            }
        } else {
            max = maxRight;
            if (max == -Float.MAX_VALUE) {
                max = maxLeft;
            }
        }
        return max;
    }

    /**
     * Get the entry for a corresponding selection object
     *
     * @param highlight
     * @return the entry that is selected, or null if the set index is out of range
     */
    public ChartEntry getEntry(Selection highlight) {
        // Only the upper bound is checked; a negative series index reaches List.get and throws.
        if (highlight.getSeriesIndex() >= flows.size())
            return null;
        else {
            return flows.get(highlight.getSeriesIndex()).findEntry(highlight.getX(), highlight.getY());
        }
    }

    public T get(int index) {
        // Unlike getEntry, this rejects a null list and negative indexes by returning null.
        if (flows == null || index < 0 || index >= flows.size())
            return null;
        return flows.get(index);
    }

    /**
     * Accumulates the min and max values of the given set into the
     * current min and max values.
     *
     * @param dataSet
     */
    protected void accumulate(T dataSet) {

        if (maxValue < dataSet.getYMax())
            maxValue = dataSet.getYMax();
        if (minValue > dataSet.getYMin())
            minValue = dataSet.getYMin();

        if (maxX < dataSet.getXMax())
            maxX = dataSet.getXMax();
        if (minX > dataSet.getXMin())
            minX = dataSet.getXMin();

        // Any side other than LEFT is counted toward the right-axis bounds.
        if (dataSet.getAxisSide() == ChartAxis.Side.LEFT) {
            if (maxLeft < dataSet.getYMax())
                maxLeft = dataSet.getYMax();
            if (minLeft > dataSet.getYMin())
                minLeft = dataSet.getYMin();
        } else {
            if (maxRight < dataSet.getYMax())
                maxRight = dataSet.getYMax();
            if (minRight > dataSet.getYMin())
                minRight = dataSet.getYMin();
        }
    }

    protected T findLeft(java.util.List<T> sets) {
        for (T dataSet : sets) {
            // Returns the first matching set in list order, or null when none is on that side.
            if (dataSet.getAxisSide() == ChartAxis.Side.LEFT)
                return dataSet;
        }
        return null;
    }

    public T findRight(java.util.List<T> sets) {
        for (T dataSet : sets) {
            if (dataSet.getAxisSide() == ChartAxis.Side.RIGHT)
                return dataSet;
        }
        return null;
    }

    public void setDataFormatter(DataFormatter f) {
        for (T dataSet : flows) {
            dataSet.setDataFormatter(f);
        }
    }

    public void setColor(int color) {
        for (T dataSet : flows) {
            // Sets the secondary color of every set, not the main color palette.
            dataSet.setSecondaryColor(color);
        }
    }

    /**
     * Sets the typeface for all sets this data object contains.
     *
     * @param tf
     */
    public void setValueTypeface(Typeface tf) {
        for (T dataSet : flows) {
            dataSet.setTypeface(tf);
        }
    }

    public void resetFormSize() {
        for (T dataSet : flows) {
            // Gives every set a form size of 11; each set's own setFormSize decides how that
            // number is stored.
            dataSet.setFormSize(11f);
        }
    }

    /**
     * Returns the total entry count of all sets.
     *
     * @return
     */
    public int getSum() {
        // Adds the entry counts of all sets; with no sets the sum is 0. A null list throws here,
        // unlike in size.
        int sum = 0;
        for (T dataSet : flows) {
            sum += dataSet.getEntryCount();
        }
        return sum;
    }

    /**
     * Returns the set with the maximum number of entries.
     *
     * @return
     */
    public T getLargest() {
        if (flows == null || flows.isEmpty())
            return null;
        T largest = flows.get(0);
        for (T dataSet : flows) {
            // The strict comparison keeps the earliest set when several share the largest count.
            if (dataSet.getEntryCount() > largest.getEntryCount())
                largest = dataSet;
        }
        return largest;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }


    public float getMinX() {
        return minX;
    }

    public float getMaxX() {
        return maxX;
    }

    public java.util.List<T> getFlows() {
        // Returns the internal list itself, so changes made through it affect this collection
        // until the bounds are recomputed.
        return flows;
    }
}
