/*
 * Welcome contract whose getViewData returns a new empty WelcomeViewData from an overridable
 * factory method on each call.
 */
package domain;

public interface WelcomeContract extends StaticViewDataProvider<WelcomeViewData> {
    @Override
    default Object getViewData() {
        return createWelcomeViewData();
    }

    default WelcomeViewData createWelcomeViewData() {
        return new WelcomeViewData();
    }
}
