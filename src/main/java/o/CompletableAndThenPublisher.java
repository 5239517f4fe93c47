/*
 * Runs a completable source first and, once it completes, subscribes the downstream to a follow-up
 * publisher, relaying its items, errors and completion. One inner object serves both phases: it
 * observes the completable, then subscribes to the publisher, and it is also the Subscription
 * given downstream. Demand requested before the publisher's subscription exists is held in an
 * atomic counter and requested once that subscription arrives.
 */
package o;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CompletableAndThenPublisher<R> extends Flowable<R> {
   final Publisher<? extends R> next;
   final CompletableSource source;

   public CompletableAndThenPublisher(CompletableSource completableSource, Publisher<? extends R> publisher) {
      this.source = completableSource;
      this.next = publisher;
   }

   @Override
   public void subscribeActual(Subscriber<? super R> subscriber) {
      this.source.subscribe(new CompletableAndThenPublisher.AndThenPublisherSubscriber<>(subscriber, this.next));
   }

   static final class AndThenPublisherSubscriber<R> extends AtomicReference<Subscription> implements FlowableSubscriber<R>, CompletableObserver, Subscription {
      final Subscriber<? super R> downstream;
      /**
       * Cleared on the first completion, so the second onComplete, which comes from the publisher,
       * completes downstream instead of subscribing again.
       */
      Publisher<? extends R> next;
      final AtomicLong requested;
      Disposable upstream;

      AndThenPublisherSubscriber(Subscriber<? super R> downstream, Publisher<? extends R> next) {
         this.downstream = downstream;
         this.next = next;
         this.requested = new AtomicLong();
      }

      // once the completable is done, switch over to the next publisher
      @Override
      public void onComplete() {
         Publisher<? extends R> publisher = this.next;
         if(publisher == null) {
            this.downstream.onComplete();
         } else {
            this.next = null;
            publisher.subscribe(this);
         }

      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onNext(R value) {
         this.downstream.onNext(value);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream gets this object as its Subscription during the completable phase, so it
            // can request and cancel before the publisher exists.
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onSubscribe(Subscription subscription) {
         // Stores the subscription once in this reference and requests whatever demand is pending.
         SubscriptionHelper.deferredSetOnce(this, this.requested, subscription);
      }

      @Override
      public void cancel() {
         // Disposes the completable and cancels the publisher subscription, covering whichever
         // phase is active.
         this.upstream.dispose();
         SubscriptionHelper.cancel(this);
      }

      @Override
      public void request(long count) {
         SubscriptionHelper.deferredRequest(this, this.requested, count);
      }
   }
}
