/*
 * Creates WebPageInternalViewModel objects through its no-argument constructor. create() returns
 * one shared factory held by the nested holder class, which the JVM builds the first time create()
 * is called.
 */
package ro.fenbeto.settings.viewmodel;

import domain.Supplier;

public final class WebPageInternalViewModel_Factory implements Supplier<WebPageInternalViewModel> {
  @Override
  public WebPageInternalViewModel get() {
    return newInstance();
  }

  public static WebPageInternalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPageInternalViewModel newInstance() {
    return new WebPageInternalViewModel();
  }

  static final class InstanceHolder {
    private static final WebPageInternalViewModel_Factory INSTANCE = new WebPageInternalViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
