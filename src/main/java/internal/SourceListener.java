/*
 * Receives a Source's events: start, each value, error and completion; all callbacks except
 * onComplete receive the source.
 */
package internal;

import o.Source;

public interface SourceListener<T> {
    void onComplete();

    void onStart(Source<T> source);

    void onValue(Source<T> source, T value);

    void onError(Source<T> source, Throwable error);
}
