/*
 * Contract for registering event handlers by event class, optionally on a given Executor, and for
 * removing a handler for a class.
 */
package o;

import common.EventHandler;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    <T> void unsubscribe(Class<T> cls, EventHandler<? super T> handler);

    <T> void read(Class<T> cls, Executor executor, EventHandler<? super T> handler);

    <T> void read(Class<T> cls, EventHandler<? super T> handler);
}
