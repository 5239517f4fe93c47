/*
 * Builds OverdraftIncreaseLimitIdentificationViewModel objects, which need no dependencies, so the
 * factory has no fields and one shared factory instance serves every create() call.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitIdentificationViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitIdentificationViewModel> {
  @Override
  public OverdraftIncreaseLimitIdentificationViewModel get() {
    return newInstance();
  }

  public static OverdraftIncreaseLimitIdentificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftIncreaseLimitIdentificationViewModel newInstance() {
    return new OverdraftIncreaseLimitIdentificationViewModel();
  }

  /**
   * The JVM initializes this holder class once, on first access, so INSTANCE is created lazily and
   * only once.
   */
  static final class InstanceHolder {
    private static final OverdraftIncreaseLimitIdentificationViewModel_Factory INSTANCE = new OverdraftIncreaseLimitIdentificationViewModel_Factory();

    private InstanceHolder() {}
  }
}
