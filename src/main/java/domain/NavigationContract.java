/*
 * Navigation contract: getViewData returns a new default NavigationViewData on each call, and
 * implementers decide whether to move to the next screen.
 */
package domain;

public interface NavigationContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createNavigationViewData();
    }

    default NavigationViewData createNavigationViewData() {
        return new NavigationViewData((byte) 0);
    }

    void shouldNavigateToNextScreen();
}
