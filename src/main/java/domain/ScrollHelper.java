package domain;

import android.view.View;

import androidx.core.widget.AutoScrollHelper;

/**
 * The library's AutoScrollHelper for targets that scroll on one (vertical) axis only, under the
 * single-axis names that its subclasses override.
 */
public abstract class ScrollHelper extends AutoScrollHelper {
    public ScrollHelper(View target) {
        super(target);
    }

    public abstract void scrollTargetBy(int amount);

    public abstract boolean canTargetScroll(int direction);

    @Override
    public final void scrollTargetBy(int deltaX, int deltaY) {
        scrollTargetBy(deltaY);
    }

    @Override
    public final boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public final boolean canTargetScrollVertically(int direction) {
        return canTargetScroll(direction);
    }
}
