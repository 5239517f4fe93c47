/*
 * Layout node for a widget's size along one axis, typed horizontal when the widget is a
 * HorizontalWidget and vertical otherwise.
 */
package o;

import java.util.Iterator;

class DimensionNode extends LayoutNode {
    public int dimensionValue;

    DimensionNode(LayoutWidget widget) {
        super(widget);
        if (widget instanceof HorizontalWidget) {
            this.type = Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int value) {
        // Only the first call sets the value and notifies dependencies in list order; later calls
        // do nothing while resolved stays true.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            Iterator<NodeListener> it = this.dependencies.iterator();
            while (it.hasNext()) {
                it.next().update();
            }
        }
    }
}
