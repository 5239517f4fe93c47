/*
 * Builds OpPaymentsSuppliersViewModel from four providers. The first three supply the constructor
 * arguments. The fourth supplies a NetworkCheckUseCase that is injected after construction through
 * ComposeViewModel_MembersInjector. Two of the providers share the type NetworkCheckUseCase but
 * feed different places, one to the constructor and one to the member, so their order in create
 * and the constructor must be kept. newInstance builds the view model without the member step.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.GetOpSupplierDetailsUseCase;
import o.GetOpSuppliersUseCase;
import o.NetworkCheckUseCase;
import shared.ValueFactory;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpPaymentsSuppliersViewModel_Factory implements ValueFactory<OpPaymentsSuppliersViewModel> {
  private final ValueProvider<GetOpSuppliersUseCase> getOpSuppliersUseCaseProvider;

  /**
   * This use case is passed to the view model's constructor, unlike
   * noInternetCheckUseCaseProvider.
   */
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<GetOpSupplierDetailsUseCase> getOpSupplierDetailsUseCaseProvider;

  /**
   * Feeds only the post-construction member injection in get().
   */
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public OpPaymentsSuppliersViewModel_Factory(
      ValueProvider<GetOpSuppliersUseCase> getOpSuppliersUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<GetOpSupplierDetailsUseCase> getOpSupplierDetailsUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getOpSuppliersUseCaseProvider = getOpSuppliersUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getOpSupplierDetailsUseCaseProvider = getOpSupplierDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OpPaymentsSuppliersViewModel get() {
    // Each call draws fresh values from every provider and returns a new view model.
    OpPaymentsSuppliersViewModel instance = newInstance(getOpSuppliersUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getOpSupplierDetailsUseCaseProvider.get());
    // Must run after construction because it sets a member on the finished instance; omitting it
    // leaves that use case unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static OpPaymentsSuppliersViewModel_Factory create(
      ValueProvider<GetOpSuppliersUseCase> getOpSuppliersUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<GetOpSupplierDetailsUseCase> getOpSupplierDetailsUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpPaymentsSuppliersViewModel_Factory(getOpSuppliersUseCaseProvider, checkForNetworkUseCase1Provider, getOpSupplierDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from the three constructor arguments only; callers must inject the
   * network-check member themselves.
   */
  public static OpPaymentsSuppliersViewModel newInstance(GetOpSuppliersUseCase getOpSuppliersUseCase,
      NetworkCheckUseCase checkForNetworkUseCase1,
      GetOpSupplierDetailsUseCase getOpSupplierDetailsUseCase) {
    return new OpPaymentsSuppliersViewModel(getOpSuppliersUseCase, checkForNetworkUseCase1, getOpSupplierDetailsUseCase);
  }
}
