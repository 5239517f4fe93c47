/*
 * Deprecated static shim that forwards canScrollList to ListView's own method.
 */
package o;

import android.widget.ListView;

@Deprecated
public final class ListViewCompat {
    @Deprecated
    public static boolean canScrollList(ListView lv, int direction) {
        return lv.canScrollList(direction);
    }
}
