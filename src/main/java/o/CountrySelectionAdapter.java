/*
 * Reads a map entry into a Sink by passing both, two fixed ints and the current time cut to an
 * int, to CallDispatcher.dispatch.
 */
package o;

import shared.CallDispatcher;

import java.util.Map;

public final class CountrySelectionAdapter implements PairReader {
    @Override
    public final void read(Object obj, Object obj2) {
        CallDispatcher.dispatch(new Object[]{(Map.Entry) obj, (Sink) obj2}, -428666144, 428666144, (int) System.currentTimeMillis());
    }
}
