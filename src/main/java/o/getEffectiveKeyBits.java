/*
 * ViewDataProvider whose view data defaults to getDefaultData(). Each call creates a fresh getDP
 * built with byte 0. Implementers must supply checkOverdraftIncreaseLimitStatus.
 */
package o;

import domain.ViewDataProvider;

public interface getEffectiveKeyBits extends ViewDataProvider {
    @Override // domain.ViewDataProvider
    default Object getViewData() {
        return getDefaultData();
    }

    default getDP getDefaultData() {
        return new getDP((byte) 0);
    }

    void checkOverdraftIncreaseLimitStatus(String str);
}
