/*
 * Exposes KeyModule.provide as a ValueFactory of String; get and the static provide both pass the
 * key through ProvisionChecks.checkProvided, and create hands out one shared instance.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class PensionsViewDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance; InstanceHolder is initialized on first access, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  public static PensionsViewDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionsViewDocumentViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PensionsViewDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionsViewDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
