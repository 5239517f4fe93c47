/*
 * Receives each ViewState passed to an implementer through onViewState.
 */
package o;

public interface ViewStateListener {
    void onViewState(ViewState state);
}
