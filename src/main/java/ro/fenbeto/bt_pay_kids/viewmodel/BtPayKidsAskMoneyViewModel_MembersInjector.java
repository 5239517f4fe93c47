/*
 * Injects members into an already built BtPayKidsAskMoneyViewModel. It keeps one provider of
 * NoInternetCheckUseCase. On each injectMembers call it takes a value from that provider and hands
 * it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import common.DependencyProvider;
import common.MemberInjector;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsAskMoneyViewModel_MembersInjector implements MemberInjector<BtPayKidsAskMoneyViewModel> {

    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public BtPayKidsAskMoneyViewModel_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider)
    {
        // Only stores the provider; nothing is resolved until injectMembers runs.
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static MemberInjector<BtPayKidsAskMoneyViewModel> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider)
    {
        return new BtPayKidsAskMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    public void injectMembers(BtPayKidsAskMoneyViewModel instance)
    {
        // Calls get on every injection, so whether instances are shared depends on the provider
        // that was passed in.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }

}
