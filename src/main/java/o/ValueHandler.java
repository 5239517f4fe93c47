/*
 * Single-method callback taking an accessshowValidationCodeInputError argument, so a lambda can
 * implement it.
 */
package o;

public interface ValueHandler {
    void handle(accessshowValidationCodeInputError values);
}
