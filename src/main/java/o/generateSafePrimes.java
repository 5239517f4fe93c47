package o;

public interface generateSafePrimes extends moveToSydeVioOrPermissions {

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
