/*
 * Keyed payload that also reports a set of data transport encodings.
 */
package o;

import java.util.Set;

public interface SelectionSource extends KeyedPayload {
    Set<com.google.android.datatransport.Encoding> getSelections();
}
