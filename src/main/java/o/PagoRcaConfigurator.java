/*
 * Callback with a helper that calls show with svelte set to false.
 */
package o;

import android.content.Context;

public interface PagoRcaConfigurator {
    void show(Context activity, boolean svelte);

    final class Helper {
        public static void read(PagoRcaConfigurator l, Context context) {
            l.show(context, false);
        }
    }
}
