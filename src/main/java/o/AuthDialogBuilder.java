/*
 * Stores a TextUtils value through a chainable setter, and build passes the builder itself to
 * createAuthDialogViaOverlayWindowlambda0. That class can read the value back through getText,
 * which returns null if setText was never called.
 */
package o;

public final class AuthDialogBuilder {
    private TextUtils text;

    public final createAuthDialogViaOverlayWindowlambda0 build() {
        return new createAuthDialogViaOverlayWindowlambda0(this, null);
    }

    public final AuthDialogBuilder setText(TextUtils textUtils) {
        this.text = textUtils;
        return this;
    }

    static TextUtils getText(AuthDialogBuilder builder) {
        return builder.text;
    }
}
