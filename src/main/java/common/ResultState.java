/*
 * Holds a boolean result and an optional error. Shared true and false instances with no error are
 * created once, unless RuntimeFlags.disableSharedStates is set, in which case both stay null.
 */
package common;

public final class ResultState {
    static ResultState FALSE_INSTANCE;
    static ResultState TRUE_INSTANCE;
    final Throwable error;
    final boolean value;

    static {
        if (RuntimeFlags.disableSharedStates) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new ResultState(false, null);
            TRUE_INSTANCE = new ResultState(true, null);
        }
    }

    ResultState(boolean value, Throwable error) {

        this.value = value;
        this.error = error;
    }
}
