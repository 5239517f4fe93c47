/*
 * Pairs a subscriber with one of its subscriber methods. Equality needs the very same subscriber
 * object plus an equal subscriber method. The hash comes from the subscriber alone, so equal
 * subscriptions always hash alike.
 */
package o;

/**
 * Pairs a subscriber with one of its subscriber methods.
 *
 */
public final class Subscription {

  final Object subscriber;
  final SubscriberMethod subscriberMethod;
  /** True when created. */
  volatile boolean active;

  Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
    this.subscriber = subscriber;
    this.subscriberMethod = subscriberMethod;
    // active is volatile, so a change made on one thread is seen by threads that deliver events.
    active = true;
  }

  @Override
  public boolean equals(Object other) {
    boolean isEqual;
    if (other instanceof Subscription) {
      Subscription otherSubscription = (Subscription) other;
      isEqual = subscriber == otherSubscription.subscriber
          && subscriberMethod.equals(otherSubscription.subscriberMethod);
    } else {
      isEqual = false;
    }
    return isEqual;
  }

  @Override
  public int hashCode() {
    return subscriber.hashCode();
  }
}
