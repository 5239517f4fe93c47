/*
 * Appends one Unicode code point to the builder and returns that same builder for chaining.
 */
package o;

public final class CodePointAppender
{
    public static final StringBuilder append(final StringBuilder sb, final int n) {
        return sb.appendCodePoint(n);
    }
}
