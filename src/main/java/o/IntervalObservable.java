/*
 * Emits consecutive Long values on a periodic schedule after an initial delay, then completes.
 * Subscribing builds an IntervalTask that holds the counter and hands it to the observer as its
 * Disposable. The task is then scheduled on a worker for the trampoline scheduler, or directly on
 * any other scheduler. The returned handle is stored inside the task, so disposing the
 * subscription cancels the schedule. Each run emits the current count; reaching end completes the
 * stream and disposes the task.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends io.reactivex.rxjava3.core.Observable<Long> {

  final io.reactivex.rxjava3.core.Scheduler scheduler;
  final long start;
  final long end;
  final long initialDelay;
  final long period;
  final TimeUnit unit;

  public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
    super();
    this.initialDelay = initialDelay;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
    // Counting begins at the start argument.
    this.start = start;
    this.end = end;
  }

  @Override protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Long> s) {
    // The task counts from start, and end is inclusive. For example, start 0 and end 3
    // emits 0, 1, 2, 3 and then completes.
    IntervalTask task = new IntervalTask(s, start, end);
    // The observer gets its Disposable before scheduling, so it can cancel before the first tick.
    s.onSubscribe(task);

    io.reactivex.rxjava3.core.Scheduler sch = scheduler;

    if (sch instanceof io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler) {
      io.reactivex.rxjava3.core.Scheduler.Worker w = sch.createWorker();
      // Here the worker itself is stored, so disposing the task disposes the worker.
      task.setResource(w);
      w.schedulePeriodically(task, initialDelay, period, unit);
    } else {
      io.reactivex.rxjava3.disposables.Disposable d = sch.schedulePeriodicallyDirect(task, initialDelay, period, unit);
      task.setResource(d);
    }
  }

  /**
   * The inherited reference holds the scheduling handle, or the DISPOSED marker once cancelled.
   */
  static final class IntervalTask extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
      implements io.reactivex.rxjava3.disposables.Disposable, Runnable {

    final io.reactivex.rxjava3.core.Observer<? super Long> observer;
    long count;
    final long end;

    IntervalTask(io.reactivex.rxjava3.core.Observer<? super Long> observer, long start, long end) {
      this.observer = observer;
      this.count = start;
      this.end = end;
    }

    @Override
    public void dispose() {
      io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
      if (!isDisposed()) {
        long c = count;
        observer.onNext(c);

        // Only equality ends the stream, so if start is already past end the count keeps rising.
        if (c == end) {
          // onNext may have disposed the task, so this is checked again before completing.
          if (!isDisposed()) {
            observer.onComplete();
          }
          io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
        } else {
          count = c + 1;
        }
      }
    }

    public void setResource(io.reactivex.rxjava3.disposables.Disposable resource) {
      // setOnce disposes the handle at once if the task was disposed before scheduling returned.
      io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, resource);
    }
  }
}
