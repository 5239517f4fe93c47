/*
 * Builds the object graph behind RcaOfferListViewModel. builder() returns a ComponentBuilder that
 * must be given a Context before build(), and build() then creates a ComponentImpl. The
 * ComponentImpl constructor wires every provider once, and each factory receives providers created
 * earlier in initialize. The two entry-point methods hand out objects by calling get on the stored
 * providers.
 */
package o;

import app.pago.rca.ui.rcaOffers.RcaOfferListViewModel;

import common.OfferRequest;

import shared.InstanceProvider;

import android.content.Context;

import java.util.concurrent.Executor;

final class RcaOfferListComponent {
    public static RcaOfferListViewModel.Builder builder() {
        return new ComponentBuilder();
    }

    static final class ComponentBuilder implements RcaOfferListViewModel.Builder {
        private Context context;

        private ComponentBuilder() {
        }

        @Override
        public RcaOfferListViewModel.Builder context(Context context) {
            // Delegates, so the interface method and withContext share one null check and both
            // return this builder.
            return withContext(context);
        }

        public RcaOfferListComponent.ComponentBuilder withContext(Context context) {
            // The context passes through ComponentChecks.checkNotNull before it is stored.
            this.context = ComponentChecks.checkNotNull(context);
            return this;
        }

        @Override
        public RcaOfferListViewModel build() {
            // Calling build before context(...) leaves the field null, and that null is handed to
            // checkBuilderRequirement along with Context.class.
            ComponentChecks.checkBuilderRequirement(this.context, Context.class);
            return new RcaOfferListComponent.ComponentImpl(this.context, (byte)0);
        }
    }

    static final class ComponentImpl extends RcaOfferListViewModel {
        /**
         * Holds a reference to this same instance, set first in the constructor.
         */
        private final ComponentImpl componentImpl;
        private InstanceProvider offerServiceProvider;
        private InstanceProvider<Context> contextProvider;
        private InstanceProvider<String> stringProvider;
        private InstanceProvider<OfferListEntryPoint> offerListEntryPointProvider;
        private InstanceProvider<OfferRequest> offerRequestProvider;
        private InstanceProvider<OffersPageState> offersPageStateProvider;
        private InstanceProvider<CurrentOffers> currentOffersProvider;
        private InstanceProvider<OfferCell> offerCellProvider;
        private InstanceProvider offerClientProvider;
        private InstanceProvider<OfferTabService> offerTabServiceProvider;
        private InstanceProvider<OfferLabel> offerLabelProvider;
        private InstanceProvider offerRepositoryProvider;
        private InstanceProvider<Executor> executorProvider;

        private ComponentImpl(Context context) {
            this.componentImpl = this;
            // initialize runs inside the constructor, so every provider field is set before any
            // entry-point method can be called.
            this.initialize(context);
        }

        // Wires the providers in dependency order.
        private void initialize(Context context) {
            // Order matters: each factory call below reads provider fields assigned above it, so
            // moving a line ahead of its inputs would hand a null provider to that factory.
            this.executorProvider = CachingProvider.of(ExecutorProviderFactory.create());
            this.contextProvider = ContextProviderFactory.create(context);
            this.offerServiceProvider = OfferServiceFactory.create(this.contextProvider, OfferModuleFactory.create(), OfferConfigFactory.create());
            // The provider is cast back to OfferServiceFactory for the next call, so
            // OfferServiceFactory.create must return that concrete type or this cast throws
            // ClassCastException.
            OfferServiceFactory offerServiceFactory = (OfferServiceFactory) this.offerServiceProvider;
            this.offerClientProvider = CachingProvider.of(OfferClientFactory.create(this.contextProvider, offerServiceFactory));
            this.offerRepositoryProvider = OfferRepositoryFactory.create(this.contextProvider, RepositoryModuleFactory.create(), RepositoryConfigFactory.create());
            this.stringProvider = CachingProvider.of(ContextStringFactory.create(this.contextProvider));
            this.offerTabServiceProvider = CachingProvider.of(OfferTabServiceFactory.create(OfferModuleFactory.create(), OfferConfigFactory.create(), TabConfigFactory.create(), this.offerRepositoryProvider, this.stringProvider));
            this.offerCellProvider = OfferCellFactory.create(OfferModuleFactory.create());
            OfferCellFactory offerCellFactory = (OfferCellFactory) this.offerCellProvider;
            this.offerRequestProvider = OfferRequestFactory.create(this.contextProvider, (InstanceProvider) this.offerTabServiceProvider, offerCellFactory, OfferConfigFactory.create());
            OfferRequestFactory offerRequestFactory = (OfferRequestFactory) this.offerRequestProvider;
            // offerTabServiceProvider fills two parameters here, cast to the raw InstanceProvider
            // type, and it fills several parameters again in the next two calls.
            this.offerLabelProvider = OfferLabelFactory.create(this.executorProvider, this.offerClientProvider, offerRequestFactory, (InstanceProvider) this.offerTabServiceProvider, (InstanceProvider) this.offerTabServiceProvider);
            this.currentOffersProvider = CurrentOffersFactory.create(this.contextProvider, this.offerClientProvider, (InstanceProvider) this.offerTabServiceProvider, this.offerRequestProvider, this.executorProvider, (InstanceProvider) this.offerTabServiceProvider, OfferModuleFactory.create(), OfferConfigFactory.create(), (InstanceProvider) this.offerTabServiceProvider);
            this.offersPageStateProvider = RcaOffersPageViewModel.create(this.executorProvider, (InstanceProvider) this.offerTabServiceProvider, this.offerRequestProvider, (InstanceProvider) this.offerTabServiceProvider);
            // This provider is built last because it takes the label, current-offers and
            // page-state providers made just above.
            this.offerListEntryPointProvider = CachingProvider.of(OfferListEntryPointFactory.create(OfferModuleFactory.create(), OfferConfigFactory.create(), (InstanceProvider) this.offerLabelProvider, this.currentOffersProvider, this.offersPageStateProvider));
        }

        @Override
        OfferListEntryPoint offerListEntryPoint() {
            return this.offerListEntryPointProvider.get();
        }

        @Override
        OfferTabEntryPoint offerTabEntryPoint() {
            // The tab service provider doubles as the source of OfferTabEntryPoint, so whatever it
            // yields is returned as that type.
            return this.offerTabServiceProvider.get();
        }

        // Used by the builder.
        ComponentImpl(Context context, byte marker) {
            // The byte value is not used; this overload only forwards to the private constructor.
            this(context);
        }
    }
}
