/*
 * Stateless Token singleton; the private constructor leaves INSTANCE as its only instance.
 */
package app;

public final class EmptyToken implements Token {
    public static final EmptyToken INSTANCE = new EmptyToken();

    private EmptyToken() {
    }
}
