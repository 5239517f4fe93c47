/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return that string after passing it through KeyTransformer.checkNotNullFromProvides. create()
 * hands out one shared instance.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import o.KeyTransformer;
import dagger.internal.Factory;

public final class SubscriptionsCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionsCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return KeyTransformer.checkNotNullFromProvides(SubscriptionsCarouselViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE only when create() first touches this holder.
   */
  static final class InstanceHolder {
    private static final SubscriptionsCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionsCarouselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
