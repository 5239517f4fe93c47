/*
 * Supplies a new pay-only-from-app promo view as view data through overridable createFragment;
 * implementers record when the promo was shown.
 */
package o;

import domain.PayOnlyFromAppPromoView;

public interface DocumentTypeSelectionProvider extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createFragment();
    }

    default PayOnlyFromAppPromoView createFragment() {
        return new PayOnlyFromAppPromoView();
    }

    void markPaymentPromoAsShown();
}
