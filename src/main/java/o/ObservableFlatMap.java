/*
 * Holds two stream operators. FlatMapObserver maps each upstream value to an Iterable and emits
 * its elements synchronously, in order, before taking the next value. MergeObserver maps each
 * upstream value to an inner ObservableSource, disposes the previous inner, and passes on only
 * values from the newest inner: each InnerObserver carries the index of the value that created it,
 * and signals whose index no longer matches sourceIndex are dropped. Emission runs in a single
 * drain loop that is serialized by an AtomicInteger work counter, and delayErrors decides whether
 * an error ends the stream at once or waits until the upstream and the active inner have finished.
 */
package o;

import app.DisposableState;
import domain.Mapper;

import java.util.Iterator;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMap<T, R> extends SourcedObservable<T, R> {
   final ItemFunction<? super T, ? extends Iterable<? extends R>> mapper;

   public ObservableFlatMap(StreamSource<T> source, ItemFunction<? super T, ? extends Iterable<? extends R>> mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public void subscribeActual(StreamObserver<? super R> observer) {
      // Each subscriber gets its own FlatMapObserver, so no state is shared between subscriptions.
      this.source.subscribe(new ObservableFlatMap.FlatMapObserver<>(observer, this.mapper));
   }

   static final class FlatMapObserver<T, R> implements StreamObserver<T>, StreamDisposable {
      final StreamObserver<? super R> downstream;
      final ItemFunction<? super T, ? extends Iterable<? extends R>> mapper;
      StreamDisposable upstream;

      FlatMapObserver(StreamObserver<? super R> downstream, ItemFunction<? super T, ? extends Iterable<? extends R>> mapper) {
         this.downstream = downstream;
         this.mapper = mapper;
      }

      @Override
      public void onSubscribe(StreamDisposable disposable) {
         // The downstream receives onSubscribe only when validate accepts, and it receives this
         // observer as its disposable, so cancelling downstream reaches the upstream.
         if (DisposableState.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T value) {
         // DISPOSED marks a terminated or cancelled observer, and values arriving after that are
         // ignored.
         if (this.upstream != DisposableState.DISPOSED) {
            Iterator iterator;
            try {
               // Both the mapper call and iterator() sit inside the try block. If either fails,
               // the upstream is disposed before the error is sent, so no further values arrive.
               iterator = this.mapper.apply(value).iterator();
            } catch (Throwable e) {
               FatalErrors.throwIfFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            StreamObserver<? super R> observer = this.downstream;

            // Elements are pulled until hasNext is false. For example, an Iterable of [1, 2]
            // produces onNext(1) and then onNext(2). If hasNext or next throws, elements already
            // sent stay delivered and the loop stops after the error.
            while(true) {
               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               } catch (Throwable e) {
                  FatalErrors.throwIfFatal(e);
                  this.upstream.dispose();
                  this.onError(e);
                  break;
               }

               if (!hasNext) {
                  break;
               }

               Object item;
               try {
                  // A null element is treated as an error rather than being forwarded.
                  item = NullChecks.requireNonNull(iterator.next(), "The iterator returned a null value");
               } catch (Throwable e) {
                  FatalErrors.throwIfFatal(e);
                  this.upstream.dispose();
                  this.onError(e);
                  break;
               }

               observer.onNext((R) item);
            }
         }

      }

      @Override
      public void onError(Throwable error) {
         // A second terminal signal cannot reach the downstream, so it is handed to
         // UndeliverableErrors.
         if (this.upstream == DisposableState.DISPOSED) {
            UndeliverableErrors.report(error);
         } else {
            // The marker is set before forwarding, so any reentrant call that arrives during
            // onError sees a terminated observer.
            this.upstream = DisposableState.DISPOSED;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if (this.upstream != DisposableState.DISPOSED) {
            this.upstream = DisposableState.DISPOSED;
            this.downstream.onComplete();
         }

      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void dispose() {
         // The upstream is replaced by the marker after disposing it, which makes any later onNext
         // or onComplete a no-op.
         this.upstream.dispose();
         this.upstream = DisposableState.DISPOSED;
      }
   }

   final boolean delayErrors;

   /**
    * It is passed to every InnerObserver as its prefetch, which sizes the fallback queue.
    */
   final int maxConcurrency;

   public ObservableFlatMap(ObservableSource<T> source, Mapper<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency) {
      super(source);
      this.mapper = mapper;
      this.maxConcurrency = maxConcurrency;
      this.delayErrors = false;
   }

   /**
    * Subscribes to one inner source. It stores its Disposable in itself, and index ties it to the
    * upstream value that produced it.
    */
   static final class InnerObserver<T, R> extends AtomicReference<Disposable> implements StreamObserver<R> {
      final long index;
      final MergeObserver<T, R> parent;
      volatile boolean done;
      final int prefetch;
      volatile ValueQueue<R> queue;

      InnerObserver(MergeObserver<T, R> parent, long index, int prefetch) {
         this.parent = parent;
         this.index = index;
         this.prefetch = prefetch;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // setOnce accepts only the first Disposable, so everything below runs at most once per
         // inner.
         if (DisposableSupport.setOnce(this, disposable)) {
            // Reuse the upstream's own queue when it offers one.
            if (disposable instanceof ObservableDisposable) {
               ObservableDisposable fusable = (ObservableDisposable)disposable;
               int mode = fusable.requestFusion(7);
               // Mode 1 means the queue already holds every value, so the inner is marked done and
               // drained at once, with no onNext calls expected.
               if (mode == 1) {
                  this.queue = fusable;
                  this.done = true;
                  this.parent.drain();
                  return;
               }

               // In mode 2 the upstream's queue is reused, and later onNext calls only announce
               // that new values can be polled.
               if (mode == 2) {
                  this.queue = fusable;
                  return;
               }
            }

            // In all other cases pushed values are buffered in a queue created here.
            this.queue = new LinkedArrayQueue(this.prefetch);
         }

      }

      @Override
      public void onNext(R value) {
         // A stale inner is ignored. For example, after upstream values a and b, sourceIndex is 2,
         // so late values from the inner created for a, whose index is 1, are dropped.
         if (this.index == this.parent.sourceIndex) {
            // In queue-sharing mode the value is null and only triggers a drain, so nothing is
            // enqueued.
            if (value != null) {
               this.queue.accept(value);
            }

            this.parent.drain();
         }

      }

      @Override
      public void onError(Throwable error) {
         // The parent decides whether the error still counts, based on this inner's index.
         this.parent.innerError(this, error);
      }

      @Override
      public void onComplete() {
         if (this.index == this.parent.sourceIndex) {
            this.done = true;
            this.parent.drain();
         }

      }

      public void dispose() {
         DisposableSupport.dispose(this);
      }
   }

   static final class MergeObserver<T, R> extends AtomicInteger implements StreamObserver<T>, Disposable {
      /**
       * Sentinel placed into observers once the operator is disposed or has failed. It is disposed
       * in the static block, and onNext stops creating inners when it sees it.
       */
      static final InnerObserver<Object, Object> INNER_DISPOSED = new InnerObserver((MergeObserver)null, -1L, 1);
      /**
       * Holds the single active inner, or null when no inner is active.
       */
      final AtomicReference<InnerObserver<T, R>> observers = new AtomicReference();
      final StreamObserver<? super R> downstream;
      final boolean delayErrors;
      final Mapper<? super T, ? extends ObservableSource<? extends R>> mapper;
      final int maxConcurrency;
      volatile boolean done;
      /**
       * Count of upstream values received. It is volatile because inners read it from their own
       * threads when checking staleness.
       */
      volatile long sourceIndex;
      Disposable upstream;
      volatile boolean disposed;
      final ErrorCollector errors;

      MergeObserver(StreamObserver<? super R> downstream, Mapper<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.maxConcurrency = maxConcurrency;
         this.delayErrors = delayErrors;
         this.errors = new ErrorCollector();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         if (DisposableSupport.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T value) {
         // The index is raised before the old inner is disposed, so any late signals from that
         // inner already compare as stale.
         long index = ++this.sourceIndex;
         InnerObserver<T, R> current = (InnerObserver)this.observers.get();
         if (current != null) {
            current.dispose();
         }

         ObservableSource source;
         try {
            source = (ObservableSource)Objects.requireNonNull(this.mapper.apply(value), "The ObservableSource returned is null");
         } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            this.upstream.dispose();
            this.onError(error);
            return;
         }

         InnerObserver next;
         // If observers holds the sentinel, the method returns without subscribing. Otherwise a
         // fresh inner is built and the call with current and next is retried until it returns
         // true.
         do {
            current = (InnerObserver)this.observers.get();
            if (current == INNER_DISPOSED) {
               return;
            }

            next = new InnerObserver(this, index, this.maxConcurrency);
         } while(!PreviewView$1$$ExternalSyntheticBackportWithForwarding0.m(this.observers, current, next));

         // The inner is subscribed only after it is installed, so its first signals find it as the
         // active inner in drain.
         source.subscribe(next);
      }

      @Override
      public void onError(Throwable error) {
         // Only the first error that tryAdd accepts before completion counts. Later errors go to
         // UndeliverableErrors.
         if (!this.done && this.errors.tryAdd(error)) {
            // Without delayErrors the active inner is stopped at once. With delayErrors it keeps
            // running, and the error waits until drain finds no inner left.
            if (!this.delayErrors) {
               this.disposeInners();
            }

            this.done = true;
            this.drain();
         } else {
            UndeliverableErrors.report(error);
         }

      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.drain();
         }

      }

      @Override
      public void dispose() {
         if (!this.disposed) {
            this.disposed = true;
            this.upstream.dispose();
            this.disposeInners();
            // The upstream and the inner are disposed first, then any collected error is handed to
            // terminateAndReport.
            this.errors.terminateAndReport();
         }

      }

      void disposeInners() {
         // Swapping in the sentinel makes disposal final, because a later onNext sees it and never
         // installs a new inner.
         InnerObserver inner = (InnerObserver)this.observers.getAndSet(INNER_DISPOSED);
         if (inner != null) {
            inner.dispose();
         }

      }

      // Emits the current inner source's queued values; repeats while more work was signalled.
      void drain() {
         // Only the call that raises the counter from 0 runs the loop, and other calls only add to
         // the counter. For example, with the loop running at count 1, two more calls raise it to
         // 3. addAndGet(-1) then returns 2, so the loop runs once more, and addAndGet(-2) returns
         // 0 and the loop exits.
         if (this.getAndIncrement() == 0) {
            StreamObserver actual = this.downstream;
            AtomicReference active = this.observers;
            boolean delayed = this.delayErrors;
            int missed = 1;

            outer:
            while(this.disposed ^ true) {
               // done is read before the active inner, so done with no inner means that no more
               // values can arrive.
               boolean finished = this.done;
               int empty;
               InnerObserver inner;
               if (finished) {
                  if (active.get() == null) {
                     empty = 1;
                  } else {
                     empty = 0;
                  }

                  // In delay mode the stream ends only once no inner remains, with the collected
                  // error if there is one and with onComplete otherwise.
                  if (delayed) {
                     if (empty != 0) {
                        Throwable error = (Throwable)this.errors.get();
                        if (error != null) {
                           actual.onError(error);
                        } else {
                           actual.onComplete();
                        }

                        return;
                     }
                  } else {
                     // In immediate mode a collected error ends the stream even while an inner
                     // still has queued values.
                     Throwable error = (Throwable)this.errors.get();
                     if (error != null) {
                        this.errors.deliverTo(actual);
                        return;
                     }

                     if (empty != 0) {
                        actual.onComplete();
                        return;
                     }
                  }
               }

               inner = (InnerObserver)active.get();
               if (inner != null) {
                  ValueQueue queue = inner.queue;
                  if (queue != null) {
                     int retry = 0;

                     while(true) {
                        if (this.disposed) {
                           return;
                        }

                        // If a newer inner has replaced this one, the outer loop restarts and the
                        // old inner's remaining values are dropped.
                        if (inner != active.get()) {
                           continue outer;
                        }

                        if (!delayed) {
                           Throwable error = (Throwable)this.errors.get();
                           if (error != null) {
                              this.errors.deliverTo(actual);
                              return;
                           }
                        }

                        // done is read before poll, so "done and empty" proves the queue is
                        // exhausted. Reading it after poll could miss a value enqueued in between.
                        boolean innerDone = inner.done;
                        Object value;
                        boolean isEmpty;
                        try {
                           value = queue.poll();
                        } catch (Throwable error) {
                           FatalErrors.throwIfFatal(error);
                           // A poll failure records the error and clears the active inner. In
                           // immediate mode everything is stopped and done is set so the outer
                           // loop delivers the error, while in delay mode only this inner is
                           // disposed.
                           this.errors.addError(error);
                           PreviewView$1$$ExternalSyntheticBackportWithForwarding0.m(active, inner, (Object)null);
                           if (!delayed) {
                              this.disposeInners();
                              this.upstream.dispose();
                              this.done = true;
                           } else {
                              inner.dispose();
                           }

                           value = null;
                           retry = 1;
                        }

                        if (value == null) {
                           isEmpty = true;
                        } else {
                           isEmpty = false;
                        }

                        if (innerDone && isEmpty) {
                           // A finished inner with an empty queue is cleared only if it is still
                           // active, and then the outer loop re-checks whether the stream can
                           // terminate.
                           PreviewView$1$$ExternalSyntheticBackportWithForwarding0.m(active, inner, (Object)null);
                           continue outer;
                        } else {
                           if (isEmpty) {
                              // After a poll failure the loop returns to the outer pass instead of
                              // exiting, so the recorded error is acted on.
                              if (retry != 0) {
                                 continue outer;
                              }
                              break;
                           }

                           actual.onNext(value);
                        }
                     }
                  }
               }

               // Subtracts the work already handled. A nonzero result means more calls arrived
               // during this pass, so the loop runs again.
               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }
            }
         }

      }

      void innerError(InnerObserver<T, R> inner, Throwable error) {
         // Only the current inner's first accepted error counts. In immediate mode the upstream is
         // stopped and done is set, and inner.done lets drain remove the inner.
         if (inner.index == this.sourceIndex && this.errors.tryAdd(error)) {
            if (!this.delayErrors) {
               this.upstream.dispose();
               this.done = true;
            }

            inner.done = true;
            this.drain();
         } else {
            UndeliverableErrors.report(error);
         }

      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      static {
         // The sentinel is disposed once, when the class loads, so it is already in a disposed
         // state whenever it is placed into observers.
         INNER_DISPOSED.dispose();
      }
   }
}
