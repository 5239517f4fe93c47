package o;

public interface DocumentTypeSelectionProvider extends ViewDataSource {
    @Override
    default Object getViewData() {
        // By default each call builds a new fragment through createFragment.
        return createFragment();
    }

    default DocumentTypeSelectionFragment createFragment() {
        return new DocumentTypeSelectionFragment();
    }

    void markPaymentPromoAsShown();
}
