/*
 * Defines a class with no fields or methods, so its instances hold no state.
 */
package o;

/**
 * Being final, it cannot be subclassed; the compiler supplies a public no-argument constructor.
 */
public final class EmptyHolder {
}
