/*
 * Source that delivers values of T to the observer passed to read.
 */
package o;

public interface onStartLiveness<T> {
    void read(onVideoTimeoutRetryClick<? super T> observer);
}
