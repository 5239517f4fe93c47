package app;

import java.util.Objects;

import o.CaptureActivitystartVideoRecording1;
import o.injectScreenLoadTracker;

public final class DeferObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {

  final injectScreenLoadTracker<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier;

  public DeferObservable(injectScreenLoadTracker<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier) {
    this.supplier = supplier;
  }

  @Override
  public void RemoteActionCompatParcelizer(CaptureActivitystartVideoRecording1<? super T> observer) {
    io.reactivex.rxjava3.core.ObservableSource observableSource;
    try {
      observableSource = Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
    } catch (Throwable e) {
      RxPlugins.throwIfFatal(e);
      ErrorHelper.signalError(e, observer);
      return;
    }

    observableSource.ActivityViewModelLazyKt(observer);
  }
}
