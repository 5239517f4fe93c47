/*
 * Supplies the view model's key string: provide runs the nested KeyModule's provide and passes its
 * result through TextFormatter.format, and get simply delegates to it.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.TextFormatter;
import shared.ValueSupplier;

public final class AccountStatementsPdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements ValueSupplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementsPdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return TextFormatter.format(AccountStatementsPdfPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when create first touches this class, so every call to create returns
   * that one object.
   */
  static final class InstanceHolder {
    private static final AccountStatementsPdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsPdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
