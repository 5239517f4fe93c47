/*
 * Applies a mapper function to each value of an upstream Flowable and passes the result
 * downstream, picking one of two subscriber variants at subscribe time depending on whether the
 * downstream is a ConditionalSubscriber. In the normal path each value is mapped inside onNext.
 * When queue fusion has been negotiated, the upstream instead hands items through its queue,
 * onNext only signals that items are ready, and poll applies the mapper as the downstream pulls. A
 * mapper that throws or returns null ends the stream with an error.
 */
package o;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import org.reactivestreams.Subscriber;

import java.util.Objects;

public final class FlowableMap<T, U> extends FlowableWithSource<T, U> {
   final Function<? super T, ? extends U> mapper;

   public FlowableMap(io.reactivex.rxjava3.core.Flowable<T> source, Function<? super T, ? extends U> mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public void subscribeActual(Subscriber<? super U> subscriber) {
      // Conditional subscribers get the variant that forwards tryOnNext, so their accept-or-reject
      // answer still reaches the upstream.
      if (subscriber instanceof ConditionalSubscriber) {
         this.source.subscribe(new FlowableMap.FlowableMapConditionalSubscriber((ConditionalSubscriber) subscriber, this.mapper));
      } else {
         this.source.subscribe(new FlowableMap.FlowableMapSubscriber(subscriber, this.mapper));
      }

   }

   static final class FlowableMapConditionalSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
      final Function<? super T, ? extends U> mapper;

      FlowableMapConditionalSubscriber(ConditionalSubscriber<? super U> subscriber, Function<? super T, ? extends U> mapper) {
         super(subscriber);
         this.mapper = mapper;
      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            // In a fused mode the values travel through the queue, so the null passed on is only a
            // wake-up for the downstream to call poll, where the mapper is applied.
            if (this.sourceMode != NONE) {
               this.downstream.onNext(null);
            } else {
               Object mapped;
               try {
                  // requireNonNull turns a null result into a NullPointerException, so it takes
                  // the same error path as an exception thrown by the mapper.
                  mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
               } catch (Throwable e) {
                  // The failure is routed into the stream's own error path instead of escaping
                  // back into the upstream's emission call.
                  this.onError(e);
                  return;
               }

               this.downstream.onNext((U) mapped);
            }

         }
      }

      @Override
      public boolean tryOnNext(T value) {
         if (!this.done) {
            if (this.sourceMode != NONE) {
               this.downstream.tryOnNext(null);
            } else {
               Object mapped;
               try {
                  mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
               } catch (Throwable e) {
                  this.onError(e);
                  // Returning true after an error reports the value as consumed.
                  return true;
               }

               // The downstream's answer is passed back unchanged, so a value it rejects is also
               // reported upstream as not consumed.
               return this.downstream.tryOnNext((U) mapped);
            }
         }

         return true;
      }

      @Override
      public int requestFusion(int mode) {
         // Fusion is negotiated with the upstream but refused when the request carries the
         // boundary flag, because the mapper would then run on whichever thread calls poll.
         return this.transitiveBoundaryFusion(mode);
      }

      @Override
      public U poll() throws Throwable {
         Object item = this.qs.poll();
         // A null from the queue means no item is available right now and is returned without
         // calling the mapper.
         return item != null ? Objects.requireNonNull(this.mapper.apply((T) item), "The mapper function returned a null value.") : null;
      }
   }

   /**
    * Same mapping and fusion logic as the conditional variant, for downstreams that only support
    * plain onNext.
    */
   static final class FlowableMapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
      final Function<? super T, ? extends U> mapper;

      FlowableMapSubscriber(Subscriber<? super U> subscriber, Function<? super T, ? extends U> mapper) {
         super(subscriber);
         this.mapper = mapper;
      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            if (this.sourceMode != NONE) {
               this.downstream.onNext(null);
            } else {
               Object mapped;
               try {
                  mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
               } catch (Throwable e) {
                  this.onError(e);
                  return;
               }

               this.downstream.onNext((U) mapped);
            }

         }
      }

      @Override
      public int requestFusion(int mode) {
         return this.transitiveBoundaryFusion(mode);
      }

      @Override
      public U poll() throws Throwable {
         Object item = this.qs.poll();
         return item != null ? Objects.requireNonNull(this.mapper.apply((T) item), "The mapper function returned a null value.") : null;
      }
   }
}
