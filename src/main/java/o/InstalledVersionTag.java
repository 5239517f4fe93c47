/*
 * Static factory that builds an errorCode from a string, with null as the second argument.
 */
package o;

public final class InstalledVersionTag {
    public static errorCode of(String str) {
        return new errorCode(str, null);
    }
}
