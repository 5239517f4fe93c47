/*
 * Builds AtmUpdateOverlayViewModel with no inputs: get() makes a new view model on each call
 * through newInstance, while create() returns one factory shared through InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyFactory;

public final class AtmUpdateOverlayViewModel_Factory implements DependencyFactory<AtmUpdateOverlayViewModel> {
  @Override
  public AtmUpdateOverlayViewModel get() {
    return newInstance();
  }

  public static AtmUpdateOverlayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtmUpdateOverlayViewModel newInstance() {
    return new AtmUpdateOverlayViewModel();
  }

  static final class InstanceHolder {
    private static final AtmUpdateOverlayViewModel_Factory INSTANCE = new AtmUpdateOverlayViewModel_Factory();

    private InstanceHolder() {}
  }
}
