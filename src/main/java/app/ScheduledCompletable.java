package app;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCompletable extends Completable {
  final CompletableSource config;
  
  final TaskScheduler mapper;
  
  public ScheduledCompletable(CompletableSource paramCompletableSource, TaskScheduler paramTaskScheduler) {
    this.config = paramCompletableSource;
    this.mapper = paramTaskScheduler;
  }
  
  @Override
  public void subscribeInternal(CompletableObserver paramCompletableObserver) {
    ObserveSubscriber observeSubscriber = new ObserveSubscriber(paramCompletableObserver, this.config);
    paramCompletableObserver.onSubscribe(observeSubscriber);
    observeSubscriber.arbiter.replace(this.mapper.schedule(observeSubscriber));
  }
  
  // Subscribes to the source when run by the scheduler.
  static final class ObserveSubscriber extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    final CompletableObserver downstream;
    
    final CompletableSource config;
    
    final ReplaceableDisposable arbiter;
    
    ObserveSubscriber(CompletableObserver param1CompletableObserver, CompletableSource param1CompletableSource) {
      this.downstream = param1CompletableObserver;
      this.config = param1CompletableSource;
      this.arbiter = new ReplaceableDisposable();
    }
    
    @Override
    public void onSubscribe(Disposable param1Disposable) {
      Disposables.setOnce(this, param1Disposable);
    }
    
    @Override
    public void onError(Throwable param1Throwable) {
      this.downstream.onError(param1Throwable);
    }
    
    @Override
    public void onDone() {
      this.downstream.onDone();
    }
    
    @Override
    public void dispose() {
      Disposables.dispose(this);
      this.arbiter.dispose();
    }
    
    @Override
    public boolean isDisposed() {
      return Disposables.isDisposed(get());
    }
    
    @Override
    public void run() {
      this.config.subscribe(this);
    }
  }
}
