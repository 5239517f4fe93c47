/*
 * Declares a final, memberless class whose instances carry no state or behaviour.
 */
package app;

/**
 * Only the implicit no-argument constructor exists, and the class cannot be subclassed.
 */
public final class EmptyPlaceholder {
}
