/*
 * Self-typed contract for a Throwable that can build a copy of itself, typed as its own class.
 */
package core;

public interface CopyableException<T extends Throwable & CopyableException<T>> {
    public T createCopy();
}
