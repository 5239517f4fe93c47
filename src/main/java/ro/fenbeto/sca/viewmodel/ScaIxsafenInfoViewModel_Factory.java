package ro.fenbeto.sca.viewmodel;

import o.breakIfDocTypeMissing;

/**
 * Factory for {@link ScaIxsafenInfoViewModel}.
 */
public final class ScaIxsafenInfoViewModel_Factory implements breakIfDocTypeMissing<ScaIxsafenInfoViewModel> {
  /**
   * Returns a new view model each time, even though the factory itself is shared.
   */
  @Override
  public ScaIxsafenInfoViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the same instance, which works because the factory holds no state.
   */
  public static ScaIxsafenInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaIxsafenInfoViewModel newInstance() {
    return new ScaIxsafenInfoViewModel();
  }

  /**
   * This class is loaded only on the first create() call. JVM class initialization builds INSTANCE
   * once, without explicit locking.
   */
  static final class InstanceHolder {
    private static final ScaIxsafenInfoViewModel_Factory INSTANCE = new ScaIxsafenInfoViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
