/*
 * Declares a CardsState repository exposing cards, error text, confirmation and UI messages as
 * flows, plus a selection reset.
 */
package o;

import core.CardsState;

import common.UiMessage;

import kotlinx.coroutines.flow.Flow;

public interface CardSelectionRepository extends DataRepository<CardsState> {
    void clearSelection();

    Flow<CardsState> getCardsFlow();

    Flow<String> getErrorMessage();

    Flow<Boolean> getIsConfirmed();

    Flow<UiMessage> getMessages();
}
