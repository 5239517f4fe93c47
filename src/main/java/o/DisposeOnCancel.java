/*
 * Disposes the held resource whenever any error is reported, without looking at the throwable
 * itself.
 */
package o;

import common.ErrorHandler;

final class DisposeOnCancel implements ErrorHandler {
    private final Disposable disposable;

    @Override public void onError(Throwable throwable) {
        disposable.dispose();
    }

    @Override public String toString() {
        return "DisposeOnCancel[" + disposable + ']';
    }

    public DisposeOnCancel(Disposable disposable) {
        this.disposable = disposable;
    }
}
