/*
 * Reports each country selection to EventTracker; the result is ignored.
 */
package o;

public final class ChipReadDurationListener implements CountrySelection.Listener {
    @Override
    public final void onResult(SelectionResult result) {
        EventTracker.trackEvent();
    }
}
