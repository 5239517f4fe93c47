/*
 * Supplies ScaReinstallAppViewModel objects; get() and newInstance() build a new one on every
 * call. create() always returns one shared factory held in InstanceHolder.
 */
package ro.fenbeto.sca.viewmodel;

import o.breakIfDocTypeMissing;

/**
 * Factory for {@link ScaReinstallAppViewModel}.
 */
public final class ScaReinstallAppViewModel_Factory implements breakIfDocTypeMissing<ScaReinstallAppViewModel> {
  @Override
  public ScaReinstallAppViewModel get() {
    return newInstance();
  }

  public static ScaReinstallAppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaReinstallAppViewModel newInstance() {
    return new ScaReinstallAppViewModel();
  }

  /**
   * The holder class loads on first use, so INSTANCE is built once, lazily, and the JVM's class
   * initialization makes that creation happen only once across threads.
   */
  static final class InstanceHolder {
    private static final ScaReinstallAppViewModel_Factory INSTANCE = new ScaReinstallAppViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
