package o;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries a throwable together with the event and subscriber it belongs to.
 */
public final class SubscriberExceptionEvent {
  /**
   * Immutable; every field is final and assigned once in the constructor.
   */
  public final EventBus dispatcher;

  public final Throwable throwable;
  public final Object causingEvent;
  public final Object causingSubscriber;

  public SubscriberExceptionEvent(EventBus dispatcher, Throwable throwable, Object causingEvent,
      Object causingSubscriber) {
    this.dispatcher = dispatcher;
    this.throwable = throwable;
    this.causingEvent = causingEvent;
    this.causingSubscriber = causingSubscriber;
  }
}
