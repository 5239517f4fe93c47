/*
 * Card-item storage interface exposing Flow lists and removal by IBAN.
 */
package o;

import core.CardItem;

import kotlinx.coroutines.flow.Flow;

public interface CardItemDao extends BaseDao<CardItem> {
    Flow<java.util.List<CardItem>> loadCards(String str);

    Flow<java.util.List<CardItem>> observeCards();

    void removeCard(String iban);
}
