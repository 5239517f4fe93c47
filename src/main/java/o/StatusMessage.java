/*
 * Annotation carrying a required integer code and a severity that defaults to Severity.DEFAULT.
 */
package o;

public @interface StatusMessage {
    Severity severity() default Severity.DEFAULT;

    int code();
}
