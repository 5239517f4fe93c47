/*
 * An action whose run may throw any Throwable, checked exceptions included.
 */
package o;

@FunctionalInterface
public interface ThrowingRunnable
{
    void run() throws Throwable;
}
