/*
 * Captures a DialogText from the given DialogTextSource once, at construction, and returns it from
 * getText; the dialog argument is not kept.
 */
package o;

public final class AuthDialogViaOverlayWindowLambda0 {
    private final DialogText text;

    public final DialogText getText() {
        return this.text;
    }

    AuthDialogViaOverlayWindowLambda0(final DialogTextSource source, final AuthDialogViaAlertDialog dialog) {
        this.text = DialogTextSource.textOf(source);
    }
}
