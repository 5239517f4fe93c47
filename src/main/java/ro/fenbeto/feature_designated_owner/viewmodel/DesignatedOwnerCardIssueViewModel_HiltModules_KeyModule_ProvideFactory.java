/*
 * Exposes KeyModule.provide() as a String binding. Every get() and static provide() call decodes
 * the key again through ProvisionChecks.requireProvided.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class DesignatedOwnerCardIssueViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The class has no state, so a single object is enough, and the
   * holder class creates it lazily the first time it is used.
   */
  public static DesignatedOwnerCardIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(DesignatedOwnerCardIssueViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final DesignatedOwnerCardIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedOwnerCardIssueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
