/*
 * Fills the inherited bar buffer from a data set. It adds one rectangle per plain entry, or one
 * per stack value for stacked entries. Only the first entryCount*phaseX entries are fed, heights
 * are scaled by phaseY, and the inverted flag decides which y edge comes first. reset runs once
 * the buffer is filled.
 */
package o;

public final class StackedBarRenderer extends BarPositionBuffer {

    public StackedBarRenderer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(BarEntrySet dataSet) {
        float entryCount = dataSet.getEntryCount();
        float phaseX = this.phaseX;
        // Each bar spans x plus or minus half the bar width. addBar takes the right edge as its
        // second argument and the left edge as its fourth.
        float barWidthHalf = barWidth / 2.0F;

        // The animation phase limits how many entries are fed. For example, 10 entries at a phaseX
        // of 0.5 feed indices 0 to 4.
        for (int i = 0; i < entryCount * phaseX; i++) {

            StackedEntry entry = dataSet.getEntry(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();

                float[] vals = entry.getStackValues();

                if (containsStacks && vals != null) {
                    // Positive values stack up from zero, negative values from the negative sum.
                    float negY = -entry.getNegativeSum();
                    float posY = 0.0F;
                    int k = 0;
                    while (k < vals.length) {
                        float value = vals[k];
                        float nextPosY;
                        float nextNegY;
                        float yEnd;
                        float yStart;
                        // With stack values [3, -2, 4] and negY starting at -2, the segments span
                        // 0..3, then -2..0, then 3..7.
                        if (value >= 0.0F) {
                            yStart = posY;
                            nextNegY = negY;
                            yEnd = nextPosY = value + posY;
                        } else {
                            yEnd = Math.abs(value) + negY;
                            nextNegY = Math.abs(value) + negY;
                            nextPosY = posY;
                            yStart = negY;
                        }

                        float barStart;
                        float barEnd;
                        // When inverted, barStart takes the larger y and barEnd the smaller.
                        // Otherwise the order is reversed.
                        if (inverted) {
                            barStart = yStart >= yEnd ? yStart : yEnd;
                            barEnd = !(yStart <= yEnd) ? yEnd : yStart;
                        } else {
                            barEnd = yStart >= yEnd ? yStart : yEnd;
                            barStart = yStart <= yEnd ? yStart : yEnd;
                        }

                        float phaseY = this.phaseY;
                        addBar(barStart * this.phaseY, x + barWidthHalf, phaseY * barEnd, x - barWidthHalf);
                        k++;
                        posY = nextPosY;
                        negY = nextNegY;
                    }
                } else {
                    float barStart;
                    // A plain bar runs between zero and y, and barStart and y become its two ends
                    // in the order set by the inverted flag. For example, y = -5 without inversion
                    // gives barStart -5 and y 0.
                    if (inverted) {
                        if (y >= 0.0F) {
                            barStart = y;
                        } else {
                            barStart = 0.0F;
                        }
                        if (!(y <= 0.0F)) {
                            y = 0.0F;
                        }
                    } else {
                        float barEnd = y >= 0.0F ? y : 0.0F;
                        if (!(y <= 0.0F)) {
                            barStart = 0.0F;
                        } else {
                            barStart = y;
                        }
                        y = barEnd;
                    }

                    // When y ends above zero, only y is scaled by phaseY; otherwise only barStart
                    // is scaled.
                    if (y > 0.0F) {
                        y *= this.phaseY;
                    } else {
                        barStart *= this.phaseY;
                    }

                    addBar(barStart, x + barWidthHalf, y, x - barWidthHalf);
                }
            }
        }
        reset();
    }
}
