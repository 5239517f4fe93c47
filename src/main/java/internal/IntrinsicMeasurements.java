/*
 * Computes a node's min or max intrinsic width or height by running its normal measure pass with
 * the source wrapped as the measurable child. Each public method wraps the source in an
 * IntrinsicsAdapter tagged with the wanted kind and dimension. It builds constraints from the
 * given size and measures the node in an IntrinsicsScope made from the context and its direction.
 * The adapter answers measure with a FixedSizeItem sized from the source's intrinsic query. The
 * node's measured width or height is then read back as the result.
 */
package internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IntrinsicMeasurements {
    public static final IntrinsicMeasurements INSTANCE = new IntrinsicMeasurements();

    private IntrinsicMeasurements() {
    }

    /**
     * Width queries read getWidth of the result and height queries read getHeight. The width
     * variants pass the given size as the second constraints argument, while the height variants
     * pass it first.
     */
    public final int minIntrinsicWidth(MeasuringNode node, IntrinsicsContext context, IntrinsicsSource source, int i) {
        return node.measure((MeasuringScope) new IntrinsicsScope(context, context.direction()), (MeasurableItem) new IntrinsicsAdapter(source, IntrinsicKind.Min, Dimension.Width), ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public final int minIntrinsicHeight(MeasuringNode node, IntrinsicsContext context, IntrinsicsSource source, int i) {
        return node.measure((MeasuringScope) new IntrinsicsScope(context, context.direction()), (MeasurableItem) new IntrinsicsAdapter(source, IntrinsicKind.Min, Dimension.Height), ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public final int maxIntrinsicWidth(MeasuringNode node, IntrinsicsContext context, IntrinsicsSource source, int i) {
        return node.measure((MeasuringScope) new IntrinsicsScope(context, context.direction()), (MeasurableItem) new IntrinsicsAdapter(source, IntrinsicKind.Max, Dimension.Width), ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public final int maxIntrinsicHeight(MeasuringNode node, IntrinsicsContext context, IntrinsicsSource source, int i) {
        return node.measure((MeasuringScope) new IntrinsicsScope(context, context.direction()), (MeasurableItem) new IntrinsicsAdapter(source, IntrinsicKind.Max, Dimension.Height), ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    enum Dimension {
        Width,
        Height
    }

    enum IntrinsicKind {
        Min,
        Max
    }

    static final class IntrinsicsAdapter implements MeasurableItem {
        private final IntrinsicsSource delegate;
        private final IntrinsicKind mode;
        private final Dimension direction;

        public IntrinsicsAdapter(IntrinsicsSource source, IntrinsicKind intrinsicKind, Dimension dimension) {
            this.delegate = source;
            this.mode = intrinsicKind;
            this.direction = dimension;
        }

        @Override
        public Object getData() {
            return this.delegate.getData();
        }

        @Override
        public int minWidth(int i) {
            return this.delegate.minWidth(i);
        }

        @Override
        public int maxWidth(int i) {
            return this.delegate.maxWidth(i);
        }

        @Override
        public int minHeight(int i) {
            return this.delegate.minHeight(i);
        }

        @Override
        public int maxHeight(int i) {
            return this.delegate.maxHeight(i);
        }

        /**
         * Only the queried axis comes from the source; the other axis is filled from the
         * constraints. For example, a Max width query with a bounded max height of 100 gives width
         * = maxWidth(100) and height 100.
         */
        @Override
        public PlacedItem measure(long j) {
            PlacedItem placedItem;
            if (this.direction == Dimension.Width) {
                int width = this.mode == IntrinsicKind.Max ? this.delegate.maxWidth(ConstraintsBits.maxHeight(j)) : this.delegate.minWidth(ConstraintsBits.maxHeight(j));
                // 32767 is the fallback when the height is unbounded
                int height = ConstraintsBits.hasBoundedHeight(j) ? ConstraintsBits.maxHeight(j) : 32767;
                placedItem = new FixedSizeItem(width, height);
            } else {
                // Height queries pass the constraints' max width as the cross-axis argument to
                // minHeight or maxHeight.
                int height = this.mode == IntrinsicKind.Max ? this.delegate.maxHeight(ConstraintsBits.maxWidth(j)) : this.delegate.minHeight(ConstraintsBits.maxWidth(j));
                // 32767 is the fallback when the width is unbounded
                int width = ConstraintsBits.hasBoundedWidth(j) ? ConstraintsBits.maxWidth(j) : 32767;
                placedItem = new FixedSizeItem(width, height);
            }
            return placedItem;
        }
    }

    /**
     * Holds only a measured size. Placing it does nothing, and it reports Integer.MIN_VALUE for
     * every alignment line, so it only carries the intrinsic size back through measure.
     */
    static final class FixedSizeItem extends PlacedItem {
        public FixedSizeItem(int i, int i2) {
            setMeasuredSize(IntSizes.pack(i, i2));
        }

        @Override
        protected void placeAt(long j, float f, Function1<? super LayerProperties, Unit> function1) {
        }

        @Override
        public int alignmentLine(AlignmentKey alignmentKey) {
            return Integer.MIN_VALUE;
        }
    }
}
