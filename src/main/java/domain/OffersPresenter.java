/*
 * Declares presenter operations for fetching, refreshing and favouriting offers, choosing a
 * location and sending health data, and routes getViewData through read.
 */
package domain;

import java.util.List;

import ro.fenbeto.commons.model.OfferModel;

public interface OffersPresenter extends ViewDataSource {
    void computeOfferDetails(OfferDetailsRequest docModel);

    void fetchOffers(OffersFetchOptions options);

    void initOfferSelectedLocation();

    void refreshOffers(List<OfferModel> offers);

    void saveOffersSelectedLocation(String locationId, String locationName);

    void sendHealthData();

    /**
     * Returns void, so its outcome cannot come back to the caller directly.
     */
    void shouldShowFilterButton();

    void toggleFavouriteOffer(OfferModel offer, boolean isFavourite);

    @Override
    default Object getViewData() {
        return read();
    }

    /**
     * By default returns an OffersViewData built from byte zero; overriding it changes what
     * getViewData returns.
     */
    default OffersViewData read() {
        return new OffersViewData((byte) 0);
    }
}
