/*
 * Wraps a private login URL string, which read returns as it is.
 */
package o;

public final class LoginUrlHolder {
    public static final int $stable = 0;
    private String loginUrl;

    public final String read() {
        return this.loginUrl;
    }
}
