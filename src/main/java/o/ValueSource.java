/*
 * Gives three untyped values through primary, secondary and tertiary getters.
 */
package o;

public interface ValueSource<T> {
    Object getPrimary();

    Object getSecondary();

    Object getTertiary();
}
