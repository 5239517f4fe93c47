/*
 * Stateless singleton: the private constructor makes INSTANCE its only instance.
 */
package o;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
