/*
 * Shows and hides the soft keyboard for a view. The public constructor picks InsetsImpl on API 30
 * and above and LegacyImpl below that. InsetsImpl extends LegacyImpl, so its show also runs the
 * legacy show afterwards, and its hide falls back to the legacy hide when no
 * WindowInsetsController is available.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController {
    private final BaseImpl impl;

    public KeyboardController(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new KeyboardController.InsetsImpl(anchor);
        } else {
            this.impl = new KeyboardController.LegacyImpl(anchor);
        }
    }

    /**
     * This path passes no view into InsetsImpl, so the legacy anchor is null and every legacy
     * fallback does nothing.
     */
    @Deprecated
    KeyboardController(WindowInsetsController controller) {
        this.impl = new KeyboardController.InsetsImpl(controller);
    }

    public void show() {
        this.impl.show();
    }

    public void hide() {
        this.impl.hide();
    }

    /**
     * These empty defaults are what show and hide run when no subclass overrides them.
     */
    static class BaseImpl {
        BaseImpl() {
        }

        void show() {
        }

        void hide() {
        }
    }

    static class LegacyImpl extends BaseImpl {
        private final View anchor;

        LegacyImpl(View anchor) {
            this.anchor = anchor;
        }

        @Override
        void show() {
            if (this.anchor != null) {
                View anchor = this.anchor;
                if (anchor.isInEditMode() || anchor.onCheckIsTextEditor()) {
                    anchor.requestFocus();
                } else {
                    anchor = anchor.getRootView().findFocus();
                }

                if (anchor == null) {
                    anchor = this.anchor.getRootView().findViewById(android.R.id.content);
                }

                // The keyboard is shown only when the target's window has focus, and the call is
                // posted so it runs on a later pass of the view's message queue instead of
                // immediately.
                if (anchor != null && anchor.hasWindowFocus()) {
                    View target = anchor;
                    anchor.post(() -> {
                        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(
                                "input_method");
                        imm.showSoftInput(target, 0);
                    });
                }
            }
        }

        @Override
        void hide() {
            // Hides the keyboard using the anchor's window token; with a null anchor nothing
            // happens.
            if (this.anchor != null) {
                InputMethodManager imm = (InputMethodManager) this.anchor.getContext().getSystemService(
                        "input_method");
                imm.hideSoftInputFromWindow(this.anchor.getWindowToken(), 0);
            }
        }
    }

    static class InsetsImpl extends LegacyImpl {
        /**
         * view is null when the object is built from a controller, and controller is null when it
         * is built from a view.
         */
        private View view;
        private WindowInsetsController controller;

        InsetsImpl(View anchor) {
            super(anchor);
            this.view = anchor;
        }

        InsetsImpl(WindowInsetsController controller) {
            super(null);
            this.controller = controller;
        }

        @Override
        void show() {
            // Below API 33 the input method manager is asked isActive before showing, and the
            // answer is not used.
            if (this.view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ((InputMethodManager) this.view.getContext().getSystemService(
                        "input_method")).isActive();
            }

            // A supplied controller takes priority. Otherwise the controller is fetched from the
            // view on every call, and that lookup can return null, for example while the view is
            // not attached to a window.
            WindowInsetsController controller = this.controller;
            if (controller == null) {
                View anchor = this.view;
                if (anchor != null) {
                    controller = anchor.getWindowInsetsController();
                } else {
                    controller = null;
                }
            }

            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
            }

            // The legacy show runs after the insets request as well, so both mechanisms are
            // attempted.
            super.show();
        }

        @Override
        void hide() {
            WindowInsetsController controller = this.controller;
            if (controller == null) {
                View anchor = this.view;
                if (anchor != null) {
                    controller = anchor.getWindowInsetsController();
                } else {
                    controller = null;
                }
            }

            if (controller != null) {
                // The flag is read right after the listener is added, so only a report that
                // arrives during registration and marks the IME as controllable prevents the
                // direct hide through the input method manager.
                AtomicBoolean insetsListenerInvoked = new AtomicBoolean(false);
                WindowInsetsController.OnControllableInsetsChangedListener insetsListener = (c, typeMask) ->
                        insetsListenerInvoked.set((typeMask & WindowInsets.Type.ime()) != 0);
                controller.addOnControllableInsetsChangedListener(insetsListener);

                if (!insetsListenerInvoked.get()) {
                    View anchor = this.view;
                    if (anchor != null) {
                        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(
                                "input_method");
                        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                    }
                }

                controller.removeOnControllableInsetsChangedListener(insetsListener);
                controller.hide(WindowInsets.Type.ime());
            } else {
                // With no controller at all, the legacy hide is used, and it works only when an
                // anchor view exists.
                super.hide();
            }

        }
    }
}
