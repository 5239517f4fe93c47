/*
 * Declares the operations for host card emulation cards: enabling a card by id, adding one from a
 * request, looking cards up by id, listing, refreshing, fetching and updating them, and querying
 * availability, enabled and default status. Every operation except setEnabled and currentCard
 * returns its result wrapped in a Call. The static helper fetchCardsDefault forwards to fetchCards
 * with a null list.
 */
package app;

import domain.CardRequest;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCECard;
import java.util.List;
import java.util.Map;

public interface HceService {
    void setEnabled(String id, boolean enabled);

    Call<kotlin.Unit> addCard(CardRequest request);

    Call<com.insidesecure.hce.MatrixHCECard> findCard(String id);

    Call<MatrixHCECard> getCard(String id);

    Call<List<MatrixHCECard>> getCards();

    Call<MatrixHCE> getHce();

    Call<Boolean> getEnabled();

    Call<Boolean> hasCard(com.insidesecure.hce.MatrixHCECard card);

    Call<Boolean> isAvailable();

    Call<Boolean> isDefault();

    Call<List<com.insidesecure.hce.MatrixHCECard>> listCards();

    MatrixHCECard currentCard();

    Call<com.insidesecure.hce.MatrixHCECard> loadCard(String id);

    /**
     * The map pairs string keys with lists of strings and is passed together with the card to be
     * updated.
     */
    Call<Boolean> updateCard(com.insidesecure.hce.MatrixHCECard card, Map<String, ? extends List<String>> map);

    Call<List<com.insidesecure.hce.MatrixHCECard>> refreshCards();

    Call<List<com.insidesecure.hce.MatrixHCECard>> fetchCards(List<? extends CardData> list);

    // Calls fetchCards without a card list.
         static Call fetchCardsDefault(HceService service) {
             // The raw List cast lets null type-check against the wildcard parameter, so any
             // fetchCards implementation reached this way receives a null list.
             return service.fetchCards((List) null);
        }
}
