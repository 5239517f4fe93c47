/*
 * Holds an int and exposes, as its state value, a range of integers around the step-sized bucket
 * that contains it. setValue recomputes the range only when the value actually changes and stores
 * it in a mutable state holder created with an equality policy. getValue and getRange both read
 * that holder.
 */
package sdk;

public final class RangeSelector implements ReadableState {
    private static final RangeCalculator calculator = new RangeCalculator((byte) 0);
    private final int step;
    private final int margin;
    private final MutableValue rangeHolder;
    /**
     * Last value set; compared so that setting the same value again skips recomputation.
     */
    private int current;

    public kotlin.ranges.IntRange getRange() {
        return (kotlin.ranges.IntRange) ((ReadableState) this.rangeHolder).getValue();
    }

    /**
     * A different value in the same bucket still recomputes but yields an equal range; for
     * example, 31 after 37 with step 10 gives the same span.
     */
    public final void setValue(int value) {
        if (value != this.current) {
            this.current = value;
            this.applyRange(RangeCalculator.rangeFor(calculator, value, this.step, this.margin));
        }

    }

    private void applyRange(kotlin.ranges.IntRange range) {
        this.rangeHolder.setValue(range);
    }

    @Override
    public Object getValue() {
        return this.getRange();
    }

    public RangeSelector(int value, int step, int margin) {
        this.step = step;
        this.margin = margin;
        this.rangeHolder = States.mutableValueOf(RangeCalculator.rangeFor(calculator, value, this.step, this.margin), States.equalityPolicy());
        this.current = value;
    }

    static final class RangeCalculator {
        public static final kotlin.ranges.IntRange rangeFor(RangeCalculator calculator, int value, int step, int margin) {
            return calculator.compute(value, step, margin);
        }

        // Aligns the value down to a multiple of step and widens the range by margin on both sides.
        private final kotlin.ranges.IntRange compute(int value, int step, int margin) {
            // With value 37, step 10 and margin 5, bucketStart is 30 and the span is 25 to 45.
            // With value 3 the lower end clamps to 0, giving 0 to 15. Integer division truncates
            // toward zero, so -7 also starts at 0, and a step of 0 throws ArithmeticException.
            int bucketStart = value / step * step;
            return Ranges.span(Math.max(bucketStart - margin, 0), bucketStart + step + margin);
        }

        private RangeCalculator() {
        }

        public RangeCalculator(byte marker) {
            this();
        }
    }
}
