/*
 * Wraps android.os.Trace sections; every write needs a matching read on the same thread.
 */
package o;

import android.os.Trace;

public final class isTooTop {
    public static void write(String str) {
        Trace.beginSection(str);
    }

    public static void read() {
        Trace.endSection();
    }
}
