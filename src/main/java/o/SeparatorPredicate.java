/*
 * Filters separator items and forwards the ones that match. write accepts an item only when the
 * item's own check passes and the filter does not also match it. An accepted item has three of its
 * values copied into a built detachView, which goes to callback.write. Exceptions are forwarded to
 * callback.read and always reported as handled.
 */
package o;

final class SeparatorPredicate implements CountrySelectionPresenterExternalSyntheticLambda0 {
    private final CountrySelectionPresentergetCountryAvailabilitiesWithSuggestion11 filter;
    private final EventNamesPublicNamesFace<detachView> callback;

    public SeparatorPredicate(CountrySelectionPresentergetCountryAvailabilitiesWithSuggestion11 filter,
            EventNamesPublicNamesFace<detachView> callback) {
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public boolean write(CountrySelectionSeparator any) {
        boolean result;
        // Because && short-circuits, the filter is consulted only for items whose own check
        // passed.
        if (any.ActivityViewModelLazyKtviewModels4() && !this.filter.IconCompatParcelizer(any)) {
            detachView r = detachView.read()
                    .write(any.IconCompatParcelizer())
                    .RemoteActionCompatParcelizer(any.ActivityViewModelLazyKt())
                    .read(any.viewModelsdefault())
                    .RemoteActionCompatParcelizer();
            this.callback.write(r);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean IconCompatParcelizer(Exception any) {
        // The exception is passed on unchanged, and true is returned whatever the callback does
        // with it.
        this.callback.read(any);
        return true;
    }

}
