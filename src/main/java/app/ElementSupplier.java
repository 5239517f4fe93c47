/*
 * Single-method contract that yields an UnspecifiedConstraintsElement whenever get is called.
 */
package app;

public interface ElementSupplier<T> {
    UnspecifiedConstraintsElement get();
}
