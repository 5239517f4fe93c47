/*
 * Turns a bar data set into a flat float buffer, four floats per bar in left, top, right, bottom
 * order. The bars are scaled by the inherited animation phases phaseX and phaseY. feed writes one
 * rectangle per plain entry, or one per stack value when stacking is on and the entry has stack
 * values. It then calls reset. setInverted and setBarWidth take effect on the next feed.
 */
package o;

public class ValueBuffer extends ChartBuffer<BarDataSource> {
    protected int dataSetIndex = 0;
    protected boolean inverted = false;
    protected float barWidth = 1.f;
    protected int dataSetCount;
    protected boolean stacked;

    public ValueBuffer(int size, int dataSetCount, boolean stacked) {
        super(size);
        this.dataSetCount = dataSetCount;
        this.stacked = stacked;
    }

    /**
     * Writes four consecutive slots and advances index by four, so the buffer must have room for
     * every bar fed.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(BarDataSource dataSet) {
        float entryCount = dataSet.getEntryCount();
        float phase = phaseX;
        float halfWidth = this.barWidth / 2.0f;
        // phaseX limits how many entries are drawn: 10 entries at phase 0.5 stop at i < 5, drawing
        // indices 0 to 4.
        for (int i = 0; i < entryCount * phase; i++) {
            BarValue entry = dataSet.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float[] vals = entry.getStackValues();
                if (!this.stacked || vals == null) {
                    float top;
                    float bottom;
                    // Inversion swaps which edge holds y: for y = 3, normal gives top 3 and bottom
                    // 0, inverted gives top 0 and bottom 3.
                    if (this.inverted) {
                        bottom = y >= 0.0f ? y : 0.0f;
                        top = y <= 0.0f ? y : 0.0f;
                    } else {
                        top = y >= 0.0f ? y : 0.0f;
                        bottom = y <= 0.0f ? y : 0.0f;
                    }
                    // Only the edge away from zero is scaled: normal y = 3 with phaseY 0.5 gives
                    // top 1.5; inverted, bottom becomes 1.5.
                    if (top > 0.0f) {
                        top *= phaseY;
                    } else {
                        bottom *= phaseY;
                    }
                    addBar(x - halfWidth, top, x + halfWidth, bottom);
                } else {
                    // Positive values stack upwards from posY, negative ones from negY.
                    float negY = -entry.getNegativeTotal();
                    // Trace for vals {2, 3}: 2 spans 0 to 2, then 3 spans 2 to 5; if
                    // getNegativeTotal gives 5, negatives start at -5 and climb toward 0.
                    float posY = 0.0f;
                    int i2 = 0;
                    while (i2 < vals.length) {
                        float value = vals[i2];
                        float start;
                        float end;
                        // A zero value while either running total is still zero becomes an empty
                        // bar at 0 and leaves both totals unchanged.
                        if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                            start = value;
                            end = value;
                        } else if (value >= 0.0f) {
                            start = posY;
                            end = value + posY;
                            posY = end;
                        } else {
                            start = negY;
                            end = negY + Math.abs(value);
                            negY = end;
                        }
                        // top takes the larger of start and end and bottom the smaller, and
                        // inversion swaps them.
                        float top = this.inverted ? start <= end ? start : end : start >= end ? start : end;
                        float bottom = this.inverted ? start >= end ? start : end : start <= end ? start : end;
                        // Unlike the plain path, both edges are scaled by phaseY here.
                        addBar(x - halfWidth, top * phaseY, x + halfWidth, bottom * phaseY);
                        i2++;
                    }
                }
            }
        }
        // Called only after the whole data set has been written.
        reset();
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
