/*
 * Factory contract whose one method yields a Pusher typed to whatever PushTarget the caller picks.
 */
package sdk;

public interface PusherFactory<T> {
    <V extends PushTarget> Pusher<V> createPusher();
}
