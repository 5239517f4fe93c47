/*
 * Supplies a new, empty AliasViewData as the default view data and declares three operations:
 * deleting an alias, fetching the alias list and fetching alias pay cards.
 */
package o;

import app.AliasViewData;
import domain.ViewDataProvider;

public interface AliasState extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createAliasViewData();
    }

    default AliasViewData createAliasViewData() {
        return new AliasViewData();
    }

    void deleteAlias(DeleteAliasAction action);

    void fetchAliasList();

    void fetchAliasPayCards();
}
