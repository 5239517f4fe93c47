/*
 * Factory that creates FundsCompleteUpdateDataViewModel instances. It holds one provider for
 * SaveFundsCompleteUpdateTimeUseCase; each get call takes a value from that provider and passes it
 * to newInstance, which calls the constructor, so each get returns a new view model. create wraps
 * a provider in a new factory.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import core.BindingFactory;
import core.DependencyProvider;
import o.SaveFundsCompleteUpdateTimeUseCase;

public final class FundsCompleteUpdateDataViewModel_Factory implements BindingFactory<FundsCompleteUpdateDataViewModel> {
    private final DependencyProvider<SaveFundsCompleteUpdateTimeUseCase> saveFundsCompleteUpdateTimeUseCaseProvider;

    public FundsCompleteUpdateDataViewModel_Factory(DependencyProvider<SaveFundsCompleteUpdateTimeUseCase> saveFundsCompleteUpdateTimeUseCaseProvider) {
        this.saveFundsCompleteUpdateTimeUseCaseProvider = saveFundsCompleteUpdateTimeUseCaseProvider;
    }

    @Override
    public FundsCompleteUpdateDataViewModel get() {
        return newInstance(this.saveFundsCompleteUpdateTimeUseCaseProvider.get());
    }

    public static FundsCompleteUpdateDataViewModel_Factory create(DependencyProvider<SaveFundsCompleteUpdateTimeUseCase> saveFundsCompleteUpdateTimeUseCaseProvider) {
        return new FundsCompleteUpdateDataViewModel_Factory(saveFundsCompleteUpdateTimeUseCaseProvider);
    }

    /**
     * Static entry point that builds a view model directly from a use case, without any provider.
     */
    public static FundsCompleteUpdateDataViewModel newInstance(SaveFundsCompleteUpdateTimeUseCase saveFundsCompleteUpdateTimeUseCase) {
        return new FundsCompleteUpdateDataViewModel(saveFundsCompleteUpdateTimeUseCase);
    }
}
