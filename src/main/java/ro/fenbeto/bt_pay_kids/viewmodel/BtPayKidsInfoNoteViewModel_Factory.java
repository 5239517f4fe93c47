/*
 * Factory for BtPayKidsInfoNoteViewModel that builds the view model with its no-argument
 * constructor and then sets NoInternetCheckUseCase on it from the held provider. newInstance alone
 * returns a view model with nothing injected.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsInfoNoteViewModel_Factory implements ValueFactory<BtPayKidsInfoNoteViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsInfoNoteViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsInfoNoteViewModel get() {
    // Construction comes first and injection second, so the view model's constructor runs before
    // the use case is set.
    BtPayKidsInfoNoteViewModel instance = newInstance();
    // Each get asks the provider again, so every view model receives whatever value the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtPayKidsInfoNoteViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsInfoNoteViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static BtPayKidsInfoNoteViewModel newInstance() {
    return new BtPayKidsInfoNoteViewModel();
  }
}
