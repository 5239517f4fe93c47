/*
 * Serves as a base for ZXing one-dimensional readers built on four-element counts. It owns count
 * and weight buffers that subclasses reuse and offers static helpers. These helpers pick the first
 * pattern that is close enough, add one to the count with the largest error or take one from the
 * count with the smallest, and check a ratio between counters.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class detectBlurCaptureNative extends OneDReader {
    private final int[] countsA;
    private final int[] countsB;
    private final float[] weightsA;
    private final float[] weightsB;
    private final int[] stateCounts;
    private final int[] patternBuffer;

    public detectBlurCaptureNative() {
        int[] counts = new int[4];
        this.stateCounts = counts;
        // Twice the four state counts, so eight entries; countsA and countsB each get half of
        // that, four.
        this.patternBuffer = new int[counts.length << 1];
        this.weightsA = new float[4];
        this.weightsB = new float[4];
        int length = this.patternBuffer.length / 2;
        this.countsA = new int[length];
        int length2 = this.patternBuffer.length / 2;
        this.countsB = new int[length2];
    }

    protected static int matchPattern(int[] counters, int[][] patterns) throws NotFoundException {
        int i = 0;
        while (i < patterns.length) {
            // patternMatchVariance comes from OneDReader and is given a per-element limit of 0.45.
            // The first pattern with a variance under 0.2 is returned, which may not be the
            // closest one.
            if (patternMatchVariance(counters, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
            i++;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    protected static void incrementMax(int[] counts, float[] errors) {
        float max = errors[0];
        int maxIndex = 0;
        // Uses a strict comparison, so when two errors tie the lower index is chosen; decrementMin
        // works the same way.
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > max) {
                max = errors[i];
                maxIndex = i;
            }
        }
        counts[maxIndex] = counts[maxIndex] + 1;
    }

    protected static void decrementMin(int[] counts, float[] errors) {
        float min = errors[0];
        int minIndex = 0;
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < min) {
                min = errors[i];
                minIndex = i;
            }
        }
        counts[minIndex] = counts[minIndex] - 1;
    }

    // Checks the share of the first two counters and that the widest one is below ten times the narrowest.
    protected static boolean isValidRatio(int[] counters) {
        int max = Integer.MIN_VALUE;
        int firstPair = counters[0] + counters[1];
        // Example {10, 9, 2, 2}: 19 / 23 ≈ 0.826, which is in range. If all counters are zero the
        // ratio is NaN, both comparisons fail and the method returns false.
        float ratio = ((float) firstPair) / ((float) (firstPair + counters[2] + counters[3]));
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        for (int count : counters) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // For {10, 9, 2, 2}, max is 10 and min is 2, and 10 < 20, so the method returns true.
        return max < min * 10;
    }

    /**
     * The getters return the fields themselves, not copies, so anything a subclass writes changes
     * the shared buffers.
     */
    protected final float[] weightsA() {
        return this.weightsA;
    }

    protected final int[] countsA() {
        return this.countsA;
    }

    protected final float[] weightsB() {
        return this.weightsB;
    }

    protected final int[] countsB() {
        return this.countsB;
    }

    protected final int[] stateCounts() {
        return this.stateCounts;
    }

    protected final int[] patternBuffer() {
        return this.patternBuffer;
    }
}
