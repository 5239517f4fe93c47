/*
 * Abstract base whose subclasses supply a Throwable through getThrowable.
 */
package o;

public abstract class ThrowableSupplier
{
    protected ThrowableSupplier() {
    }

    protected abstract Throwable getThrowable();
}
