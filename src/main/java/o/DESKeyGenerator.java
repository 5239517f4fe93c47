/*
 * Supplies view data for a health-login screen: getViewData returns a new ViewDataState from
 * newGenerator, while implementers provide the four login-related actions.
 */
package o;

import domain.ViewDataProvider;

import ro.fenbeto.repository.model.HealthLogin;

public interface DESKeyGenerator extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return newGenerator();
    }

    default ViewDataState newGenerator() {
        return new ViewDataState((byte) 0);
    }

    void checkGooglePlayServicesAvailable();

    void requestGoogleSignInExtension();

    void retrieveFitbitLoginUrl();

    void updateHealthLoginState(HealthLogin healthLogin);
}
