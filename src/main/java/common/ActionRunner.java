/*
 * Keeps an RxJava Action in a ReferenceHolder and runs it when onRelease receives the held object.
 */
package common;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

final class ActionRunner extends ReferenceHolder {
    @Override
    protected void onRelease(Object obj) {
        runAction((Action) obj);
    }

    ActionRunner(Action action) {
        super(action);
    }

    protected void runAction(Action action) {
        try {
            action.run();
        } catch (Throwable th) {
            // wrapOrThrow rethrows Errors, returns RuntimeExceptions unchanged and wraps checked
            // ones, so every failure leaves unchecked.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
