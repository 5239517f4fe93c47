/*
 * Observable that delays building its source until subscription: each subscribe calls the supplier
 * afresh and passes the observer to the returned source, so each subscriber gets its own source.
 */
package app;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class DeferObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {

  final Supplier<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier;

  public DeferObservable(Supplier<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier) {
    this.supplier = supplier;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    io.reactivex.rxjava3.core.ObservableSource observableSource;
    try {
      observableSource = Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
    } catch (Throwable e) {
      // Fatal errors are rethrown. Any other failure, including a null source, goes to the
      // observer, which first receives an empty disposable and then the error through onError.
      Exceptions.throwIfFatal(e);
      EmptyDisposable.error(e, observer);
      return;
    }

    observableSource.subscribe(observer);
  }
}
