package ro.fenbeto.sca.viewmodel;

import o.breakIfDocTypeMissing;

/**
 * Factory for {@link ScaOnfidoInfoViewModel}.
 */
public final class ScaOnfidoInfoViewModel_Factory implements breakIfDocTypeMissing<ScaOnfidoInfoViewModel> {
  /**
   * Returns a new view model each time, even though the factory itself is shared.
   */
  @Override
  public ScaOnfidoInfoViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the same instance, which works because the factory holds no state.
   */
  public static ScaOnfidoInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaOnfidoInfoViewModel newInstance() {
    return new ScaOnfidoInfoViewModel();
  }

  /**
   * This class is loaded only on the first create() call. JVM class initialization builds INSTANCE
   * once, without explicit locking.
   */
  static final class InstanceHolder {
    private static final ScaOnfidoInfoViewModel_Factory INSTANCE = new ScaOnfidoInfoViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
