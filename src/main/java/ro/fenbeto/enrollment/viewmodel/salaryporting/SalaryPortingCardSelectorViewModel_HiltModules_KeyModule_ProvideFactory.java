/*
 * Hands out the key string as a provider. A single factory instance comes from InstanceHolder, and
 * every get or provide call runs KeyModule.provide again and passes the result through
 * StringDecorator.decorate.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.StringDecorator;
import o.ValueProvider;

public final class SalaryPortingCardSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    // Nothing is cached here, so each call repeats the full decode.
    return provide();
  }

  public static SalaryPortingCardSelectorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecorator.decorate(SalaryPortingCardSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
   * create() call.
   */
  static final class InstanceHolder {
    private static final SalaryPortingCardSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingCardSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
