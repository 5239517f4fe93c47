package o;

import android.content.Context;

public interface PagoRcaConfigurator {
    void read(Context activity, boolean svelte);

    final class Helper {
        public static void read(PagoRcaConfigurator l, Context context) {
            l.read(context, false);
        }
    }
}
