/*
 * Declares card actions: checking reissue, picking a blocking reason, setting the toolbar title
 * and blocking a card. Its view data is a new CardBlockState from createState.
 */
package o;

import domain.ViewDataProvider;

public interface CardActions extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return createState();
    }

    default CardBlockState createState() {
        return new CardBlockState((byte) 0);
    }

    void checkIfReissueCardActive();

    void selectBlockingReason(int reasonId);

    void updateToolbarTitle(String textOptional);

    void blockCard(String cardId);
}
