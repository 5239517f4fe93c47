/*
 * Round-up feature contract: connectivity check, card and detail lookups, enable and disable,
 * interest rate, terms, and saving a multiplier. Most operations take a string key. Default
 * getViewData returns a new SkeinHMacKeyGenerator_512_512 on each call.
 */
package o;

import domain.ViewDataProvider;

import common.RoundUpMultiplier;

public interface SkeinHMacKeyGenerator_512_384 extends ViewDataProvider {
    void checkForInternetConnection(SkeinHMacKeyGenerator_512_128 skeinHMacKeyGenerator_512_128);

    void checkHasRoundupAttachedActiveCards(String str);

    void disableRoundUp(String str);

    void enableRoundUp(String str);

    void getCardsForIban(String str);

    void getRoundUpDetails(String str);

    void getRoundUpInterestRate(String str);

    void getRoundUpTermsAndConditions();

    void saveRoundUpMultiplier(String str, RoundUpMultiplier roundUpMultiplier);

    default SkeinHMacKeyGenerator_512_512 read() {
        return new SkeinHMacKeyGenerator_512_512((byte) 0);
    }

    @Override
    default Object getViewData() {
        return read();
    }
}
