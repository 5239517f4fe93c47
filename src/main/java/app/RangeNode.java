/*
 * Holds a fixed depth and the children list it was given, plus min and max Float values with their
 * ValueHolder data; those four start as null and change only through the setters, and the getters
 * return them as stored.
 */
package app;

import java.util.List;

final class RangeNode implements Containable {
    private final int depth;
    private final List<RangeNode> children;
    private Float minValue;
    private Float maxValue;
    private ValueHolder minData;
    private ValueHolder maxData;

    public RangeNode(int depth, List<RangeNode> children) {
        this.depth = depth;
        this.children = children;
        this.minValue = null;
        this.maxValue = null;
        this.minData = null;
        this.maxData = null;
    }

    @Override
    public boolean isContained() {
        // List.contains compares with equals, which RangeNode leaves as Object identity, so this
        // is true only when this very node is an element of its own children list.
        return this.children.contains(this);
    }

    public final void setMinData(ValueHolder data) {
        this.minData = data;
    }

    public final void setMinValue(Float minValue) {
        this.minValue = minValue;
    }

    public final void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
    }

    public final void setMaxData(ValueHolder data) {
        this.maxData = data;
    }

    public final ValueHolder getMinData() {
        return this.minData;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final Float getMinValue() {
        return this.minValue;
    }

    public final Float getMaxValue() {
        return this.maxValue;
    }

    public final ValueHolder getMaxData() {
        return this.maxData;
    }
}
