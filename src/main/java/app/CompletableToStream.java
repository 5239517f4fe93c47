package app;

public final class CompletableToStream<T> extends EventStream<T> {
  final CompletableSource config;

  public CompletableToStream(CompletableSource paramCompletableSource) {
    this.config = paramCompletableSource;
  }

  @Override
  public void subscribeInternal(StreamObserver<? super T> paramStreamObserver) {
    this.config.subscribe(new ConfigSubscriber(paramStreamObserver));
  }

  // Passes on only completion and errors; no values are ever emitted.
  static final class ConfigSubscriber extends EmptyFusionQueue implements CompletableObserver {
    final StreamObserver<?> downstream;

    Disposable subscription;

    ConfigSubscriber(StreamObserver<?> param1StreamObserver) {
      this.downstream = param1StreamObserver;
    }

    @Override
    public void dispose() {
      this.subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
      return this.subscription.isDisposed();
    }

    @Override
    public int requestFusion(int param1Int) {
      return param1Int & 0x2;
    }

    @Override
    public void onDone() {
      this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable param1Throwable) {
      this.downstream.onError(param1Throwable);
    }

    @Override
    public void onSubscribe(Disposable param1Disposable) {
      if (Disposables.validate(this.subscription, param1Disposable)) {
        this.subscription = param1Disposable;
        this.downstream.onSubscribe(this);
      } 
    }

    @Override
    public void clear() {}

    @Override
    public Object poll() throws Exception {
      return pollEmpty();
    }

    public Void pollEmpty() throws Exception {
      return null;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }
  }
}
