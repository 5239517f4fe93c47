/*
 * Fixes the anchors of a match-parent widget straight from its margins and the container's size,
 * storing them in an equation system and as the widget's final bounds. Each axis is handled only
 * when the container does not wrap its content on that axis. A small bit-mask test is also
 * provided.
 */
package o;

public final class LayoutSolver {
    static boolean[] flags = new boolean[3];

    /** Fixes the position of a widget that matches its container in a dimension the container does not wrap. */
    static void solve(ContainerWidget container, EquationSystem system, LayoutWidget widget) {
        // Both states start at -1, and only an axis that gets pinned below is raised to 2.
        widget.horizontalSolvingState = -1;
        widget.verticalSolvingState = -1;
        if ((container.sizeBehaviors[0] != LayoutWidget.SizeBehavior.WRAP_CONTENT) && (widget.sizeBehaviors[0] == LayoutWidget.SizeBehavior.MATCH_PARENT)) {
            final int left = widget.leftAnchor.margin;
            // The right edge is measured from the container's width, e.g. width 300 with margins
            // 10 and 20 gives left 10 and right 280.
            final int right = container.getWidth() - widget.rightAnchor.margin;
            widget.leftAnchor.variable = system.createVariable(widget.leftAnchor);
            widget.rightAnchor.variable = system.createVariable(widget.rightAnchor);
            system.setValue(widget.leftAnchor.variable, left);
            system.setValue(widget.rightAnchor.variable, right);
            widget.horizontalSolvingState = 2;
            widget.setFinalHorizontal(left, right);
        }
        if ((container.sizeBehaviors[1] != LayoutWidget.SizeBehavior.WRAP_CONTENT) && (widget.sizeBehaviors[1] == LayoutWidget.SizeBehavior.MATCH_PARENT)) {
            final int top = widget.topAnchor.margin;
            final int bottom = container.getHeight() - widget.bottomAnchor.margin;
            widget.topAnchor.variable = system.createVariable(widget.topAnchor);
            widget.bottomAnchor.variable = system.createVariable(widget.bottomAnchor);
            system.setValue(widget.topAnchor.variable, top);
            system.setValue(widget.bottomAnchor.variable, bottom);
            // The baseline is pinned only when it has a positive distance or the visibility code
            // is 8; it sits that distance below the top, e.g. top 10 plus distance 14 gives 24.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baselineAnchor.variable = system.createVariable(widget.baselineAnchor);
                system.setValue(widget.baselineAnchor.variable, widget.baselineDistance + top);
            }
            widget.verticalSolvingState = 2;
            widget.setFinalVertical(top, bottom);
        }
    }
    /**
     * True only when every bit of i2 is set in i, e.g. i=6, i2=2 gives true and i=4, i2=2 gives
     * false; an i2 of 0 always gives true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
