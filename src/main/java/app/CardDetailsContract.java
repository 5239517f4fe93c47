package app;

import domain.ViewDataProvider;

/**
 * Loads card details and installments by card id; view data defaults to a new CardDetailsViewData
 * built with a zero byte.
 */
public interface CardDetailsContract extends ViewDataProvider {
    void getCardInstallments(String cardId);

    void loadCardDetails(String cardId);

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default CardDetailsViewData createViewData() {
        return new CardDetailsViewData((byte) 0);
    }
}
