/*
 * Combines IndexResolver with an RxJava Disposable, so one object both resolves values and can be
 * disposed.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;

public interface FusedDisposable<T> extends IndexResolver<T>, Disposable {
}
