/*
 * Pairs an event with the EventBus it was posted on.
 */
package o;

import org.greenrobot.eventbus.EventBus;

public final class PostedEvent {
  public final EventBus dispatcher;
  public final Object event;

  public PostedEvent(EventBus dispatcher, Object event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }
}
