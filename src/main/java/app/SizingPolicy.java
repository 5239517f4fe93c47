/*
 * Layout policy whose one abstract method measures children under constraints; by default the four
 * intrinsic size queries are derived from it. Each wraps every child in an IntrinsicChildAdapter
 * carrying the min or max bound and the asked axis, and wraps the scope so the reading direction
 * is kept. It then runs measure with limits packed from the given width or height and reads the
 * height or width of the resulting layout. Overriding measure therefore also changes all four
 * intrinsics.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public interface SizingPolicy {
    SizedLayout measure(SizingScope scope, List<? extends SizableChild> children, long constraints);

    default int minIntrinsicHeight(IntrinsicSizingScope scope, List<? extends IntrinsicSizableChild> children, int width) {
        // Sized to the child count; an empty child list still runs measure, with no adapters.
        List adapters = new ArrayList(children.size());
        int size = children.size();
        for (int index = 0; index < size; index++) {
            adapters.add(new IntrinsicChildAdapter(children.get(index), IntrinsicBound.Min, IntrinsicAxis.Height));
        }
        List adapterList = adapters;
        // The given width goes in first with 0 second, and the height is returned, so width 100
        // yields measure's height under limits packed from 100, 0 and 13.
        return measure(new IntrinsicSizingScopeAdapter(scope, scope.getReadingDirection()), adapterList, SizeLimits.pack(width, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicSizingScope scope, List<? extends IntrinsicSizableChild> children, int height) {
        List adapters = new ArrayList(children.size());
        int size = children.size();
        for (int index = 0; index < size; index++) {
            adapters.add(new IntrinsicChildAdapter(children.get(index), IntrinsicBound.Min, IntrinsicAxis.Width));
        }
        List adapterList = adapters;
        // Mirrors the height case: 0 and the given height go in with 7, and the measured width is
        // returned.
        return measure(new IntrinsicSizingScopeAdapter(scope, scope.getReadingDirection()), adapterList, SizeLimits.pack(0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicSizingScope scope, List<? extends IntrinsicSizableChild> children, int width) {
        List adapters = new ArrayList(children.size());
        int size = children.size();
        for (int index = 0; index < size; index++) {
            adapters.add(new IntrinsicChildAdapter(children.get(index), IntrinsicBound.Max, IntrinsicAxis.Height));
        }
        List adapterList = adapters;
        // Uses the same packing as minIntrinsicHeight; only the adapters' bound differs, so the
        // min and max results differ only through what the children report.
        return measure(new IntrinsicSizingScopeAdapter(scope, scope.getReadingDirection()), adapterList, SizeLimits.pack(width, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicSizingScope scope, List<? extends IntrinsicSizableChild> children, int height) {
        List adapters = new ArrayList(children.size());
        int size = children.size();
        for (int index = 0; index < size; index++) {
            adapters.add(new IntrinsicChildAdapter(children.get(index), IntrinsicBound.Max, IntrinsicAxis.Width));
        }
        List adapterList = adapters;
        return measure(new IntrinsicSizingScopeAdapter(scope, scope.getReadingDirection()), adapterList, SizeLimits.pack(0, height, 7)).getWidth();
    }
}
