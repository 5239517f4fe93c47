/*
 * Exposes KeyModule's string as a provider. get and the static provide both pass
 * KeyModule.provide() through StringTransformer.transform, recomputing the value on every call.
 * create returns a single shared factory held in InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.StringTransformer;
import o.breakIfDocTypeMissing;

public final class TransferDetailsBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferDetailsBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringTransformer.transform(TransferDetailsBetweenAccountsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create first touches it, and class
     * initialization makes that creation happen exactly once.
     */
    private static final TransferDetailsBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDetailsBetweenAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
