/*
 * Keeps a session and builds providers from the default UI list's entry. A factory-backed provider
 * is always made; the refresher-backed one may stay null.
 */
package o;

import domain.Session;

import android.content.Context;

public final class PersonTokenSource implements TokenSource {
    private final Session session;
    private final Provider provider;
    private Provider optionalProvider;

    public PersonTokenSource(Context context, Session session) {
        this.session = session;
        PersonUiList uiList = PersonUiList.DEFAULT;
        // Initialises access with the context before instance() is used to look up the entry.
        PaymentFlowAccess.init(context);
        PersonEntry entry = PaymentFlowAccess.instance().find(uiList);
        // The refresher provider is only created when the list carries the json key
        if (uiList.get().contains(JsonKeys.get("json"))) {
            this.optionalProvider = new ProviderImpl<>(new TokenRefresher(entry));
        }
        this.provider = new ProviderImpl<>(new PersonEntryFactory(entry));
    }

}
