/*
 * Assembles CloseAccountViewModel instances from five providers. Four use cases go to the
 * constructor through newInstance, and the NoInternetCheckUseCase is injected afterwards as a
 * member through ComposeViewModel_MembersInjector. Each get() asks every provider once and returns
 * a new view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CloseAccountUseCase;
import common.GetAccountBalanceUseCase;
import shared.GetCachedAccountUseCase;
import shared.NoInternetCheckUseCase;
import shared.RemoveMatrixHceCardsUseCase;

public final class CloseAccountViewModel_Factory implements breakIfDocTypeMissing<CloseAccountViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; they are assigned
     * by name, so only the parameter order of the constructor and of create matters to callers.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeAccountUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedAccountUseCase> getCachedAccountUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> geAccountBalanceUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RemoveMatrixHceCardsUseCase> removeMatrixHceCardsUseCaseProvider;

    /**
     * Parameter order is cached account, close account, balance, remove cards, no-internet check,
     * and create forwards in exactly this order. Each parameter has its own generic type, so
     * passing two providers in swapped positions fails to compile.
     */
    public CloseAccountViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedAccountUseCase> getCachedAccountUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeAccountUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> geAccountBalanceUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RemoveMatrixHceCardsUseCase> removeMatrixHceCardsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getCachedAccountUseCaseProvider = getCachedAccountUseCaseProvider;
        this.closeAccountUseCaseProvider = closeAccountUseCaseProvider;
        this.geAccountBalanceUseCaseProvider = geAccountBalanceUseCaseProvider;
        this.removeMatrixHceCardsUseCaseProvider = removeMatrixHceCardsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public CloseAccountViewModel get() {
        // Constructor injection runs first because member injection needs an existing instance;
        // the no-internet use case is then set before the instance is returned.
        CloseAccountViewModel newInstance = newInstance(this.getCachedAccountUseCaseProvider.get(), this.closeAccountUseCaseProvider.get(), this.geAccountBalanceUseCaseProvider.get(), this.removeMatrixHceCardsUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    /**
     * Static factory that passes its arguments unchanged, in the same order, to the constructor.
     */
    public static CloseAccountViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetCachedAccountUseCase> getCachedAccountUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CloseAccountUseCase> closeAccountUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountBalanceUseCase> geAccountBalanceUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RemoveMatrixHceCardsUseCase> removeMatrixHceCardsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CloseAccountViewModel_Factory(getCachedAccountUseCaseProvider, closeAccountUseCaseProvider, geAccountBalanceUseCaseProvider, removeMatrixHceCardsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Builds the view model straight from already resolved use cases, with no member injection;
     * get() adds that step afterwards.
     */
    public static CloseAccountViewModel newInstance(GetCachedAccountUseCase getCachedAccountUseCase, CloseAccountUseCase closeAccountUseCase, GetAccountBalanceUseCase getAccountBalanceUseCase, RemoveMatrixHceCardsUseCase removeMatrixHceCardsUseCase) {
        return new CloseAccountViewModel(getCachedAccountUseCase, closeAccountUseCase, getAccountBalanceUseCase, removeMatrixHceCardsUseCase);
    }
}
