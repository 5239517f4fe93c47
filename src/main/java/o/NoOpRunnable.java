/*
 * A Runnable whose run does nothing, shared through INSTANCE.
 */
package o;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }

    /**
     * The owner argument is ignored.
     */
    NoOpRunnable(TaskOwner owner) {
    }

    private NoOpRunnable() {}
}
