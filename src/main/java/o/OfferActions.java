/*
 * Declares the actions an offer screen can trigger: computing details, fetching health data,
 * toggling a favourite, and logging out.
 */
package o;

import ro.fenbeto.commons.model.OfferModel;

public interface OfferActions<T> extends BaseActions<T> {

    /**
     * Shortcut that always requests a forced refresh by passing true.
     */
    static void forceFetchHealthData(OfferActions actions) {
        actions.fetchHealthData(true);
    }

    void computeOfferDetails(OfferDetailsInput details);

    void fetchHealthData(boolean forceRefresh);

    void toggleFavouriteOffer(OfferModel offerModel, boolean adding);

    void logout();
}
