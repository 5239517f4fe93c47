/*
 * Supplies the string returned by FeedbackViewModel_HiltModules.KeyModule.provide as an injectable
 * value. It passes that string through NullChecks.checkProvided and shares one factory instance
 * across callers.
 */
package ro.fenbeto.commons.viewmodel;

import shared.InstanceFactory;
import shared.NullChecks;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkProvided(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this nested class on first access to INSTANCE, so the singleton is built when
   * create() is first called.
   */
  static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
