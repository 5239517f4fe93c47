/*
 * Adapts a ListView to ScrollHelper: scrolling is delegated to scrollListBy, and the scroll check
 * looks at the visible children to tell whether the list has reached its end in the requested
 * direction.
 */
package domain;

import android.widget.ListView;

public final class ListViewScrollHelper extends ScrollHelper {
    private final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTargetBy(int amount) {
        this.listView.scrollListBy(amount);
    }

    // Whether the list can still scroll in the given direction (positive: down, negative: up).
    @Override
    public boolean canTargetScroll(int direction) {
        boolean canScrollList;
        ListView listView = this.listView;
        int itemCount = listView.getCount();
        boolean z = true;
        // An empty list reports false in both directions.
        if (itemCount != 0) {
            int childCount = listView.getChildCount();
            int firstPosition = listView.getFirstVisiblePosition();
            if (direction > 0) {
                // Down is blocked only when the last item is visible and its bottom fits the list
                // height; for example, 10 items, first visible 7, 3 children and a last bottom of
                // 400 with height 400 gives false.
                if (firstPosition + childCount >= itemCount && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                    z = false;
                }
                canScrollList = z;
            } else if (direction >= 0) {
                canScrollList = false;
            } else {
                // Up is blocked only when the first item is shown and its top is not above the
                // list's top edge.
                if (firstPosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                    z = false;
                }
                canScrollList = z;
            }
        } else {
            canScrollList = false;
        }
        return canScrollList;
    }
}
