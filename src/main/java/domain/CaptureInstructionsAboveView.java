/*
 * View data provider whose view data defaults to the layout adjuster, which is a new
 * AliasPaySelectCardState on each call unless overridden.
 */
package domain;

import core.AliasPaySelectCardState;

public interface CaptureInstructionsAboveView extends ViewDataProvider
{
    default AliasPaySelectCardState getLayoutAdjuster() {
        return new AliasPaySelectCardState();
    }
    
    void getAliases(final String value);
    
    void getPaymentCard(final String value);
    
    void getUrls();
    
    @Override
    default Object getViewData() {
        return this.getLayoutAdjuster();
    }
}
