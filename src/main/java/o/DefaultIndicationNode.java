/*
 * Modifier node that turns drawing on or off from the current hover state, looked up through a
 * composition key.
 */
package o;

public final class DefaultIndicationNode extends ModifierNodes.ModifierNodeBase implements IndicationHost, DrawTarget {
    private final HoverState getHoverState() {
        return (HoverState) ModifierNodeHelper.getCurrent((IndicationHost) this, (LocalKey) CompositionKeys.defaultKey());
    }

    @Override
    public void draw(ContentDrawer contentDrawer) {
        // Drawing is enabled whenever the hover value differs from the NOT_SET value.
        contentDrawer.setEnabled(!ValueHelper.areEqual(getHoverState().getValue(), ValueHelper.NOT_SET.getValue()));
    }
}
