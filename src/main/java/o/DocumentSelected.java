/*
 * View data provider whose getViewData returns a fresh DocumentViewData on each call, so
 * implementers only need markPaymentPromoAsShown.
 */
package o;

import domain.ViewDataProvider;

public interface DocumentSelected extends ViewDataProvider {

    void markPaymentPromoAsShown();

    default DocumentViewData createDocumentViews() {
        return new DocumentViewData();
    }

    @Override
    default Object getViewData() {
        return createDocumentViews();
    }
}
