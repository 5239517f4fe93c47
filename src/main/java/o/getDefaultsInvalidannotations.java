/*
 * Orders android.util.Size objects by pixel area, ascending by default or descending when built
 * with true.
 */
package o;

import android.util.Size;
import java.util.Comparator;

public final class getDefaultsInvalidannotations implements Comparator {
    /**
     * When true, the sign of every result is flipped, so larger areas come first.
     */
    private boolean reverse;

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Throws ClassCastException if either argument is not a Size.
        return compareArea((Size) obj, (Size) obj2);
    }

    public getDefaultsInvalidannotations() {
        this(false);
    }

    public getDefaultsInvalidannotations(boolean z) {
        this.reverse = z;
    }

    public int compareArea(Size size, Size size2) {
        // Widths and heights are multiplied as longs, so areas above Integer.MAX_VALUE cannot
        // overflow. Example: 1920x1080 against 1280x720 gives 2073600 - 921600 > 0, so the result
        // is 1, or -1 when reversed.
        int signum = Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
        if (this.reverse) {
            return -signum;
        }
        return signum;
    }
}
