/*
 * Collects integer x and float y points in two parallel growable arrays and turns them into a
 * spline that get evaluates. generate sorts the points by x, keeps one point per distinct x,
 * scales x by 0.01 and passes the result to CurveFit.get with the given curve type. toString lists
 * the points after the label.
 */
package o;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class PointCurve {
    private String label;
    /**
     * Stays null until generate runs with at least one point, so get needs generate first.
     */
    public CurveFit spline;
    /**
     * Number of entries of xs and ys in use; entries past it are unused capacity.
     */
    private int size;
    protected int[] xs = new int[10];
    protected float[] ys = new float[10];

    @Override
    public String toString() {
        // A null label shows as "null"; label "alpha" with point (5, 1.234) gives "alpha[5 , 1.23]
        // ".
        String text = this.label;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.size; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(text);
            sb.append("[");
            sb.append(this.xs[i]);
            sb.append(" , ");
            sb.append(decimalFormat.format((double) this.ys[i]));
            sb.append("] ");
            text = sb.toString();
        }
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float get(float x) {
        return (float) this.spline.getPos((double) x, 0);
    }

    public void add(int x, float y) {
        int[] oldXs = this.xs;
        // Both arrays double together when full, so adding the 11th point grows 10 slots to 20 and
        // xs and ys always keep the same length.
        if (oldXs.length < this.size + 1) {
            this.xs = Arrays.copyOf(oldXs, oldXs.length * 2);
            float[] oldYs = this.ys;
            this.ys = Arrays.copyOf(oldYs, oldYs.length * 2);
        }
        int[] currentXs = this.xs;
        int index = this.size;
        currentXs[index] = x;
        this.ys[index] = y;
        this.size = index + 1;
    }

    public void generate(int type) {
        if (this.size != 0) {
            // The last index is passed, an inclusive bound.
            Sorter.sort(this.xs, this.ys, this.size - 1);
            // After sorting, equal x values are adjacent, so counting changes between neighbours
            // gives the number of distinct x values.
            int distinct = 1;
            for (int i = 1; i < this.size; i++) {
                int[] sortedXs = this.xs;
                if (sortedXs[i - 1] != sortedXs[i]) {
                    distinct++;
                }
            }
            double[] positions = new double[distinct];
            double[][] values = (double[][]) Array.newInstance(double.class, new int[]{distinct, 1});
            int next = 0;
            for (int i = 0; i < this.size; i++) {
                // Only the first entry of each run of equal x is kept; xs 100, 100, 250 give
                // positions 1.0 and 2.5.
                if (i <= 0 || this.xs[i] != this.xs[i - 1]) {
                    positions[next] = ((double) this.xs[i]) * 0.01d;
                    values[next][0] = (double) this.ys[i];
                    next++;
                }
            }
            this.spline = CurveFit.get(type, positions, values);
        }
    }

    static final class Sorter {
        // Iterative quicksort; the stack holds pairs of (high, low) bounds.
        static void sort(int[] keys, float[] values, int last) {
            // Each stacked range takes two slots: the high bound below, the low bound above.
            int[] stack = new int[(keys.length + 10)];
            stack[0] = last;
            stack[1] = 0;
            int top = 2;
            while (top > 0) {
                int low = stack[top - 1];
                int highIndex = top - 2;
                int high = stack[highIndex];
                if (low < high) {
                    int pivot = partition(keys, values, low, high);
                    // The current pair is overwritten with the left part (low, pivot - 1) and the
                    // right part (pivot + 1, high) is pushed on top, so the right part is sorted
                    // first.
                    stack[highIndex] = pivot - 1;
                    stack[top - 1] = low;
                    stack[top] = high;
                    int nextTop = top + 2;
                    int lowIndex = top + 1;
                    stack[lowIndex] = pivot + 1;
                    top = nextTop;
                } else {
                    // A range of zero or one element is popped without work.
                    top = highIndex;
                }
            }
        }

        private static int partition(int[] keys, float[] values, int low, int high) {
            // Uses the last key as pivot and swaps y values with their keys so each point stays
            // whole; keys 3, 1, 2 become 1, 2, 3 and index 1 is returned.
            int pivot = keys[high];
            int store = low;
            for (int i = low; i < high; i++) {
                if (keys[i] <= pivot) {
                    swap(keys, values, store, i);
                    store++;
                }
            }
            swap(keys, values, store, high);
            return store;
        }

        private static void swap(int[] keys, float[] values, int first, int second) {
            int key = keys[first];
            keys[first] = keys[second];
            keys[second] = key;
            float value = values[first];
            values[first] = values[second];
            values[second] = value;
        }
    }
}
