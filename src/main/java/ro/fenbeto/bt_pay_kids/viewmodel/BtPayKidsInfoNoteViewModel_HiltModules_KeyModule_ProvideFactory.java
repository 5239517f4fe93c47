/*
 * Supplies one String value through a shared factory: both get and the static provide read
 * BtPayKidsInfoNoteViewModel_HiltModules.KeyModule.provide() and pass the result through
 * ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class BtPayKidsInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(BtPayKidsInfoNoteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creation of INSTANCE is deferred until create() first touches this holder, because Java
   * initializes a nested class only on first use, so each class loader sees a single factory.
   */
  static final class InstanceHolder {
    private static final BtPayKidsInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
