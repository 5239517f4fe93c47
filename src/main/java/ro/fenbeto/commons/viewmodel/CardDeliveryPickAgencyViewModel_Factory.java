/*
 * Supplies CardDeliveryPickAgencyViewModel instances. The factory has no dependencies to hold, so
 * every create() call shares one stateless factory.
 */
package ro.fenbeto.commons.viewmodel;

import o.breakIfDocTypeMissing;

public final class CardDeliveryPickAgencyViewModel_Factory implements breakIfDocTypeMissing<CardDeliveryPickAgencyViewModel> {
  @Override
  public CardDeliveryPickAgencyViewModel get() {
    return newInstance();
  }

  public static CardDeliveryPickAgencyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardDeliveryPickAgencyViewModel newInstance() {
    return new CardDeliveryPickAgencyViewModel();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once, without locking.
   */
  static final class InstanceHolder {
    private static final CardDeliveryPickAgencyViewModel_Factory INSTANCE = new CardDeliveryPickAgencyViewModel_Factory();

    private InstanceHolder() {}
  }
}
