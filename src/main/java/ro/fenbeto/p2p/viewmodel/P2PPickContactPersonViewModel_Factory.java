/*
 * Builds P2PPickContactPersonViewModel instances for the injection graph from five stored
 * providers. Each get() call reads four of them to construct the view model through newInstance.
 * It then reads the fifth and passes that value to ComposeViewModel_MembersInjector before
 * returning, so construction always comes before member injection. create is a static form of the
 * constructor. newInstance builds the view model from values the caller has already resolved and
 * performs no member injection.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.GetContactsUseCase;
import shared.GetKiddoU14CardsUseCase;
import common.MatrixHceManager;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;
import shared.Supplier;
import shared.SyncContactsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PPickContactPersonViewModel_Factory implements Supplier<P2PPickContactPersonViewModel> {
  private final Provider<MatrixHceManager> matrixHceManagerProvider;

  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<GetKiddoU14CardsUseCase> getKiddoU14CardsUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2PPickContactPersonViewModel_Factory(
      Provider<MatrixHceManager> matrixHceManagerProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<GetKiddoU14CardsUseCase> getKiddoU14CardsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.getKiddoU14CardsUseCaseProvider = getKiddoU14CardsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public P2PPickContactPersonViewModel get() {
    // Constructor arguments are read from their providers in declaration order on every get(), so
    // each new view model receives whatever those providers return at that moment; the no-internet
    // provider is read only after construction.
    P2PPickContactPersonViewModel instance = newInstance(matrixHceManagerProvider.get(), syncContactsUseCaseProvider.get(), getContactsUseCaseProvider.get(), getKiddoU14CardsUseCaseProvider.get());
    // Member injection has to follow construction; without this step the inherited
    // NoInternetCheckUseCase member stays unset on the returned instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static P2PPickContactPersonViewModel_Factory create(
      Provider<MatrixHceManager> matrixHceManagerProvider,
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<GetKiddoU14CardsUseCase> getKiddoU14CardsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2PPickContactPersonViewModel_Factory(matrixHceManagerProvider, syncContactsUseCaseProvider, getContactsUseCaseProvider, getKiddoU14CardsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Direct constructor call with no member injection, so a caller who uses it directly must inject
   * NoInternetCheckUseCase itself.
   */
  public static P2PPickContactPersonViewModel newInstance(MatrixHceManager matrixHceManager,
      SyncContactsUseCase syncContactsUseCase, GetContactsUseCase getContactsUseCase,
      GetKiddoU14CardsUseCase getKiddoU14CardsUseCase) {
    return new P2PPickContactPersonViewModel(matrixHceManager, syncContactsUseCase, getContactsUseCase, getKiddoU14CardsUseCase);
  }
}
