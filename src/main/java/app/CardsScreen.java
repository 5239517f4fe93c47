/*
 * Screen contract whose default view data is a fresh CardsViewData built on each call, while
 * implementers load cards and update one card by id.
 */
package app;

public interface CardsScreen extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createViewData();
    }
    
    default CardsViewData createViewData() {
        return new CardsViewData((byte) 0);
    }

    void fetchCards();

    void updateCard(final String id, final CardDetails details);
}
