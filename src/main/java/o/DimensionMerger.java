/*
 * Combines the dimensions of a set of requests into one width and height, or null when they cannot
 * agree. merge gathers each request's dimensions into a list, and mergeDimensions folds them left
 * to right from the first entry, using per-axis rules where 0 accepts any value. An empty set, or
 * any conflicting axis, yields null.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DimensionMerger {
    public static Dimensions merge(Set<Request<?>> set) {
        ArrayList arrayList = new ArrayList();
        for (Request request : set) {
            arrayList.add(request.getDimensions());
        }
        return DimensionMerger.mergeDimensions(arrayList);
    }

    private static Dimensions mergeDimensions(List<Dimensions> list) {
        if (!list.isEmpty()) {
            Dimensions dimensions = list.get(0);
            Integer width = dimensions.getWidth();
            Integer height = dimensions.getHeight();
            for (int i = 1; i < list.size(); ++i) {
                Dimensions dimensions2 = list.get(i);
                width = DimensionMerger.mergeWidths(width, Integer.valueOf(dimensions2.getWidth()));
                height = DimensionMerger.mergeHeights(height, dimensions2.getHeight());
                // Stopping at the first conflict is required, since both merge helpers call equals
                // on the current value and would throw on null.
                if (width == null || height == null) {
                    return null;
                }
            }
            return new Dimensions(width.intValue(), height.intValue());
        }
        return null;
    }

    // 0 takes the other value; otherwise both must match, else null.
    private static Integer mergeHeights(Integer current, Integer other) {
        if (current.equals(0)) {
            current = other;
        } else if (!other.equals(0) && !current.equals(other)) {
            current = null;
        }
        return current;
    }

    // 0 takes the other value; 2 gives way to anything but 1; other mismatches give null.
    private static Integer mergeWidths(Integer current, Integer other) {
        if (current.equals(0)) {
            current = other;
        } else if (!other.equals(0)) {
            // Example: widths 2 then 5 give 5, 1 then 2 or 2 then 1 give null, and 3 then 2 keeps
            // 3.
            if (current.equals(2) && !other.equals(1)) {
                current = other;
            } else if ((!other.equals(2) || current.equals(1)) && !current.equals(other)) {
                current = null;
            }
        }
        return current;
    }
}
