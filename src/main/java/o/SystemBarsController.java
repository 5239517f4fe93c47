/*
 * Shows and hides status bars, navigation bars and the IME, switches light bar appearance and sets
 * bar behavior, picking one implementation by SDK level at construction. Every public method
 * forwards to that single implementation, which never changes for an instance. Implementations
 * before R edit the decor view's system UI visibility flags and the window flags. R and later use
 * WindowInsetsController, also mirroring changes to the legacy flags when a window is attached.
 * IME requests (type bit 8) go to a KeyboardController rather than to the bar flags or the insets
 * controller.
 */
package o;


import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.collection.SimpleArrayMap;

public final class SystemBarsController {
    /**
     * Chosen once in a constructor and never reassigned; each public method delegates to it.
     */
    private final ControllerBase impl;

    /**
     * Builds an insets-controller implementation with no window, so its window field stays null
     * and it skips the legacy system UI flags; below SDK 35 this is InsetsControllerImpl, which
     * forces an appearance refresh when reading light status bars.
     */
    @Deprecated
    private SystemBarsController(WindowInsetsController insetsController) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            impl = new InsetsControllerImplApi35(insetsController, this,
                    new KeyboardController(insetsController));
        } else {
            impl = new InsetsControllerImpl(insetsController, this,
                    new KeyboardController(insetsController));
        }
    }

    public SystemBarsController(Window window, View view) {
        // One KeyboardController is built from the view and shared by whichever implementation is
        // chosen.
        final KeyboardController compat = new KeyboardController(view);
        // Checks run newest SDK first, so a SDK 33 device fails the first test and gets
        // InsetsControllerImpl with the window attached, while a SDK 28 device gets
        // WindowImplApi26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            impl = new InsetsControllerImplApi35(window, this, compat);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new InsetsControllerImpl(window, this, compat);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new WindowImplApi26(window, compat);
        } else {
            impl = new WindowImplApi23(window, compat);
        }
    }

    /**
     * Wraps an existing WindowInsetsController without a Window; see the private constructor for
     * what that disables.
     */
    @Deprecated
    public static SystemBarsController create(WindowInsetsController insetsController) {
        return new SystemBarsController(insetsController);
    }

    /**
     * types is a bit mask; in the window-based implementations bit 1 means status bars, 2
     * navigation bars and 8 the IME.
     */
    public void show(int types) {
        impl.show(types);
    }

    public void hide(int types) {
        impl.hide(types);
    }

    public boolean isLightStatusBars() {
        return impl.isLightStatusBars();
    }

    public void setLightStatusBars(boolean lightStatusBars) {
        impl.setLightStatusBars(lightStatusBars);
    }

    public void setLightNavigationBars(boolean lightNavigationBars) {
        impl.setLightNavigationBars(lightNavigationBars);
    }

    public void setBehavior(int behavior) {
        impl.setBehavior(behavior);
    }

    /**
     * No-op defaults that an implementation inherits for anything it does not override, so
     * WindowImplApi23 ignores setLightNavigationBars, and isLightStatusBars returns false here.
     */
    static class ControllerBase {
        void show(int types) {
        }

        void hide(int types) {
        }

        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightStatusBars(boolean lightStatusBars) {
        }

        public void setLightNavigationBars(boolean lightNavigationBars) {
        }

        void setBehavior(int behavior) {
        }
    }

    static class WindowImpl extends ControllerBase {
        protected final Window window;
        private final KeyboardController completer;

        WindowImpl(Window window, KeyboardController completer) {
            this.window = window;
            this.completer = completer;
        }

        @Override
        void show(int types) {
            // Walks every single-bit inset type up to 256
            for (int i = 1; i <= 256; i = i << 1) {
                // Tests one bit per pass, nine passes (1, 2, 4 … 256); for types = 11 (1|2|8) it
                // shows status bars, navigation bars and the IME, and bits above 256 are never
                // examined.
                if ((types & i) != 0) {
                    showSystemBars(i);
                }
            }
        }

        private void showSystemBars(int type) {
            // Bits other than 1, 2 and 8 match no case and do nothing.
            switch (type) {
                case 1: // status bars
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    // Showing status bars clears the window FLAG_FULLSCREEN as well as the view
                    // flag, whereas hideSystemBars sets only the view flag.
                    clearWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // IME
                    completer.show();
                    break;
            }
        }

        @Override
        void hide(int types) {
            // Same single-bit walk as show, dispatching each set bit to hideSystemBars.
            for (int i = 1; i <= 256; i = i << 1) {
                if ((types & i) != 0) {
                    hideSystemBars(i);
                }
            }
        }

        private void hideSystemBars(int type) {
            switch (type) {
                case 1: // status bars
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // IME
                    completer.hide();
                    break;
            }
        }

        protected void addSystemUiFlags(int systemUiFlags) {
            // Reads the current visibility and ORs in the new bits, so flags set earlier by other
            // calls are kept.
            final View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | systemUiFlags);
        }

        protected void removeSystemUiFlags(int systemUiFlags) {
            final View decor = window.getDecorView();
            // Clears only the given bits by ANDing with their complement; other visibility flags
            // stay as they were.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~systemUiFlags);
        }

        protected void addWindowFlags(int windowFlags) {
            window.addFlags(windowFlags);
        }

        protected void clearWindowFlags(int windowFlags) {
            window.clearFlags(windowFlags);
        }

        @Override
        void setBehavior(int behavior) {
            // Records the requested behavior on the decor view
            window.getDecorView().setTag(356039078, behavior);
            // 0 clears both immersive flags, 1 sets IMMERSIVE and clears IMMERSIVE_STICKY, 2 does
            // the reverse; any other value updates only the tag and leaves the flags untouched.
            switch (behavior) {
                case 0:
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    break;
                case 1:
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                    break;
                case 2:
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    break;
            }
        }
    }

    static class WindowImplApi23 extends WindowImpl {
        WindowImplApi23(Window window, KeyboardController completer) {
            super(window, completer);
        }

        @Override
        public boolean isLightStatusBars() {
            // Reads the light-status-bar bit straight from the decor view's current system UI
            // visibility.
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }

        @Override
        public void setLightStatusBars(boolean lightStatusBars) {
            final int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // Turning light on also clears FLAG_TRANSLUCENT_STATUS and adds
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; turning it off removes only the view flag and
            // leaves those window flags as they are.
            if (lightStatusBars) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(flag);
            } else {
                removeSystemUiFlags(flag);
            }
        }
    }

    static class WindowImplApi26 extends WindowImplApi23 {
        WindowImplApi26(Window window, KeyboardController completer) {
            super(window, completer);
        }

        @Override
        public void setLightNavigationBars(boolean lightNavigationBars) {
            final int flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // Same pattern as setLightStatusBars, applied to the navigation bar and
            // FLAG_TRANSLUCENT_NAVIGATION.
            if (lightNavigationBars) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(flag);
            } else {
                removeSystemUiFlags(flag);
            }
        }
    }

    static class InsetsControllerImpl extends ControllerBase {
        /**
         * Not final because the Window constructor sets it after delegating; it stays null when
         * built from a bare WindowInsetsController, and every legacy-flag path checks for that.
         */
        protected Window window;
        final WindowInsetsController insetsController;
        final SystemBarsController owner;
        final KeyboardController completer;
        private final SimpleArrayMap<Object, WindowInsetsController.OnControllableInsetsChangedListener>
                listeners = new SimpleArrayMap<>();

        InsetsControllerImpl(Window window, SystemBarsController insetsController,
                             KeyboardController completer) {
            // Takes the controller from the window first; the window itself is stored only after
            // this call returns.
            this(window.getInsetsController(), insetsController, completer);
            this.window = window;
        }

        InsetsControllerImpl(WindowInsetsController insetsController,
                             SystemBarsController compatController,
                             KeyboardController completer) {
            this.insetsController = insetsController;
            this.owner = compatController;
            this.completer = completer;
        }

        @Override
        void show(int types) {
            // The IME type (8) is handled separately from the other inset types
            if ((types & 8) != 0) {
                completer.show();
            }
            // Bit 8 is masked out before forwarding, so for types = 9 the keyboard controller gets
            // the IME request and the insets controller receives only 1.
            insetsController.show(types & ~8);
        }

        @Override
        void hide(int types) {
            if ((types & 8) != 0) {
                completer.hide();
            }
            // Same split as show: the IME goes to the keyboard controller and the remaining bits
            // go to the insets controller.
            insetsController.hide(types & ~8);
        }

        @Override
        public boolean isLightStatusBars() {
            // Call setSystemBarAppearance with a mask of 0 so that we don't actually make any
            // changes
            insetsController.setSystemBarsAppearance(0, 0);
            // The answer is the APPEARANCE_LIGHT_STATUS_BARS bit of the appearance read after that
            // no-op call.
            return (insetsController.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void setLightStatusBars(boolean lightStatusBars) {
            // With a window, the legacy SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is mirrored too; the
            // appearance call passes the bit as both value and mask to set it, or 0 with that mask
            // to clear it, leaving other appearance bits unchanged.
            if (lightStatusBars) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            } else {
                if (window != null) {
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                insetsController.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        }

        @Override
        public void setLightNavigationBars(boolean lightNavigationBars) {
            // Mirrors setLightStatusBars for navigation bars, using the navigation-bar flag and
            // appearance bit.
            if (lightNavigationBars) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            } else {
                if (window != null) {
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                insetsController.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        }

        @Override
        void setBehavior(int behavior) {
            // With a window attached, the legacy system UI flags are used instead
            if (window != null) {
                window.getDecorView().setTag(356039078, behavior);
                // Same 0/1/2 mapping as WindowImpl.setBehavior;
                // insetsController.setSystemBarsBehavior is not called on this path.
                switch (behavior) {
                    case 0:
                        removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        break;
                    case 1:
                        removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                        break;
                    case 2:
                        removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        break;
                }
            } else {
                // Without a window the value is passed unchanged to the insets controller.
                insetsController.setSystemBarsBehavior(behavior);
            }
        }

        protected void removeSystemUiFlags(int systemUiFlags) {
            // Dereferences window, so callers must first check that it is non-null, as every
            // caller in this class does.
            final View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~systemUiFlags);
        }

        protected void addSystemUiFlags(int systemUiFlags) {
            final View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | systemUiFlags);
        }
    }

    static class InsetsControllerImplApi30 extends InsetsControllerImpl {
        InsetsControllerImplApi30(Window window,
                                  SystemBarsController compatController,
                                  KeyboardController completer) {
            super(window, compatController, completer);
        }

        InsetsControllerImplApi30(WindowInsetsController insetsController,
                                  SystemBarsController compatController,
                                  KeyboardController completer) {
            super(insetsController, compatController, completer);
        }

        @Override
        void setBehavior(int behavior) {
            // Drops the parent's window check: the behavior always goes to the insets controller,
            // and no decor tag or legacy flag is written.
            insetsController.setSystemBarsBehavior(behavior);
        }
    }

    static class InsetsControllerImplApi35 extends InsetsControllerImplApi30 {
        InsetsControllerImplApi35(Window window,
                                  SystemBarsController compatController,
                                  KeyboardController completer) {
            super(window, compatController, completer);
        }

        InsetsControllerImplApi35(WindowInsetsController insetsController,
                                  SystemBarsController compatController,
                                  KeyboardController completer) {
            super(insetsController, compatController, completer);
        }

        @Override
        public boolean isLightStatusBars() {
            // Reads the appearance directly, without the setSystemBarsAppearance(0, 0) call the
            // parent makes first.
            return (insetsController.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }
}
