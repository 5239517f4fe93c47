/*
 * Declares the actions a Tnc screen can trigger, such as accepting, loading HTML and emailing, and
 * supplies its view data through default methods.
 */
package o;

import domain.ViewDataProvider;

public interface TncCallbacks extends ViewDataProvider {
    void acceptTnc();

    void acceptTncSca();

    default TncViewData defaultViewData() {
        return new TncViewData((byte) 0);
    }

    void getLastAuthFlow();

    void loadTncHtml();

    void loadTncScaHtml();

    /**
     * Delegates to defaultViewData, so an implementer overriding that method changes what is
     * returned here.
     */
    @Override // o.ViewDataProvider
    default Object getViewData() {
        return defaultViewData();
    }

    void sendTncToEmail(String str);

    void setLastAuthFlow(String str);

    void setOnfidoTncAccepted();

    void setScaStateAndScaProcessInProgress();
}
