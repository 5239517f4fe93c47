/*
 * Keeps child LayoutWidgets in a growable array where only the first widgetCount slots are live,
 * and passes them on to clusters, copies and group-id lookups. add grows the array by doubling,
 * copy rebuilds the child list through a map from originals to their copies, and clear resets both
 * the count and the slots.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MultiChildWidget extends LayoutWidget implements ChildWidgetHost {
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount = 0;

    public void addChildrenToCluster(ArrayList<WidgetCluster> ignoredList, int ignoredX, WidgetCluster renderWidget) {
        for(int i = 0; i < this.widgetCount; ++i) {
            renderWidget.add(this.widgets[i]);
        }

        // Every child is added to renderWidget before any child is handed to
        // ClusterFinder.collect, so the cluster holds all direct children first.
        for(int i = 0; i < this.widgetCount; ++i) {
            ClusterFinder.collect(this.widgets[i], ignoredX, ignoredList, renderWidget);
        }

    }

    @Override
    public void add(LayoutWidget widget) {
        // Null and the widget itself are dropped silently, but duplicates are kept; a full array
        // doubles, so 4 slots become 8 when a fifth child arrives.
        if (widget != this && widget != null) {
            if (this.widgetCount + 1 > this.widgets.length) {
                this.widgets = (LayoutWidget[])Arrays.copyOf(this.widgets, this.widgets.length * 2);
            }

            this.widgets[this.widgetCount] = widget;
            ++this.widgetCount;
        }
    }

    @Override
    public void copy(LayoutWidget src, HashMap<LayoutWidget, LayoutWidget> map) {
        super.copy(src, map);
        MultiChildWidget container = (MultiChildWidget)src;
        this.widgetCount = 0;
        int numChildren = container.widgetCount;

        for(int i = 0; i < numChildren; ++i) {
            // A child with no entry in map gives null here, which add then skips, so the copy can
            // end up with fewer children than the source.
            this.add((LayoutWidget)map.get(container.widgets[i]));
        }

    }

    @Override
    public void clear() {
        this.widgetCount = 0;
        Arrays.fill(this.widgets, (Object)null);
    }

    @Override
    public void update() {
    }

    // Returns the first group id set on a child for the given type (0 or 1), or -1.
    public int findGroupId(int type) {
        for(int i = 0; i < this.widgetCount; ++i) {
            LayoutWidget child = this.widgets[i];
            if (type == 0 && child.primaryGroupId != -1) {
                return child.primaryGroupId;
            }

            if (type == 1 && child.secondaryGroupId != -1) {
                return child.secondaryGroupId;
            }
        }

        return -1;
    }
}
