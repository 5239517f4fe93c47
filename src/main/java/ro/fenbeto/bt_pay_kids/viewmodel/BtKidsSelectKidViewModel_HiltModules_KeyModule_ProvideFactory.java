/*
 * Hands out the key string from BtKidsSelectKidViewModel_HiltModules.KeyModule.provide() through
 * one shared factory object; get() goes through the static provide(), which passes the value
 * through StringCleaner.checkNotNull.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.breakIfDocTypeMissing;
import shared.StringCleaner;

public final class BtKidsSelectKidViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtKidsSelectKidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringCleaner.checkNotNull(BtKidsSelectKidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first reads it, and class
   * initialization makes that creation happen once.
   */
  static final class InstanceHolder {
    private static final BtKidsSelectKidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtKidsSelectKidViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
