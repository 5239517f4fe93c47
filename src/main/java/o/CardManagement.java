/*
 * Declares card management operations: reading card data, deleting a card, fetching eligible
 * products and a connectivity check that takes a callback. Its view data is a new CardKeys.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CardManagement extends moveToSydeVioOrPermissions {

    @Override
    default Object getViewData() {
        return createKeys();
    }

    void getCardData(String copiedContent);

    void deleteCard(String cardId);

    void getEligibleProducts(String cardId);

    default CardKeys createKeys() {
        return new CardKeys((byte) 0);
    }

    void checkInternetConnection(Function0<Unit> function0);
}
