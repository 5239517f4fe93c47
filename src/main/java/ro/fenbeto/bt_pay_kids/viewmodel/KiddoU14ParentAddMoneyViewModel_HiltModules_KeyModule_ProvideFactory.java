/*
 * Singleton factory for the view model's string key; get and the static provide both pass
 * KeyModule.provide's result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class KiddoU14ParentAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoU14ParentAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(KiddoU14ParentAddMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first touches INSTANCE, which gives lazy,
   * single creation.
   */
  static final class InstanceHolder {
    private static final KiddoU14ParentAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoU14ParentAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
