package domain;

public final class Preconditions {


    /**
     * Checks that the object is non-null and throws
     * {@link NullPointerException} if false.
     *
     * @param reference     object reference
     * @param errorMessage exception description
     * @return the non-null given object reference.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
            if (reference == null) {
                throw new NullPointerException(String.valueOf(errorMessage));
            }
        return reference;
    }

    /**
     * Checks a precondition for the {@code expression}.
     *
     * @param expression the precondition.
     * @throws IllegalArgumentException if {@code expression} is false.
     */
    public static void checkArgument(boolean expression) {
            if (!expression) {
                throw new IllegalArgumentException();
            }
    }

    /**
     * Checks a precondition for the {@code expression}.
     *
     * @param expression  the precondition.
     * @param errorMessage exception description to be included in the thrown
     *                    {@link IllegalArgumentException} if {@code expression} is false.
     * @throws IllegalArgumentException if {@code expression} is false.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
            if (!expression) {
                throw new IllegalArgumentException(String.valueOf(errorMessage));
            }
    }

    public static void checkState(boolean expression, Object errorMessage) {
            if (!expression) {
                throw new IllegalStateException(String.valueOf(errorMessage));
            }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(errorMessage);
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
