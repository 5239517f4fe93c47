/*
 * Makes a key state the view data, building a new empty KeyState on every call unless an
 * implementer overrides getKeyState.
 */
package o;

public interface KeyViewDataProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return getKeyState();
    }

    default KeyState getKeyState() {
        return new KeyState();
    }
}
