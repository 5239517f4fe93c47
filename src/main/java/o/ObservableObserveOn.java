/*
 * Re-emits an upstream's signals on a worker of a given scheduler, so the downstream observer is
 * called from that worker and not from the thread that produced the items. Upstream items go into
 * a queue, and drain() schedules run() on the worker only when no drain is already pending. run()
 * then delivers queued items or, when the downstream has fused, only signals it so it can poll
 * this object itself. The atomic int inherited from BasicIntQueueDisposable is the shared
 * work-in-progress counter, and termination, disposal and worker disposal all go through it and
 * the volatile done and cancelled flags.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObservableObserveOn<T> extends UpstreamObservable<T, T> {
  final Scheduler scheduler;
  final boolean delayError;
  final int bufferSize;

  public ObservableObserveOn(
      ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
    super(source);
    this.scheduler = scheduler;
    this.delayError = false;
    this.bufferSize = bufferSize;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    Scheduler scheduler = this.scheduler;
    // A trampoline scheduler would run the work on the calling thread anyway, so the observer is
    // subscribed directly with no queue or worker.
    if (scheduler instanceof TrampolineScheduler) {
      source.subscribe(observer);
    } else {
      // One worker per subscription keeps this subscription's deliveries in order; the observer
      // disposes it when the sequence ends or is disposed.
      Scheduler.Worker worker = scheduler.createWorker();
      source.subscribe(
          new ObserveOnObserver<T>(observer, worker, delayError, bufferSize));
    }
  }

  /**
   * Also acts as a queue so that a downstream operator that requests fusion can poll items
   * directly.
   */
  static final class ObserveOnObserver<T> extends BasicIntQueueDisposable<T>
      implements Observer<T>, Runnable {
    final Observer<? super T> downstream;
    final Scheduler.Worker worker;
    final boolean delayError;
    final int bufferSize;

    /**
     * Set in onSubscribe, either to the upstream's fused queue or to an own queue that grows in
     * links of bufferSize items.
     */
    SimpleQueue<T> queue;

    Disposable upstream;

    Throwable error;
    volatile boolean done;

    volatile boolean cancelled;

    boolean outputFused;

    /**
     * Fusion mode agreed with the upstream; it stays NONE when no fusion took place.
     */
    int sourceMode;

    ObserveOnObserver(Observer<? super T> actual, Scheduler.Worker worker,
        boolean delayError, int bufferSize) {
      this.downstream = actual;
      this.worker = worker;
      this.delayError = delayError;
      this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (!DisposableHelper.validate(upstream, d)) {
        return;
      }

      upstream = d;

      if (d instanceof QueueDisposable) {
        @SuppressWarnings("unchecked")
        QueueDisposable<T> qd = (QueueDisposable<T>) d;

        // BOUNDARY tells the upstream that poll will run on another thread, so it may refuse
        // fusion.
        int m = qd.requestFusion(QueueFuseable.ANY | QueueFuseable.BOUNDARY);
        if (m == QueueFuseable.SYNC) {
          sourceMode = m;
          queue = qd;
          // In SYNC mode the queue already holds every item and an empty poll means the end, so
          // done is set at once and draining starts right away.
          done = true;
          downstream.onSubscribe(this);
          drain();
          return;
        }
        if (m == QueueFuseable.ASYNC) {
          sourceMode = m;
          queue = qd;
          // In ASYNC mode the upstream still calls onNext, but only as a wake-up; items are read
          // from qd.
          downstream.onSubscribe(this);
          return;
        }
      }

      queue = new SpscLinkedArrayQueue<>(bufferSize);

      downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      // In ASYNC mode t carries nothing, because the item already sits in the fused queue.
      if (sourceMode != QueueFuseable.ASYNC) {
        queue.offer(t);
      }
      drain();
    }

    @Override
    public void onError(Throwable e) {
      if (done) {
        RxJavaPlugins.onError(e);
        return;
      }
      // error is written before the volatile done, so a drain that reads done as true also sees
      // the error.
      error = e;
      done = true;
      drain();
    }

    @Override
    public void onComplete() {
      if (!done) {
        done = true;
        drain();
      }
    }

    @Override
    public void dispose() {
      if (!cancelled) {
        cancelled = true;
        upstream.dispose();
        worker.dispose();

        if (!outputFused) {
          // Clears only when no drain is running; the increment leaves the counter nonzero, so
          // later drain calls never schedule. A running drain sees cancelled and clears instead.
          if (getAndIncrement() == 0) {
            queue.clear();
          }
        }
      }
    }

    void drain() {
      // Only the 0-to-1 step schedules run; later calls just raise the count. Example: three
      // onNext during a run take it from 1 to 4, addAndGet(-1) gives 3, so the loop runs again and
      // then addAndGet(-3) gives 0.
      if (getAndIncrement() == 0) {
        worker.schedule(this);
      }
    }

    void drainNormal() {
      int missed = 1;

      final SimpleQueue<T> q = queue;
      final Observer<? super T> observer = downstream;

      for (;;) {
        if (checkTerminated(done, q.isEmpty(), observer)) {
          return;
        }

        for (;;) {
          // done is read before poll, so an empty poll after a true done really means the end;
          // reading it after could miss an item offered just before completion.
          boolean d = done;
          T v;
          boolean empty;

          try {
            v = q.poll();
            empty = v == null;
          } catch (Throwable ex) {
            // A failing poll can only come from a fused upstream; it is cancelled, leftovers are
            // dropped and the error is sent downstream.
            Exceptions.throwIfFatal(ex);
            cancelled = true;
            upstream.dispose();
            q.clear();
            observer.onError(ex);
            worker.dispose();
            return;
          }

          if (checkTerminated(d, empty, observer)) {
            return;
          }

          if (empty) {
            break;
          }

          observer.onNext(v);
        }

        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    void drainFused() {
      int missed = 1;

      for (;;) {
        if (cancelled) {
          return;
        }

        boolean d = done;
        Throwable ex = error;

        if (!delayError && d) {
          if (ex != null) {
            cancelled = true;
            downstream.onError(error);
            worker.dispose();
            return;
          }
        }

        // The null onNext tells the fused downstream to poll this object itself.
        downstream.onNext(null);

        if (d) {
          cancelled = true;
          ex = error;
          if (ex != null) {
            downstream.onError(ex);
          } else {
            downstream.onComplete();
          }
          worker.dispose();
          return;
        }

        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    @Override
    public void run() {
      // outputFused is set when the downstream calls requestFusion during onSubscribe, before any
      // run.
      if (outputFused) {
        drainFused();
      } else {
        drainNormal();
      }
    }

    /**
     * Returns true when draining must stop. Without delayError a stored error ends the sequence at
     * once and drops queued items. With delayError the terminal signal waits until the queue is
     * empty.
     */
    boolean checkTerminated(boolean d, boolean empty, Observer<? super T> observer) {
      if (cancelled) {
        queue.clear();
        return true;
      }
      if (d) {
        Throwable e = error;
        if (delayError) {
          if (empty) {
            cancelled = true;
            if (e != null) {
              observer.onError(e);
            } else {
              observer.onComplete();
            }
            worker.dispose();
            return true;
          }
        } else {
          if (e != null) {
            cancelled = true;
            queue.clear();
            observer.onError(e);
            worker.dispose();
            return true;
          }
          if (empty) {
            cancelled = true;
            observer.onComplete();
            worker.dispose();
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public T poll() throws Throwable {
      return queue.poll();
    }

    @Override
    public void clear() {
      queue.clear();
    }

    @Override
    public boolean isEmpty() {
      return queue.isEmpty();
    }

    @Override
    public int requestFusion(int mode) {
      // Only ASYNC fusion is granted; a request for SYNC alone gets NONE.
      if ((mode & QueueFuseable.ASYNC) != 0) {
        outputFused = true;
        return QueueFuseable.ASYNC;
      }

      return QueueFuseable.NONE;
    }

    @Override
    public boolean isDisposed() {
      return cancelled;
    }
  }
}
