package o;

import java.util.Objects;

public final class FlowableMap<T, U> extends FlowableWithSource<T, U> {
   final ValueFunction<? super T, ? extends U> mapper;

   public FlowableMap(io.reactivex.rxjava3.core.Flowable<T> source, ValueFunction<? super T, ? extends U> mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public void subscribeActual(ItemSubscriber<? super U> subscriber) {
      if (subscriber instanceof ConditionalItemSubscriber) {
         this.source.subscribe(new FlowableMap.FlowableMapConditionalSubscriber((ConditionalItemSubscriber) subscriber, this.mapper));
      } else {
         this.source.subscribe(new FlowableMap.FlowableMapSubscriber(subscriber, this.mapper));
      }

   }

   static final class FlowableMapConditionalSubscriber<T, U> extends FuseableConditionalSubscriberBase<T, U> {
      final ValueFunction<? super T, ? extends U> mapper;

      FlowableMapConditionalSubscriber(ConditionalItemSubscriber<? super U> subscriber, ValueFunction<? super T, ? extends U> mapper) {
         super(subscriber);
         this.mapper = mapper;
      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            if (this.sourceMode != 0) {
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
      public boolean tryOnNext(T value) {
         if (!this.done) {
            if (this.sourceMode != 0) {
               this.downstream.tryOnNext(null);
            } else {
               Object mapped;
               try {
                  mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
               } catch (Throwable e) {
                  this.onError(e);
                  return true;
               }

               return this.downstream.tryOnNext((U) mapped);
            }
         }

         return true;
      }

      @Override
      public int requestFusion(int mode) {
         return this.transitiveBoundaryFusion(mode);
      }

      @Override
      public U poll() throws Throwable {
         Object item = this.queue.poll();
         return item != null ? Objects.requireNonNull(this.mapper.apply((T) item), "The mapper function returned a null value.") : null;
      }
   }

   static final class FlowableMapSubscriber<T, U> extends FuseableSubscriberBase<T, U> {
      final ValueFunction<? super T, ? extends U> mapper;

      FlowableMapSubscriber(ItemSubscriber<? super U> subscriber, ValueFunction<? super T, ? extends U> mapper) {
         super(subscriber);
         this.mapper = mapper;
      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            if (this.sourceMode != 0) {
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
         Object item = this.queue.poll();
         return item != null ? Objects.requireNonNull(this.mapper.apply((T) item), "The mapper function returned a null value.") : null;
      }
   }
}
