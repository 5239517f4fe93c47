/*
 * Contract for handling consent. Its default view data is a ConsentViewData built from a zero
 * byte, and implementers send the user's consent choice and load the URLs.
 */
package o;

import domain.ConsentViewData;
import domain.ViewDataProvider;

public interface ConsentHandler extends ViewDataProvider {
    default ConsentViewData defaultData() {
        return new ConsentViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return defaultData();
    }

    void sendConsent(boolean hasConsent);

    void getUrls();
}
