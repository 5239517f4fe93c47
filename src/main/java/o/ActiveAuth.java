/*
 * A stateless singleton whose private constructor leaves INSTANCE as its only object.
 */
package o;

public final class ActiveAuth {
    public static final ActiveAuth INSTANCE = new ActiveAuth();

    private ActiveAuth() {
    }
}
