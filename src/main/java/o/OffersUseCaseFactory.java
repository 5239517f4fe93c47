/*
 * Implements InstanceFactory for offers use cases, where get delegates to createOffers. The static
 * provideOffers builds a use case directly from a module and a repository.
 */
package o;

import shared.InstanceProvider;

import ro.fenbeto.offers.di.module.OffersUseCaseModule;

public final class OffersUseCaseFactory implements InstanceFactory<OffersUseCase>
{
    private OffersUseCaseModule module;
    private InstanceProvider<OffersRepository> repositoryProvider;

    /**
     * Asks the module for a use case built on the given repository and returns it through
     * ProvidedValues.requireNonNull.
     */
    public static OffersUseCase provideOffers(final OffersUseCaseModule offersUseCaseModule, final OffersRepository repository) {
        return ProvidedValues.requireNonNull(offersUseCaseModule.provideOffersUseCase(repository));
    }

    public OffersUseCase createOffers() {
        final OffersUseCaseModule module = this.module;
        final InstanceProvider<OffersRepository> repositoryProvider = this.repositoryProvider;
        throw new NullPointerException();
    }

    @Override
    public Object get() {
        return this.createOffers();
    }
}
