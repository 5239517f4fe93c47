/*
 * Vertically aligns each referenced widget: it clears the widget's vertical constraints, then
 * attaches its top and bottom to the configured targets, falling back to the default target.
 */
package o;

import app.WidgetReference;

public final class LoggingLevelApplier extends LayoutHelper {
    private float scale = 0.5f;
    public LoggingLevelApplier(LayoutState layout) {
        super(layout, LayoutState.HelperType.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        for (Object id : this.references) {
            WidgetReference tmpWidget = state.reference(id);
            // Clearing first keeps earlier vertical constraints from combining with the new ones.
            tmpWidget.clearVertical();
            if (this.topToTopTarget != null) {
                tmpWidget.topToTop(this.topToTopTarget);
            } else if (this.topToBottomTarget != null) {
                tmpWidget.topToBottom(this.topToBottomTarget);
            } else {
                tmpWidget.topToTop(LayoutState.DEFAULT_TARGET);
            }
            if (this.bottomToTopTarget != null) {
                tmpWidget.bottomToTop(this.bottomToTopTarget);
            } else if (this.bottomToBottomTarget != null) {
                tmpWidget.bottomToBottom(this.bottomToBottomTarget);
            } else {
                tmpWidget.bottomToBottom(LayoutState.DEFAULT_TARGET);
            }
            // A bias is set only when the scale differs from the 0.5 default.
            if (scale != 0.5f)
            	tmpWidget.verticalBias(scale);
        }
    }

}
