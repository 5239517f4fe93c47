/*
 * Implements a layout modifier node whose measurement is done entirely by a lambda. The lambda can
 * be replaced with setMeasureBlock, so the same node can take a new block without being rebuilt.
 */
package app;

public final class MeasureBlockModifier extends ModifierTypes.Node implements MeasuringNode {
    private kotlin.jvm.functions.Function3<? super MeasureContext, ? super MeasurableItem, ? super SizeConstraints, ? extends MeasureOutcome> measureBlock;

    public MeasureBlockModifier(kotlin.jvm.functions.Function3<? super MeasureContext, ? super MeasurableItem, ? super SizeConstraints, ? extends MeasureOutcome> measureBlock) {
        super();
        this.measureBlock = measureBlock;
    }

    /**
     * Takes effect on the next measure call; a measure already under way keeps the block it read.
     */
    public final void setMeasureBlock(kotlin.jvm.functions.Function3<? super MeasureContext, ? super MeasurableItem, ? super SizeConstraints, ? extends MeasureOutcome> measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        // Wraps the packed long constraints in SizeConstraints before handing them to the block.
        return this.measureBlock.invoke(context, measurable, SizeConstraints.box(constraints));
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
