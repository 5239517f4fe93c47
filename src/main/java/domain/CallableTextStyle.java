/*
 * Text style whose string comes from a Callable, called again on each resolve.
 */
package domain;

import java.util.concurrent.Callable;

final class CallableTextStyle extends BaseTextStyle {
    private final Callable callable;

    CallableTextStyle(Callable callable, Medium medium) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String resolve() {
        try {
            String call = (String) this.callable.call();
            return call;
        } catch (Exception e) {
            // Any exception from the call or from the String cast is rethrown wrapped.
            throw new RuntimeException(e);
        }
    }
}
