package o;

import common.EventDispatcher;

/**
 * Immutable pair of an event and the dispatcher it was posted to.
 */
public final class PostedEvent {
  public final EventDispatcher dispatcher;
  public final Object event;

  public PostedEvent(EventDispatcher dispatcher, Object event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }
}
