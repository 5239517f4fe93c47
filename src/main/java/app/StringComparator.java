/*
 * Casts both arguments to String and passes them to MethodDispatcher.dispatch, using the Integer
 * it returns as the ordering.
 */
package app;

import java.util.Comparator;

import shared.MethodDispatcher;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Integer) MethodDispatcher.dispatch(new Object[]{(String) first, (String) second}, 438333442, -438333442, (int) System.currentTimeMillis())).intValue();
    }
}
