/*
 * Abstract no-argument callable reference. invoke() returns read(). IconCompatParcelizer is
 * answered by the reflected callable, which computeReflected obtains from KClassProvider.
 */
package o;

import kotlin.reflect.KCallable;

public abstract class disableScrolling extends OverlayTextViewCompanion implements switchConfirmationMode {

    public disableScrolling() {
    }

    public disableScrolling(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return KClassProvider.RemoteActionCompatParcelizer(this);
    }

    @Override
    public Object invoke() {
        return read();
    }

    @Override
    public switchConfirmationMode.read IconCompatParcelizer() {
        // The cast assumes getReflected() yields a switchConfirmationMode; any other object makes
        // this throw ClassCastException.
        return ((switchConfirmationMode) getReflected()).IconCompatParcelizer();
    }
}
