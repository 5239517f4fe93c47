/*
 * Creates an OnConstraintsStateChangedListener typed to the given class token.
 */
package o;

interface ListenerFactory {
    <T> OnConstraintsStateChangedListener<T> create(Class<T> cls);
}
