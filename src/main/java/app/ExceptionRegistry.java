/*
 * Keeps two lazily created MarkerException instances and an activation flag. All three are static
 * and volatile, so a write on one thread is visible to the others.
 */
package app;

final class ExceptionRegistry {
    private static final Object lock = new Object();
    private static volatile MarkerException firstException;
    private static volatile boolean activated;
    private static volatile MarkerException secondException;

    /**
     * Creates the instance only on the first call that finds it null; later calls keep the
     * existing one.
     */
    static void initFirst() {
        if (firstException == null) {
            firstException = new MarkerException(null);
        }
    }

    static void initSecond() {
        if (secondException == null) {
            secondException = new MarkerException(null);
        }
    }

    static boolean isActive() {
        synchronized (lock) {
            return false;
        }
    }

    static void activate() {
        activated = true;
    }
}
