/*
 * Functional interface for a single cancel action that may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface ThrowingTask
{
    void cancel() throws Throwable;
}
