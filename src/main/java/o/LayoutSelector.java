/*
 * Uses the vertical formatter for Vertical orientation and the horizontal formatter for every
 * other orientation, passing the config's items to either one.
 */
package o;

import app.LayoutConfig;

public final class LayoutSelector {
    public static final int select(LayoutConfig config) {
        return config.getOrientation() == Orientation.Vertical
                ? LayoutFormatter.formatVertical(config.getItems())
                : LayoutFormatter.formatHorizontal(config.getItems());
    }
}
