/*
 * Wraps an existing Window.Callback so that touch events also reach the touch interceptors held by
 * a PDFViewModel. Every callback ends in the matching delegate method with the same arguments, and
 * the delegate's return value is returned unchanged. dispatchTouchEvent first passes the event to
 * each touch interceptor from the model, in the list's iteration order, and then hands the same
 * event on. The model's listener lists are fetched on each event, so listeners registered after
 * the wrapper is installed are still reached.
 */
package o;

import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import java.util.Iterator;
import java.util.List;

public final class WindowCallbackWrapper
implements Window.Callback {
    private final Window.Callback delegate;
    private final PDFViewModel model;

    /**
     * Neither argument is checked. A null delegate or model fails with NullPointerException on the
     * first callback that uses it.
     */
    public WindowCallbackWrapper(Window.Callback callback, PDFViewModel pDFViewModel) {
        this.delegate = callback;
        this.model = pDFViewModel;
    }

    /**
     * Generic motion events, unlike touches, bypass the model and go straight to the delegate.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    /**
     * The delegate's result is returned as the key event's outcome.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Iterator<KeyEventInterceptor> iterator = this.model.getKeyListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    /**
     * Each interceptor gets the same MotionEvent before the delegate. Nothing they return is read,
     * and the delegate's result alone decides whether the touch counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Iterator<TouchEventInterceptor> iterator = this.model.getTouchListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next().dispatchTouch(motionEvent);
        }
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    /**
     * Trackball events likewise skip the touch interceptors.
     */
    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    /**
     * Action mode start and finish are both forwarded, so the delegate sees each start together
     * with its finish.
     */
    @Override
    public void onActionModeFinished(android.view.ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public void onActionModeStarted(android.view.ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override
    public void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.delegate.onContentChanged();
    }

    /**
     * Returning the delegate's view, which may be null, leaves the choice of the window's default
     * panel to the delegate.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(featureId, menuItem);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        this.delegate.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The delegate's boolean decides whether the panel is shown.
     */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int deviceId) {
        this.delegate.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    /**
     * The two search overloads forward separately, so the delegate chooses how each is handled.
     */
    @Override
    public boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    /**
     * The two action mode overloads forward separately, and the type argument passes through
     * unchanged.
     */
    @Override
    public android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
