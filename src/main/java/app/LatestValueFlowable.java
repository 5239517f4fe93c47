/*
 * Subscribes each downstream subscriber to the upstream Flowable through LatestSubscriber. Each
 * upstream value replaces the one held in the inherited current slot before drain is called.
 */
package app;

import io.reactivex.rxjava3.core.Flowable;

public final class LatestValueFlowable<T> extends UpstreamFlowable<T, T> {
  public LatestValueFlowable(Flowable<T> flowable) {
    super(flowable);
  }
  
  @Override
  public void subscribeActual(ValueSubscriber<? super T> subscriber) {
    this.source.subscribe(new LatestSubscriber(subscriber));
  }
  
  // Stores the newest value and drains it to the downstream subscriber.
  static final class LatestSubscriber<T> extends ThrottlingSubscriber<T, T> {
    LatestSubscriber(ValueSubscriber<? super T> subscriber) {
      super(subscriber);
    }
    
    @Override
    public final void onNext(T value) {
      // lazySet overwrites any value still waiting, so only the newest one stays for drain to
      // deliver.
      this.current.lazySet(value);
      drain();
    }
  }
}
