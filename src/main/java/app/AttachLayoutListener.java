/*
 * Runs a callback on each global layout pass of a view, but only while that view is attached to a
 * window. Attach and detach events add and remove the layout listener, and the registered flag
 * stops it from being added or removed twice. Call dispose to drop both listeners.
 */
package app;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class AttachLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final Function0<Unit> callback;
    private boolean registered;
    private final View view;

    public AttachLayoutListener(View view, Function0<Unit> function0) {
        this.view = view;
        this.callback = function0;
        view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
        // A view that is already attached gets no new attach event, so registration is tried here
        // as well.
        register();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        register();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        unregister();
    }

    @Override
    public void onGlobalLayout() {
        this.callback.invoke();
    }

    private final void register() {
        // On a detached view this does nothing; the later attach event registers instead.
        if (!this.registered && this.view.isAttachedToWindow()) {
            this.view.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            this.registered = true;
        }
    }

    private final void unregister() {
        if (this.registered) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            this.registered = false;
        }
    }

    /**
     * After this the callback stops and stays stopped, even if the view is attached again.
     */
    public final void dispose() {
        unregister();
        this.view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
    }
}
