/*
 * An abstract hook that takes a thrown Throwable and a suppressed Throwable; subclasses decide
 * what happens.
 */
package o;

abstract class ThrowableSuppressor {
    public abstract void write(Throwable thrown, Throwable suppressed);
}
