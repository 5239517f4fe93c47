/*
 * Runnable whose run method does nothing when invoked.
 */
package o;

public final class ExpirationDateRunnable implements Runnable
{
    @Override
    public final void run() {
    }
}
