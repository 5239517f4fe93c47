/*
 * Contract for an offers screen (location, country, favourites count, notification and health
 * checks), whose default getViewData returns a fresh DESedeKeyGenerator.
 */
package o;

import domain.ViewDataProvider;

public interface generateSafePrimes extends ViewDataProvider {

    void checkForHealthAuthentication();

    void checkForOfferNotificationDialog();

    void fetchFavouritesOfferCount();

    void initOfferSelectedLocation();

    void setCountryForOffers(String country);

    @Override
    default Object getViewData() {
        return createDefaultKeyGenerator();
    }

    default DESedeKeyGenerator createDefaultKeyGenerator() {
        return new DESedeKeyGenerator((byte) 0);
    }
}
