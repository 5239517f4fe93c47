/*
 * Declares a source of string header maps: NONE always gives an empty map, and DEFAULT is built by
 * a HeaderSet builder with no settings applied.
 */
package o;

import java.util.Collections;
import java.util.Map;

public interface PagoHeaders {
    @Deprecated
    PagoHeaders NONE = new PagoHeaders() {
        @Override
        public Map<String, String> headers() {
            return Collections.emptyMap();
        }
    };

    PagoHeaders DEFAULT = new HeaderSet.Builder().build();

    Map<String, String> headers();
}
