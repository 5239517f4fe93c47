/*
 * Presents any CompletableSource as a Completable. Each subscription goes straight to the source
 * with the same observer, with no scheduling, error handling or disposal added.
 */
package o;

public final class CompletableSourceWrapper extends io.reactivex.rxjava3.core.Completable {
    final io.reactivex.rxjava3.core.CompletableSource source;

    public CompletableSourceWrapper(io.reactivex.rxjava3.core.CompletableSource completableSource) {
        this.source = completableSource;
    }

    @Override // io.reactivex.rxjava3.core.Completable
    public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        this.source.subscribe(observer);
    }
}
