/*
 * Delays subscribing to a CompletableSource until a Scheduler runs the task. subscribeActual gives
 * the downstream an ObserveSubscriber, then schedules it. When run, the subscriber subscribes
 * itself to the source, and completion and errors pass straight through to the downstream. The
 * subscriber holds the source's disposable in its own reference and the scheduled task's
 * disposable in arbiter, and dispose cancels both.
 */
package app;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCompletable extends Completable {
  final CompletableSource config;
  
  final Scheduler mapper;
  
  public ScheduledCompletable(CompletableSource paramCompletableSource, Scheduler paramScheduler) {
    this.config = paramCompletableSource;
    this.mapper = paramScheduler;
  }
  
  @Override
  public void subscribeActual(CompletableObserver paramCompletableObserver) {
    ObserveSubscriber observeSubscriber = new ObserveSubscriber(paramCompletableObserver, this.config);
    // onSubscribe happens before scheduling, so the downstream can dispose early. If it already
    // has, replace on the disposed arbiter disposes the newly scheduled task at once.
    paramCompletableObserver.onSubscribe(observeSubscriber);
    observeSubscriber.arbiter.replace(this.mapper.scheduleDirect(observeSubscriber));
  }
  
  // Subscribes to the source when run by the scheduler.
  static final class ObserveSubscriber extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    final CompletableObserver downstream;
    
    final CompletableSource config;
    
    final SequentialDisposable arbiter;
    
    ObserveSubscriber(CompletableObserver param1CompletableObserver, CompletableSource param1CompletableSource) {
      this.downstream = param1CompletableObserver;
      this.config = param1CompletableSource;
      this.arbiter = new SequentialDisposable();
    }
    
    @Override
    public void onSubscribe(Disposable param1Disposable) {
      // setOnce keeps only the first disposable; if this subscriber was already disposed, the
      // incoming one is disposed immediately.
      DisposableHelper.setOnce(this, param1Disposable);
    }
    
    @Override
    public void onError(Throwable param1Throwable) {
      this.downstream.onError(param1Throwable);
    }
    
    @Override
    public void onComplete() {
      this.downstream.onComplete();
    }
    
    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
      this.arbiter.dispose();
    }
    
    @Override
    public boolean isDisposed() {
      // Checks only the source-side slot; arbiter is not consulted.
      return DisposableHelper.isDisposed(get());
    }
    
    @Override
    public void run() {
      // Runs on the scheduler's thread, so the source is subscribed there.
      this.config.subscribe(this);
    }
  }
}
