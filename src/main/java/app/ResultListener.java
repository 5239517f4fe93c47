/*
 * Callback that receives a result list and a second value; Util.notifyResult passes null as that
 * value.
 */
package app;

import java.util.List;

public interface ResultListener<IT, SL> {
    void onResult(List<? extends IT> list, SL sl);

    void clear();

    final class Util {
        public static void notifyResult(ResultListener listener, List list) {
            listener.onResult(list, null);
        }
    }
}
