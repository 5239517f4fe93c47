package core;

/** Helpers for the debug texts of the coroutine states. */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The simple name of the class of {@code value}, as the states show it in their text. */
    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
