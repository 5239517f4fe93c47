/*
 * Handles threads' uncaught exceptions by logging each throwable, tagged with the handler's name,
 * to the error log of the owning scheduler's host.
 */
package o;

import shared.Checks;

final class TextRecognizerProvider implements Thread.UncaughtExceptionHandler {
    private final String name;

    final TaskScheduler owner;

    public TextRecognizerProvider(TaskScheduler scheduler, String s)
    {
        owner = scheduler;
        Checks.checkNotNull((Object) s);
        name = s;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        // Locking on the handler serializes log writes when several threads fail through it at
        // once.
        synchronized (this) {
            owner.host.getLogger().error().write(name, throwable);
        }
    }
}
