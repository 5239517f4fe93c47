/*
 * Keeps ints in a max-heap stored in a list, so peek and pop give the largest value. add sifts a
 * new value up from the end; pop takes the root and keeps removing it while the same value reaches
 * the root again, sifting down after each removal. add only rejects a value equal to the first or
 * last element, so other duplicates are stored and pop drains them together.
 */
package o;

import androidx.compose.runtime.ComposerKt;
import java.util.ArrayList;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class PriorityIntSet {

    private final java.util.List<Integer> heap;

    /**
     * The byte argument is ignored; it only selects a constructor that starts from an empty
     * ArrayList.
     */
    public PriorityIntSet(byte marker) {
        this(new ArrayList<>());
    }

    /**
     * The given list is used directly as storage, neither copied nor reordered, so it should
     * already be in heap order.
     */
    public PriorityIntSet(java.util.List<Integer> ints) {
        this.heap = ints;
    }

    public final void add(int e) {
        // Skip values equal to the first or last element already stored
        if (!this.heap.isEmpty()) {
            if (this.heap.get(0) == e) {
                return;
            }
            java.util.List<Integer> heap = this.heap;
            if (heap.get(heap.size() - 1) == e) {
                return;
            }
        }
        int index = this.heap.size();
        this.heap.add(e);

        int parent;
        for (; index > 0; index = parent) {
            // Parent of index i is ((i+1)>>>1)-1, i.e. (i-1)/2: index 4 gives 5>>>1 = 2, minus 1 =
            // 1.
            parent = ((1 + index) >>> 1) - 1;
            int q = this.heap.get(parent);
            // Stops once the parent is at least e; otherwise the parent moves down into index and
            // the walk continues upward, and e lands in the final slot.
            if (e <= q) {
                break;
            }

            this.heap.set(index, q);
        }

        this.heap.set(index, e);
    }

    public final boolean isNotEmpty() {
        return !this.heap.isEmpty();
    }

    public final int peek() {
        // The root is the largest value; CollectionsKt.first throws NoSuchElementException on an
        // empty list.
        return CollectionsKt.first(this.heap);
    }

    public final int pop() {
        boolean hasElements;
        if (this.heap.size() > 0) {
            hasElements = true;
        } else {
            hasElements = false;
        }

        if (hasElements) {
            int res = this.heap.get(0);

            // Repeats while the root still equals res, so all copies leave in one call: [5,5,3]
            // loses both 5s and ends as [3].
            while (!this.heap.isEmpty() && this.heap.get(0) == res) {
                java.util.List<Integer> list = this.heap;
                // Moves the last element into the root, then drops the last slot; with one element
                // left the list becomes empty.
                list.set(0, CollectionsKt.last(list));
                list = this.heap;
                list.remove(list.size() - 1);
                int size = this.heap.size();
                int count = this.heap.size();
                int i = 0;

                for (int half = count >>> 1; i < half; ) {
                    int current = this.heap.get(i);
                    // rightIndex is 2i+2 and the left child is 2i+1; the loop stops at half =
                    // size/2, the first leaf.
                    int rightIndex = i + 1 << 1;
                    int left = this.heap.get(rightIndex - 1);
                    // The right child wins only if it exists and is strictly larger; ties go to
                    // the left child.
                    if (rightIndex < size) {
                        int right = this.heap.get(rightIndex);
                        if (right > left) {
                            if (right <= current) {
                                break;
                            }

                            this.heap.set(i, right);
                            this.heap.set(rightIndex, current);
                            i = rightIndex;
                            continue;
                        }
                    }

                    if (left <= current) {
                        break;
                    }

                    this.heap.set(i, left);
                    this.heap.set(rightIndex - 1, current);
                    i = rightIndex - 1;
                }
            }

            return res;
        } else {
            // Popping an empty set reports "Set is empty" through composeRuntimeError, then throws
            // KotlinNothingValueException if that call returns.
            String message = "Set is empty".toString();
            ComposerKt.composeRuntimeError(message);
            throw new KotlinNothingValueException();
        }
    }

    public PriorityIntSet() {
        // Starts from an empty list through the byte overload.
        this((byte) 0);
    }
}
