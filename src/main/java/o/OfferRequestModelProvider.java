/*
 * Factory that builds an OfferRequestModel on each get call. It pulls a context, the selected tab
 * state and the offer list state from its providers, then hands them to OfferRequestModule through
 * provideOfferRequestModel, whose result goes through ProvisionChecks before it is returned.
 */
package o;

import shared.BindingFactory;
import shared.DependencyProvider;

import shared.ProvisionChecks;

import android.content.Context;

public final class OfferRequestModelProvider implements BindingFactory {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<SelectedTabState> selectedTabProvider;
    private final DependencyProvider<OfferListState> listProvider;
    private final DependencyProvider<SavedOffersListState> list1Provider;

    public OfferRequestModelProvider(DependencyProvider<Context> contextProvider, DependencyProvider<SelectedTabState> selectedTabProvider, DependencyProvider<OfferListState> listProvider, DependencyProvider<SavedOffersListState> list1Provider) {
        this.contextProvider = contextProvider;
        this.selectedTabProvider = selectedTabProvider;
        this.listProvider = listProvider;
        this.list1Provider = list1Provider;
    }

    /**
     * The untyped entry point of the binding framework, which delegates to the typed builder so
     * the caller gets a new model each time.
     */
    @Override
    public Object get() {
        return this.createOfferRequestModel();
    }

    /**
     * Nothing is cached. All four providers are queried on every call, in field order, before the
     * model is built.
     */
    public OfferRequestModel createOfferRequestModel() {
        Context context = this.contextProvider.get();
        SelectedTabState selectedTab = this.selectedTabProvider.get();
        OfferListState offerList = this.listProvider.get();
        SavedOffersListState savedOffersList = this.list1Provider.get();
        // Only the context, tab and offer list are passed on.
        return provideOfferRequestModel(context, selectedTab, offerList);
    }

    /**
     * Static factory method that takes the same four providers as the constructor.
     */
    public static OfferRequestModelProvider create(DependencyProvider<Context> contextProvider, DependencyProvider<SelectedTabState> selectedTabProvider, DependencyProvider<OfferListState> listProvider, DependencyProvider<SavedOffersListState> list1Provider) {
        return new OfferRequestModelProvider(contextProvider, selectedTabProvider, listProvider, list1Provider);
    }

    /**
     * Static, so the model can be built straight from plain values without going through any
     * provider.
     */
    public static OfferRequestModel provideOfferRequestModel(Context context, SelectedTabState selectedTab, OfferListState offerList) {
        return ProvisionChecks.checkProvided(OfferRequestModule.offerRequestModel(context, selectedTab, offerList));
    }
}
