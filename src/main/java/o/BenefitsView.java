/*
 * View contract for loading a card's benefits, emailing one benefit and setting the toolbar title;
 * getViewData defaults to a new BenefitsViewData built with byte 0.
 */
package o;

import domain.ViewDataProvider;

public interface BenefitsView extends ViewDataProvider {
    void loadCardBenefits(String cardId);

    void sendBenefitEmail(String benefitId, String email, String cardId);

    void updateToolbarTitle(String title);

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default BenefitsViewData createViewData() {
        return new BenefitsViewData((byte) 0);
    }
}
