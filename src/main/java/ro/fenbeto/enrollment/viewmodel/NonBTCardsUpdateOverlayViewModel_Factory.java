/*
 * Creates NonBTCardsUpdateOverlayViewModel objects, which need no dependencies. get() returns a
 * new view model on every call through newInstance, while create always returns the same factory,
 * built lazily when the InstanceHolder class is first accessed.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.breakIfDocTypeMissing;

public final class NonBTCardsUpdateOverlayViewModel_Factory implements breakIfDocTypeMissing<NonBTCardsUpdateOverlayViewModel> {
  @Override
  public NonBTCardsUpdateOverlayViewModel get() {
    return newInstance();
  }

  public static NonBTCardsUpdateOverlayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonBTCardsUpdateOverlayViewModel newInstance() {
    return new NonBTCardsUpdateOverlayViewModel();
  }

  static final class InstanceHolder {
    private static final NonBTCardsUpdateOverlayViewModel_Factory INSTANCE = new NonBTCardsUpdateOverlayViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
