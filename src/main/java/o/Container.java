/*
 * Declares an empty generic marker interface whose type parameter T has no members here.
 */
package o;

public interface Container<T> {
}
