/*
 * Creates RoundUpPickCardViewModel from a single provider of GetRoundUpAttachedCardsUseCase. The
 * factory stores the provider, and get() asks it for a use case each time and passes it to
 * newInstance. create is a static wrapper around the constructor.
 */
package ro.fenbeto.roundup.viewmodel;

import common.GetRoundUpAttachedCardsUseCase;
import common.InstanceFactory;
import common.ValueProvider;

public final class RoundUpPickCardViewModel_Factory implements InstanceFactory<RoundUpPickCardViewModel> {
    private final ValueProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider;

    public RoundUpPickCardViewModel_Factory(ValueProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider) {
        this.getRoundUpAttachedCardsUseCaseProvider = getRoundUpAttachedCardsUseCaseProvider;
    }

    @Override
    public RoundUpPickCardViewModel get() {
        // The provider is read on every get(), not once at construction.
        return newInstance(this.getRoundUpAttachedCardsUseCaseProvider.get());
    }

    public static RoundUpPickCardViewModel_Factory create(ValueProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider) {
        return new RoundUpPickCardViewModel_Factory(getRoundUpAttachedCardsUseCaseProvider);
    }

    public static RoundUpPickCardViewModel newInstance(GetRoundUpAttachedCardsUseCase getRoundUpAttachedCardsUseCase) {
        return new RoundUpPickCardViewModel(getRoundUpAttachedCardsUseCase);
    }
}
